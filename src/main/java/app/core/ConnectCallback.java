package app.core;

import kotlin.Unit;

/**
 * Called by AdbConnection.authenticate when the TV shows its "allow USB debugging" prompt: tells
 * the user to approve on the TV (progress APPROVE_ON_TV) and logs it.
 */
public final class ConnectCallback implements ClickAction2 {
    public final ApkInstaller installer;
    public final int kind;

    public ConnectCallback(ApkInstaller installer, int kind) {
        this.installer = installer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        installer.progress.invoke(ConnectionState.APPROVE_ON_TV);
        installer.log.append("TV'de ADB onayı bekleniyor.");
        return Unit.INSTANCE;
    }
}
