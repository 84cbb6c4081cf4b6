// Stand-in for AndroidX privacy-sandbox's measurement DeletionRequest, renamed: which registrations to delete (the
// deletion mode, the match behaviour, the time range and the origin/domain URIs).
package app.core;

import android.net.Uri;
import java.time.Instant;
import java.util.List;

public final class DeletionRequest {
    public final int deletionMode;
    public final int matchBehavior;
    public final Instant start;
    public final Instant end;
    public final List<Uri> domainUris;
    public final List<Uri> originUris;

    public DeletionRequest(int deletionMode, int matchBehavior, Instant start, Instant end, List<Uri> domainUris, List<Uri> originUris) {
        this.deletionMode = deletionMode;
        this.matchBehavior = matchBehavior;
        this.start = start;
        this.end = end;
        this.domainUris = domainUris;
        this.originUris = originUris;
    }
}
