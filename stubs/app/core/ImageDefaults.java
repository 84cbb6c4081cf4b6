// Stand-in for Compose UI's ContentScale companion as the image calls use it, renamed (R8 merged ContentScale into the
// KeyStore2 grab-bag class): Fit, kind -3.
package app.core;

public final class ImageDefaults {
    /** ContentScale.Fit. */
    public static final KeyStore2 contentScale = new KeyStore2(-3);

    private ImageDefaults() {
    }
}
