package app.core;

/** The stream URL the user picked by hand; it becomes the session's manual URL. */
public final class ResolutionFound extends Resolution {
    public final String url;

    public ResolutionFound(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolutionFound && java.util.Objects.equals(((ResolutionFound) other).url, url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(url);
    }
}
