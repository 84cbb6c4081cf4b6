/*
 * Describes which TLS versions and cipher suites a socket connection may use, or that it is
 * cleartext. Names are stored as raw strings and converted to CipherSuite and TlsVersion objects
 * only on demand by the two getters, which toString also uses; isCompatible tests a live SSLSocket
 * against the same arrays. The static block builds the shared specs through ConnectionSpecBuilder,
 * and equality and hashing treat all cleartext specs as one value.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import kotlin.collections.CollectionsKt;
public final class ConnectionSpec {
    public static final ConnectionSpec MODERN_TLS;
    public static final ConnectionSpec CLEARTEXT;
    public final boolean tls;
    public final boolean supportsTlsExtensions;
    /**
     * A null array means no restriction: every suite or version the socket has enabled is
     * accepted, and toString prints it as "[all enabled]".
     */
    public final String[] cipherSuites;
    public final String[] tlsVersions;

    public ConnectionSpec(boolean tls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tls = tls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    /**
     * Converts each stored name with CipherSuite.registry.forName, keeping array order, and
     * returns null rather than an empty list when no restriction is set.
     */
    public final List getCipherSuites() {
        List suites;
        if (this.cipherSuites != null) {
            String[] input = this.cipherSuites;
            Collection result = new ArrayList(input.length);
            for (String element : input) {
                result.add(CipherSuite.registry.forName(element));
            }
            suites = CollectionsKt.toList(result);
        } else {
            suites = null;
        }
        return suites;
    }

    public final boolean isCompatible(SSLSocket socket) {
        boolean compatible = false;
        if (this.tls) {
            // A cleartext spec is never compatible; otherwise each non-null list must share at
            // least one entry with what the socket has enabled, matched with the given comparator,
            // so one overlapping version and one overlapping suite are enough.
            if (this.tlsVersions == null || ArrayUtils.hasIntersection(this.tlsVersions, socket.getEnabledProtocols(), ProtocolOrder.COMPARATOR)) {
                if (this.cipherSuites == null || ArrayUtils.hasIntersection(this.cipherSuites, socket.getEnabledCipherSuites(), CipherSuite.NAME_ORDER)) {
                    compatible = true;
                }
            }
        }
        return compatible;
    }

    /**
     * Same conversion as getCipherSuites, through TlsVersion.forJavaName, with null for an
     * unrestricted spec.
     */
    public final List getTlsVersions() {
        List versions;
        if (this.tlsVersions != null) {
            String[] input = this.tlsVersions;
            Collection result = new ArrayList(input.length);
            for (String element : input) {
                result.add(TlsVersion.forJavaName(element));
            }
            versions = CollectionsKt.toList(result);
        } else {
            versions = null;
        }
        return versions;
    }

    public final boolean equals(Object other) {
        boolean equal = false;
        if (other instanceof ConnectionSpec) {
            ConnectionSpec that = (ConnectionSpec) other;
            if (that == this) {
                equal = true;
            } else if (this.tls == that.tls) {
                // When both specs are cleartext, the suite, version and extension fields are
                // ignored, so any two cleartext specs compare equal.
                if (!this.tls) {
                    equal = true;
                } else if (Arrays.equals(this.cipherSuites, that.cipherSuites)
                        && Arrays.equals(this.tlsVersions, that.tlsVersions)
                        && this.supportsTlsExtensions == that.supportsTlsExtensions) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    public final int hashCode() {
        int hash = 17;
        // Cleartext specs all hash to 17, matching equals. For a TLS spec with both arrays null
        // and extensions on, suitesPart is 17*31 = 527 and the result is (527*31 + 0)*31 + 0 =
        // 506447; extensions off add 1.
        if (this.tls) {
            int versionsHash = 0;
            int suitesPart = 527 + (this.cipherSuites != null ? Arrays.hashCode(this.cipherSuites) : 0);
            if (this.tlsVersions != null) {
                versionsHash = Arrays.hashCode(this.tlsVersions);
            }
            hash = (suitesPart * 0x1F + versionsHash) * 0x1F + (this.supportsTlsExtensions ? 0 : 1);
        }
        return hash;
    }

    public final String toString() {
        if (!this.tls) {
            return "ConnectionSpec()";
        }
        return "ConnectionSpec(cipherSuites=" + Objects.toString(this.getCipherSuites(), "[all enabled]") + ", tlsVersions=" + Objects.toString(this.getTlsVersions(), "[all enabled]") + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }

    static {
        // The first nine entries of allSuites repeat restrictedSuites, so the full list is the
        // restricted list followed by seven more.
        CipherSuite[] allSuites = new CipherSuite[16];
        CipherSuite[] restrictedSuites = new CipherSuite[9];
        restrictedSuites[0] = CipherSuite.RESTRICTED_1;
        restrictedSuites[1] = CipherSuite.RESTRICTED_2;
        restrictedSuites[2] = CipherSuite.RESTRICTED_3;
        restrictedSuites[3] = CipherSuite.RESTRICTED_4;
        restrictedSuites[4] = CipherSuite.RESTRICTED_5;
        restrictedSuites[5] = CipherSuite.RESTRICTED_6;
        restrictedSuites[6] = CipherSuite.RESTRICTED_7;
        restrictedSuites[7] = CipherSuite.RESTRICTED_8;
        restrictedSuites[8] = CipherSuite.RESTRICTED_9;
        allSuites[0] = restrictedSuites[0];
        allSuites[1] = restrictedSuites[1];
        allSuites[2] = restrictedSuites[2];
        allSuites[3] = restrictedSuites[3];
        allSuites[4] = restrictedSuites[4];
        allSuites[5] = restrictedSuites[5];
        allSuites[6] = restrictedSuites[6];
        allSuites[7] = restrictedSuites[7];
        allSuites[8] = restrictedSuites[8];
        allSuites[9] = CipherSuite.MODERN_1;
        allSuites[10] = CipherSuite.MODERN_2;
        allSuites[11] = CipherSuite.MODERN_3;
        allSuites[12] = CipherSuite.MODERN_4;
        allSuites[13] = CipherSuite.MODERN_5;
        allSuites[14] = CipherSuite.MODERN_6;
        allSuites[15] = CipherSuite.MODERN_7;
        ConnectionSpecBuilder builder = new ConnectionSpecBuilder();
        // Arrays.copyOf hands the builder a copy, so later writes to the local arrays cannot reach
        // it.
        builder.cipherSuites(((CipherSuite[]) Arrays.copyOf(restrictedSuites, restrictedSuites.length)));
        builder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        // The builder must already be in TLS mode before extensions are turned on; otherwise this
        // throws IllegalArgumentException and class initialization fails.
        if (!builder.tls) {
            throw new IllegalArgumentException("no TLS extensions for cleartext connections");
        }
        builder.supportsTlsExtensions = true;
        builder.build();
        ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder();
        modernBuilder.cipherSuites(((CipherSuite[]) Arrays.copyOf(allSuites, allSuites.length)));
        modernBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        if (!modernBuilder.tls) {
            throw new IllegalArgumentException("no TLS extensions for cleartext connections");
        }
        modernBuilder.supportsTlsExtensions = true;
        // MODERN_TLS gets all sixteen suites and only TLS 1.3 and 1.2.
        MODERN_TLS = modernBuilder.build();
        ConnectionSpecBuilder compatibleBuilder = new ConnectionSpecBuilder();
        compatibleBuilder.cipherSuites(((CipherSuite[]) Arrays.copyOf(allSuites, allSuites.length)));
        compatibleBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        if (!compatibleBuilder.tls) {
            throw new IllegalArgumentException("no TLS extensions for cleartext connections");
        }
        compatibleBuilder.supportsTlsExtensions = true;
        compatibleBuilder.build();
        // CLEARTEXT is built directly with no TLS, no extensions and null lists.
        CLEARTEXT = new ConnectionSpec(false, false, null, null);
    }
}
