package app.core;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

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

    /** "zaten açık" when the app is already in front, else the start command's output. */
    public Object launch(String host, int port, String payload) throws AdbException {
        AdbAuthKey key = AdbAuthKey.cache.loadOrCreateKeyPair(keyFile);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 5000);
            AdbConnection connection = new AdbConnection(socket);
            try {
                ClickAction2 noWait = () -> kotlin.Unit.INSTANCE;
                AdbConnection.authenticate(connection, key, noWait, 15000);
                String activities = connection.execute("shell:dumpsys activity activities | grep -i resumed", null);
                if (GraphHelper.isAppActivity(activities)) {
                    return "zaten a\u00e7\u0131k";
                }
                return connection.execute(GraphHelper.buildAdbCommand(payload), null).trim();
            } finally {
                connection.close();
            }
        } catch (PairingException e) {
            AdbFailure failure;
            if (e.code == InstallError.NOT_APPROVED) {
                failure = AdbFailure.NOT_APPROVED;
            } else if (e.code == InstallError.NOT_PAIRED) {
                failure = AdbFailure.NOT_AUTHORIZED;
            } else if (e.code == InstallError.UNREACHABLE) {
                failure = AdbFailure.UNREACHABLE;
            } else {
                failure = AdbFailure.PROTOCOL;
            }
            throw new AdbException(failure, e.getMessage(), e);
        } catch (IOException e) {
            throw new AdbException(AdbFailure.UNREACHABLE, e.getMessage(), e);
        } catch (Exception e) {
            throw new AdbException(AdbFailure.PROTOCOL, e.getMessage(), e);
        }
    }
}
