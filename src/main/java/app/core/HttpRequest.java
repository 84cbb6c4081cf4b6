/*
 * Holds an HTTP request's method and target with optional origin and host values. It derives the
 * path and the decoded query parameters from the target.
 */
package app.core;

import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequest {

    public final String method;

    public final String target;

    public final String origin;

    public final String host;

    /**
     * method and target must not be null; origin and host may be null.
     */
    public HttpRequest(String method, String target, String origin, String host) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(target, "target");
        this.method = method;
        this.target = target;
        this.origin = origin;
        this.host = host;
    }

    /**
     * Plus signs are replaced before URL decoding. A malformed percent escape makes URLDecoder
     * throw IllegalArgumentException, which is caught and turned into the fallback return value.
     */
    public static String urlDecode(String str) throws UnsupportedEncodingException {
        try {
            return URLDecoder.decode(StringUtils.replace(str, "+", ""), "UTF-8");
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public final String getPath() {
        // The path is the part of the target before the question mark, with the query dropped.
        return PreconditionUtils.substringBefore(this.target, '?');
    }

    /**
     * Returns null when the target has no query or no pair has this name. Names are compared after
     * decoding, and a pair without a value part gives the fallback value.
     */
    public final String getQueryParameter(String name) throws UnsupportedEncodingException {
        String target = this.target;
        if (!PreconditionUtils.containsChar(target, '?')) {
            return null;
        }
        String value = null;
        for (String pair : (List<String>) PreconditionUtils.split(StringsKt.substringAfter(target, '?', target), new char[0], 0, 6)) {
            List parts = PreconditionUtils.split(pair, new char[0], 2, 2);
            if (Intrinsics.areEqual(urlDecode((String) parts.get(0)), name)) {
                // A parameter given more than once yields an empty value.
                if (value != null) {
                    return "";
                }
                value = parts.size() == 2 ? urlDecode((String) parts.get(1)) : "";
            }
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpRequest)) {
            return false;
        }
        HttpRequest h = (HttpRequest) obj;
        return Intrinsics.areEqual(this.method, h.method) && Intrinsics.areEqual(this.target, h.target) && Intrinsics.areEqual(this.origin, h.origin) && Intrinsics.areEqual(this.host, h.host);
    }

    @Override
    public final int hashCode() {
        // A null origin or host contributes 0, which stays consistent with equals treating two
        // nulls as equal.
        int hash = HashUtils.combine(this.method.hashCode() * 31, 31, this.target);
        String origin = this.origin;
        String host = this.host;
        return (host == null ? 0 : host.hashCode()) + ((hash + (origin == null ? 0 : origin.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return CrossedStrings.appendAndBuild(new StringBuilder("Request(method=").append(this.method).append(", target=").append(this.target).append(", origin=").append(this.origin).append(", host="), this.host, ")");
    }
}
