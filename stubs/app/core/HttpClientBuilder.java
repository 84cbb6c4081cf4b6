// Stand-in for OkHttp's OkHttpClient.Builder, renamed: timeouts, name lookup, TLS factory and host check of a client.
package app.core;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;
    /** Name lookup: any object with a public List lookup(String) method (OkHttp's Dns); null uses the system resolver. */
    public Object dns;
    /** Host check: a javax.net.ssl.HostnameVerifier, or null for the JDK's default. */
    public Object hostnameVerifier;
    /** OkHttp's planned-route cache; kept only so callers can clear it. */
    public Object routeDatabase;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public HttpClientBuilder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
        if (factory != this.sslSocketFactory || trustManager != this.trustManager) {
            this.routeDatabase = null;
        }
        this.sslSocketFactory = factory;
        this.trustManager = trustManager;
        return this;
    }

    public HttpClient build() {
        return new HttpClient(this);
    }
}
