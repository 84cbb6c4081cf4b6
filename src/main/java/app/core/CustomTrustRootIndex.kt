/*
 * Finds the trusted root certificate for a certificate's issuer by invoking a given reflective
 * method on an X509TrustManager and reading the TrustAnchor it returns; instances compare by value
 * over both fields.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(val trustManager: X509TrustManager, val findByIssuerAndSignatureMethod: Method) : TrustRootIndex {
    /**
     * An exception thrown inside the invoked method surfaces as InvocationTargetException and
     * becomes null, meaning no root was found; an access failure is treated as impossible and
     * raised as an AssertionError.
     */
    override fun findByIssuer(x509: X509Certificate): X509Certificate? {
        return try {
            val invoke = findByIssuerAndSignatureMethod.invoke(trustManager, x509)
            (invoke as TrustAnchor).trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomTrustRootIndex) {
            return false
        }
        return trustManager == other.trustManager && findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod
    }

    /**
     * Combines both field hashes with the usual factor of 31, in step with equals.
     */
    override fun hashCode(): Int {
        val hashCode = trustManager.hashCode()
        val other = findByIssuerAndSignatureMethod.hashCode()
        return hashCode * 31 + other
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
    }
}
