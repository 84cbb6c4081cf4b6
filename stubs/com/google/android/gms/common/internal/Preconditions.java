// Stand-in for Google Play services' argument checks (com.google.android.gms.common.internal.Preconditions); hands on to java.util.Objects.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference, "null reference");
    }
}
