// Stand-in for Firebase's FirebaseSessionsRegistrar (com.google.firebase.sessions). a..f are the component
// factories the first commit calls; no sessions backend is reached here, so a, c, d and e make a local session
// record (id and start time) and b and f, run for their effect, do nothing.
package com.google.firebase.sessions;

import java.util.UUID;

public class FirebaseSessionsRegistrar {
    private static final String SESSION = UUID.randomUUID().toString().replace("-", "") + "@" + System.currentTimeMillis();

    public static Object a(Object container) {
        return SESSION;
    }

    public static void b(Object container) {
    }

    public static Object c(Object container) {
        return SESSION;
    }

    public static Object d(Object container) {
        return SESSION;
    }

    public static Object e(Object container) {
        return SESSION;
    }

    public static void f(Object container) {
    }
}
