// Stand-in for OkHttp's TlsVersion, renamed: the JSSE protocol names.
package app.core;

public enum TlsVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    public final String javaName;

    TlsVersion(String javaName) {
        this.javaName = javaName;
    }

    /** Maps a JSSE protocol name; any other name throws. */
    public static TlsVersion forJavaName(String javaName) {
        for (TlsVersion v : values()) {
            if (v.javaName.equals(javaName)) {
                return v;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
