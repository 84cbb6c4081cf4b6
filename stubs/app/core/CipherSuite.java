// Stand-in for OkHttp's CipherSuite, renamed: a named TLS cipher suite, its registry and its name order.
package app.core;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CipherSuite {
    /** Orders names ignoring the "TLS_"/"SSL_" prefix, as JSSE and BoringSSL spell them differently. */
    public static final Comparator<String> NAME_ORDER = (a, b) -> {
        int i = 4;
        int limit = Math.min(a.length(), b.length());
        while (i < limit) {
            char ca = a.charAt(i);
            char cb = b.charAt(i);
            if (ca != cb) {
                return ca < cb ? -1 : 1;
            }
            i++;
        }
        return Integer.compare(a.length(), b.length());
    };

    public static final Registry registry = new Registry();

    /**
     * The stub registers only these sixteen suites, while OkHttp predefines many more. Any other
     * name gets a new suite on its first forName call and is kept from then on, so each name still
     * maps to one instance.
     */
    public static final CipherSuite RESTRICTED_1 = registry.init("TLS_AES_128_GCM_SHA256");
    public static final CipherSuite RESTRICTED_2 = registry.init("TLS_AES_256_GCM_SHA384");
    public static final CipherSuite RESTRICTED_3 = registry.init("TLS_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite RESTRICTED_4 = registry.init("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite RESTRICTED_5 = registry.init("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite RESTRICTED_6 = registry.init("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite RESTRICTED_7 = registry.init("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite RESTRICTED_8 = registry.init("TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite RESTRICTED_9 = registry.init("TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite MODERN_1 = registry.init("TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite MODERN_2 = registry.init("TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite MODERN_3 = registry.init("TLS_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite MODERN_4 = registry.init("TLS_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite MODERN_5 = registry.init("TLS_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite MODERN_6 = registry.init("TLS_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite MODERN_7 = registry.init("TLS_RSA_WITH_3DES_EDE_CBC_SHA");

    /** The suite of the Java name (registry lookup, made on first use). */
    public static CipherSuite forName(String javaName) {
        return registry.forName(javaName);
    }

    public final String javaName;

    private CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }

    /** Interns suites by name; a name seen under the other prefix maps to the same suite. */
    public static final class Registry {
        private final Map<String, CipherSuite> byName = new LinkedHashMap<>();

        synchronized CipherSuite init(String name) {
            CipherSuite suite = new CipherSuite(name);
            byName.put(name, suite);
            return suite;
        }

        public synchronized CipherSuite forName(String javaName) {
            CipherSuite suite = byName.get(javaName);
            if (suite == null) {
                suite = byName.get(secondaryName(javaName));
                if (suite == null) {
                    suite = new CipherSuite(javaName);
                }
                byName.put(javaName, suite);
            }
            return suite;
        }

        private static String secondaryName(String javaName) {
            if (javaName.startsWith("TLS_")) {
                return "SSL_" + javaName.substring(4);
            }
            if (javaName.startsWith("SSL_")) {
                return "TLS_" + javaName.substring(4);
            }
            return javaName;
        }
    }
}
