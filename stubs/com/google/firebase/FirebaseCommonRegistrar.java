// Stand-in for Firebase's FirebaseCommonRegistrar (com.google.firebase.FirebaseCommonRegistrar). a is the library's
// own helper the first commit calls: it makes a library-version value safe (spaces and slashes become '_').
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
