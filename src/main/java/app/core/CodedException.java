/*
 * A throwable that carries an integer code beside its message and is built without capturing a
 * stack trace.
 */
package app.core;

public final class CodedException extends Throwable {
    public final int code;

    public CodedException(String str, int i) {
        super(str);
        this.code = i;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        int code = this.code;
        synchronized (this) {
            switch (code) {
                case 0:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
