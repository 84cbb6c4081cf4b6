/*
 * Immutable holder of one boolean flag. Equality, hashing and the "Step(notice=...)" text all
 * derive from that flag alone, so two instances with the same flag are interchangeable as keys.
 */
package app.core;

public final class NoticeStep {
    public final boolean notice;

    public NoticeStep(boolean notice) {
        this.notice = notice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeStep)) {
            return false;
        }
        NoticeStep noticeStep = (NoticeStep) obj;
        return this.notice == noticeStep.notice;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.notice);
    }

    @Override
    public final String toString() {
        return "Step(notice=" + this.notice + ")";
    }
}
