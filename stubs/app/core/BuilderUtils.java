// Stand-in for kotlinc's string-template builder start (renamed): a StringBuilder seeded with the leading parts.
package app.core;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
