// Stand-in for Firebase's TransportRegistrar (com.google.firebase.datatransport). a, b and c are the component
// factories the first commit calls (the default, legacy and plain transport factories); the stand-in hands out one
// named destination for each, which events are stored for.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object a(Object container) {
        return "cct";
    }

    public static Object b(Object container) {
        return "cct-legacy";
    }

    public static Object c(Object container) {
        return "cct";
    }
}
