// Stand-in for OkHttp's ConnectionSpec.Builder, renamed: collects the TLS flags and lists of a ConnectionSpec.
package app.core;

public final class ConnectionSpecBuilder {
    public boolean tls;
    public String[] cipherSuites;
    public String[] tlsVersions;
    /**
     * This field is set directly with no check, so a cleartext builder can carry true here, unlike
     * OkHttp's supportsTlsExtensions(true), which throws when tls is false.
     */
    public boolean supportsTlsExtensions;

    /** A TLS builder, as the callers use it. */
    public ConnectionSpecBuilder() {
        this.tls = true;
    }

    public ConnectionSpecBuilder(boolean tls) {
        this.tls = tls;
    }

    public ConnectionSpecBuilder(ConnectionSpec spec) {
        this.tls = spec.tls;
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
        this.supportsTlsExtensions = spec.supportsTlsExtensions;
    }

    public ConnectionSpecBuilder cipherSuites(CipherSuite... suites) {
        if (!tls) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        }
        String[] names = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            names[i] = suites[i].javaName;
        }
        return cipherSuites(names);
    }

    public ConnectionSpecBuilder cipherSuites(String... suites) {
        if (!tls) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        }
        if (suites.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        this.cipherSuites = suites.clone();
        return this;
    }

    public ConnectionSpecBuilder tlsVersions(TlsVersion... versions) {
        if (!tls) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        }
        String[] names = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            names[i] = versions[i].javaName;
        }
        return tlsVersions(names);
    }

    public ConnectionSpecBuilder tlsVersions(String... versions) {
        if (!tls) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        }
        if (versions.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        this.tlsVersions = versions.clone();
        return this;
    }

    public ConnectionSpec build() {
        return new ConnectionSpec(tls, supportsTlsExtensions, cipherSuites, tlsVersions);
    }
}
