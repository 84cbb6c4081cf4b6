// Stand-in for Compose UI's colorspace.Connector, renamed: converts colours from a source colour space to a
// destination one with a render intent.
package app.core;

public class Connector {
    public final ColorSpace source;
    public final ColorSpace destination;
    public final int renderIntent;

    public Connector(ColorSpace source, ColorSpace destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }
}
