// Stand-in for Compose UI's colorspace identity Connector, renamed: a colour space to itself.
package app.core;

public final class IdentityConverter extends Connector {
    public IdentityConverter(ColorSpace source, ColorSpace destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
