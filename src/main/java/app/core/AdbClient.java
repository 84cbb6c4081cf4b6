package app.core;

import java.io.File;
import java.io.IOException;

/**
 * Opens the TaldeLor TV app on an Android TV over ADB (TCP, usually port 5555), authenticating
 * with the phone's ADB key kept in keyFile. Failures come as AdbException with their kind.
 */
public final class AdbClient {
    public final File keyFile;
    public final int kind;

    public AdbClient(File keyFile, int kind) {
        this.keyFile = keyFile;
        this.kind = kind;
    }

    /**
     * Runs TvWakeAction of this kind on keyFile: "zaten açık" when the app runs (the address is broadcast to it), else
     * the start command's output.
     */
    public Object launch(String host, int port, String payload) throws AdbException {
        try {
            return new TvWakeAction(keyFile, kind).invoke(host, Integer.valueOf(port), payload);
        } catch (Exception e) {
            AdbFailure failure;
            if (e instanceof PairingException) {
                InstallError code = ((PairingException) e).code;
                if (code == InstallError.NOT_APPROVED) {
                    failure = AdbFailure.NOT_APPROVED;
                } else if (code == InstallError.NOT_PAIRED) {
                    failure = AdbFailure.NOT_AUTHORIZED;
                } else if (code == InstallError.UNREACHABLE) {
                    failure = AdbFailure.UNREACHABLE;
                } else {
                    failure = AdbFailure.PROTOCOL;
                }
            } else if (e instanceof IOException) {
                failure = AdbFailure.UNREACHABLE;
            } else {
                failure = AdbFailure.PROTOCOL;
            }
            throw new AdbException(failure, e.getMessage(), e);
        }
    }
}
