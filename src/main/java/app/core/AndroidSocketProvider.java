/*
 * Android TLS platform that picks per-socket helpers: the constructor builds an ordered list of
 * socket adapters and keeps only those reporting support, and configureSocket and selectProtocol
 * each scan that list for the first adapter matching the given socket and delegate to it.
 * wrapTrustManager prefers a chain cleaner built on the platform's X509TrustManagerExtensions and
 * otherwise falls back to a basic cleaner over the manager's trust roots, while cleartext checks
 * defer to the platform NetworkSecurityPolicy.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
public final class AndroidSocketProvider extends TlsPlatform {
   /**
    * Computed once at class load; true only on a Dalvik runtime at API level 29 or higher, the
    * same test that adds the platform adapter in the constructor.
    */
   public static final boolean useExtensions;
   public final ArrayList checkers;

   static {
      boolean supported;
      if (TlsPlatform.isDalvik() && Build.VERSION.SDK_INT >= 29) {
         supported = true;
      } else {
         supported = false;
      }

      useExtensions = supported;
   }

   public AndroidSocketProvider() {
      super(0);
      // Array order is search order: because the scans take the first match, the platform adapter,
      // when present, wins over the three lazy adapters.
      TlsSocketAdapter[] adapters = new TlsSocketAdapter[4];
      TlsSocketAdapter platformAdapter;
      if (TlsPlatform.isDalvik() && Build.VERSION.SDK_INT >= 29) {
         platformAdapter = new PlatformAdapter(1);
      } else {
         platformAdapter = null;
      }

      adapters[0] = platformAdapter;
      adapters[1] = new LazySocketAdapter(PrimaryProviderAdapter.factory);
      adapters[2] = new LazySocketAdapter(SecondaryProviderAdapter.factory);
      adapters[3] = new LazySocketAdapter(PlatformAdapter.defaultFactory);
      // filterNotNull drops the empty first slot on runtimes below API 29 or off Dalvik.
      List available = ArraysKt.filterNotNull(adapters);
      ArrayList supported = new ArrayList();
      Iterator iterator = available.iterator();

      while(iterator.hasNext()) {
         Object adapter = iterator.next();
         // Support is tested only here, so an adapter unsupported at construction is never
         // consulted later.
         if (((TlsSocketAdapter)adapter).isSupported()) {
            supported.add(adapter);
         }
      }

      this.checkers = supported;
   }

   @Override
   public ChainCleaner wrapTrustManager(X509TrustManager manager) {
      ChainCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;
      try {
         // If this constructor throws, extensions stays null and the basic cleaner built from the
         // manager's trust root index is returned below.
         extensions = new X509TrustManagerExtensions(manager);
      } catch (IllegalArgumentException e) {
         // this trust manager cannot be wrapped; fall back to the basic cleaner
      }

      if (extensions != null) {
         cleaner = new PinnedTrustManager(manager, extensions);
      }

      return cleaner == null ? new BasicChainCleaner(this.buildTrustRootIndex(manager)) : cleaner;
   }

   @Override
   public void configureSocket(SSLSocket socket, String hostname, List protocols) {
      // Only protocols is null-checked; socket and hostname go to the adapter as given.
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      Iterator iterator = this.checkers.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!((TlsSocketAdapter)candidate).matchesSocket(socket)) {
               continue;
            }

            found = candidate;
            break;
         }

         // Reached only once the iterator is exhausted without a match; the socket is then left as
         // it is and no error is raised.
         found = null;
         break;
      }

      TlsSocketAdapter adapter = (TlsSocketAdapter)found;
      if (adapter != null) {
         adapter.configureTls(socket, hostname, protocols);
      }
   }

   @Override
   public String selectProtocol(SSLSocket socket) {
      Iterator iterator = this.checkers.iterator();

      Object found;
      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!((TlsSocketAdapter)candidate).matchesSocket(socket)) {
               continue;
            }

            found = candidate;
            break;
         }

         found = null;
         break;
      }

      // With no matching adapter the selected protocol is null.
      TlsSocketAdapter adapter = (TlsSocketAdapter)found;
      String protocol;
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(socket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   @Override
   public boolean isCleartextPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }
}
