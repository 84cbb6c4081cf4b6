// Stand-in for Firebase's FirebaseInstallationsRegistrar (com.google.firebase.installations). a is the component
// factory the first commit calls; no installation backend is reached here, so it makes a local installation id.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallationsRegistrar {
    private static final String INSTALLATION_ID = UUID.randomUUID().toString();

    public static Object a(Object container) {
        return INSTALLATION_ID;
    }
}
