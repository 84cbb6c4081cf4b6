// Stand-in for OkHttp's WebSocketExtensions, renamed: the negotiated permessage-deflate parameters.
package app.core;

/**
 * Negotiated permessage-deflate settings; equals stays identity here, unlike OkHttp's data class,
 * which compares all six fields.
 */
public final class ExtensionParams {
    public final boolean perMessageDeflate;
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public ExtensionParams(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
            Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public String toString() {
        return "ExtensionParams(perMessageDeflate=" + perMessageDeflate + ", clientMaxWindowBits=" + clientMaxWindowBits
                + ", clientNoContextTakeover=" + clientNoContextTakeover + ", serverMaxWindowBits=" + serverMaxWindowBits
                + ", serverNoContextTakeover=" + serverNoContextTakeover + ", unknownValues=" + unknownValues + ")";
    }
}
