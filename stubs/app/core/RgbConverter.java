// Stand-in for Compose UI's colorspace Connector.RgbConnector, renamed: the connector between two RGB colour
// spaces.
package app.core;

public final class RgbConverter extends Connector {
    public RgbConverter(RgbSpec source, RgbSpec destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
