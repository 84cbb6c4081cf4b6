/*
 * Holds a base URL, a token and an expiry time that can be changed later. The first constructor
 * argument only decides whether the base URL is checked for null: mode 1 checks it, and any other
 * value stores the fields as given.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ServerConfig {
    public final String baseUrl;
    /**
     * This is the only non-final field, so the expiry can be updated after construction.
     */
    public long expiresAt;
    public final String token;

    public ServerConfig(int i, String str, String str2, long j) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "baseUrl");
                this.baseUrl = str;
                this.token = str2;
                this.expiresAt = j;
                return;
            default:
                this.baseUrl = str;
                this.token = str2;
                this.expiresAt = j;
                return;
        }
    }
}
