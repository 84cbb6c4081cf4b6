/*
 * Checks a server certificate chain for a hostname by calling the platform's
 * X509TrustManagerExtensions, and returns the chain that the check reports. Any
 * CertificateException becomes an SSLPeerUnverifiedException, keeping its message and cause, and
 * is thrown without being declared. Two instances are equal when they wrap the same trust manager
 * object, and the hash code agrees by using that object's identity hash.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedTrustManager extends ChainCleaner {
   public final X509TrustManager trustManager;
   public final X509TrustManagerExtensions extensions;

   public PinnedTrustManager(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
      this.trustManager = trustManager;
      this.extensions = extensions;
   }

   @Override
   public final List parseItems(String hostname, List chain) {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // The list is copied into the array type that checkServerTrusted takes.
      X509Certificate[] arr = (X509Certificate[]) ((Collection) chain).toArray(new X509Certificate[0]);

      try {
         X509TrustManagerExtensions checkServerTrusted = this.extensions;
         // The key exchange type is passed as "RSA"; the platform returns the chain it used for
         // the check.
         List<X509Certificate> trusted = checkServerTrusted.checkServerTrusted(arr, "RSA", hostname);
         Intrinsics.checkNotNullExpressionValue(trusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
         return trusted;
      } catch (CertificateException e) {
         SSLPeerUnverifiedException result = new SSLPeerUnverifiedException(e.getMessage());
         result.initCause(e);
         // sneakyThrow never returns; the throw only satisfies the compiler's need for an exit.
         throw PinnedTrustManager.<RuntimeException>sneakyThrow(result);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Compares by reference, which matches the identityHashCode in hashCode.
      if (other instanceof PinnedTrustManager && ((PinnedTrustManager) other).trustManager == this.trustManager) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.trustManager);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the checked exception passes through unchanged.
      throw (T) thrown;
   }
}
