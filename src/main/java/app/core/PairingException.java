package app.core;

import java.io.IOException;

/** An Android TV install or pairing failure with its reason code and detail text. */
public class PairingException extends IOException {
    public final InstallError code;
    public final String detail;
    public final boolean fromPlay;

    public PairingException(InstallError code, String detail, boolean fromPlay) {
        super(detail != null ? code + ": " + detail : String.valueOf(code));
        this.code = code;
        this.detail = detail;
        this.fromPlay = fromPlay;
    }

    public PairingException(InstallError code, String detail) {
        this(code, detail, false);
    }

    // Kotlin default form: bit 4 of defaults leaves fromPlay false.
    public PairingException(InstallError code, String detail, int defaults) {
        this(code, detail, false);
    }
}
