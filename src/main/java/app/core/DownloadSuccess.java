/*
 * Successful download result holding the downloaded list and a skipped flag. Equality, hashing and
 * the text form are all built from both fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadSuccess implements DownloadResult {
    public final Object downloaded;
    public final boolean skipped;

    /**
     * The one-argument form sets skipped to false.
     */
    public DownloadSuccess(List downloaded) {
        this.downloaded = downloaded;
        this.skipped = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSuccess)) {
            return false;
        }
        DownloadSuccess downloadSuccess = (DownloadSuccess) obj;
        if (!Intrinsics.areEqual(this.downloaded, downloadSuccess.downloaded)) {
            return false;
        }
        return this.skipped == downloadSuccess.skipped;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as downloaded.hashCode() × 31 plus the flag's hash. Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.skipped) + (this.downloaded.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ok(downloaded=");
        sb.append(this.downloaded);
        sb.append(", skipped=");
        // Produces text such as Ok(downloaded=[a, b], skipped=false).
        return StringConcat.appendAndBuild(sb, this.skipped, ")");
    }

    public DownloadSuccess(List downloaded, boolean z) {
        this.downloaded = downloaded;
        this.skipped = z;
    }
}
