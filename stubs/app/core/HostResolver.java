// Stand-in for two one-method library interfaces R8 merged and the renamer called HostResolver: the HTTP client's
// name lookup (Dns.lookup) and Compose UI's view-to-window matrix calculation.
package app.core;

import android.view.View;

import java.net.UnknownHostException;
import java.util.List;

public interface HostResolver {
    /** The addresses of hostname; UnknownHostException when it has none. */
    List lookupHost(String hostname) throws UnknownHostException;

    /** Writes into transform the 4x4 matrix that maps view coordinates to window coordinates. */
    void applyViewTransform(View view, float[] transform);
}
