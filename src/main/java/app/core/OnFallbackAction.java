package app.core;

import java.lang.reflect.Field;
import java.security.PrivateKey;

/**
 * The fallback of an old Tizen TV's install: the package with the extra settings stripped too,
 * signed again, replaces the shell's package; the variant flag records that it was used. The
 * store holds the certificate store; variant is a boolean holder (a Kotlin BooleanRef-like object).
 */
public final class OnFallbackAction {
    public final ShellConnection shell;
    public final byte[] rawWgt;
    public final Object variant;
    public final TizenInstaller installer;
    public final String version;
    public final PrivateKey privateKey;
    public final ObjectBox store;
    public final DigestAlgorithm digest;

    public OnFallbackAction(ShellConnection shell, byte[] rawWgt, Object variant, TizenInstaller installer,
            String version, PrivateKey privateKey, ObjectBox store, DigestAlgorithm digest) {
        this.shell = shell;
        this.rawWgt = rawWgt;
        this.variant = variant;
        this.installer = installer;
        this.version = version;
        this.privateKey = privateKey;
        this.store = store;
        this.digest = digest;
    }

    public void onFallback() throws Exception {
        byte[] stripped = WgtConfigFilter.stripTizenPrivileges(rawWgt, true);
        shell.wgt = TizenInstaller.signPackage(privateKey, store, digest, stripped);
        Field flag = refField(variant);
        flag.setBoolean(variant, true);
        installer.log.write("Tizen " + version + ": yal\u0131n paket deneniyor.");
    }

    private static Field refField(Object ref) throws NoSuchFieldException {
        for (String name : new String[]{"element", "value", "a"}) {
            try {
                return ref.getClass().getField(name);
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        throw new NoSuchFieldException("boolean holder " + ref.getClass());
    }
}
