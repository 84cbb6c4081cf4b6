/*
 * Immutable description of one HTTP request (its URL, header map and body), with equality, hashing
 * and a readable toString over all three fields.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AiHttpRequest {
    public final String body;
    public final Object headers;
    public final String url;

    /**
     * Only url is checked for null here. Headers and body are stored as passed, and equals and
     * hashCode call methods on both, so both need to be non-null there.
     */
    public AiHttpRequest(String url, String body, Map headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiHttpRequest)) {
            return false;
        }
        AiHttpRequest other = (AiHttpRequest) obj;
        return Intrinsics.areEqual(this.url, other.url) && this.headers.equals(other.headers) && this.body.equals(other.body);
    }

    @Override
    public final int hashCode() {
        // The fields fold in the order url, headers, body with multiplier 31: (url·31 +
        // headers)·31 + body.
        return this.body.hashCode() + ((this.headers.hashCode() + (this.url.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder obj = new StringBuilder("AiHttpRequest(url=");
        obj.append(this.url);
        obj.append(", headers=");
        obj.append(this.headers);
        obj.append(", body=");
        return CrossedStrings.appendTail(obj, this.body, ")");
    }
}
