package app.core;

import java.io.File;
import app.core.Ek;
import app.core.GA;
import app.core.Kj;
import app.core.O70;
import app.core.ne0;
import app.core.pv;
import app.core.wT;

public final class ImportedPackCleanup extends O70 implements pv {
    public final ImportedPack pack;

    public ImportedPackCleanup(ImportedPack importedPack, Kj continuation) {
        super(2, continuation);
        this.pack = importedPack;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        ImportedPackCleanup importedPackCleanup = (ImportedPackCleanup) i((Ek) scope, (Kj) continuation);
        ne0 unit = ne0.a;
        importedPackCleanup.l(unit);
        return unit;
    }

    @Override
    public final Kj i(Object value, Kj continuation) {
        return new ImportedPackCleanup(this.pack, continuation);
    }

    @Override
    public final Object l(Object result) {
        wT.C(result);
        AppState appState = AppState.instance;
        File file = this.pack.file;
        File parentFile = file.getParentFile();
        File importedPacksDir = AppState.importedPacksDir;
        if (importedPacksDir == null) {
            GA.g0("importedPacksDirectory");
            throw null;
        }
        // Only files that live directly in the imported packs folder are deleted
        if (GA.t(parentFile, importedPacksDir)) {
            file.delete();
        }
        AppState.onReload();
        return ne0.a;
    }
}
