// Stand-in for datatransport's TransportBackendDiscovery service
// (com.google.android.datatransport.runtime.backends.TransportBackendDiscovery): a service that only carries the
// backend metadata in the manifest and binds to nothing.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
