/*
 * Deletes an imported pack's file and then reloads the app state, as a coroutine body. invoke
 * builds a fresh copy with create and runs invokeSuspend on it at once. The file is removed only
 * when its parent folder is exactly the imported packs folder. The reload runs whether or not a
 * delete took place.
 */
package app.core;

import java.io.File;
import app.core.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.core.ContextEmitter;
import app.core.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ImportedPackCleanup extends SuspendLambda implements Function2 {
    public final ImportedPack pack;

    public ImportedPackCleanup(ImportedPack importedPack, ContextEmitter continuation) {
        super(2, continuation);
        this.pack = importedPack;
    }

    /**
     * Runs the body on a fresh instance and returns Unit, whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ImportedPackCleanup importedPackCleanup = (ImportedPackCleanup) create((CoroutineScope) scope, (ContextEmitter) continuation);
        Unit unit = Unit.INSTANCE;
        importedPackCleanup.invokeSuspend(unit);
        return unit;
    }

    /**
     * The scope value is ignored; only the pack and the new continuation are carried over.
     */
    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        return new ImportedPackCleanup(this.pack, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any file is touched.
        ResultKt.throwOnFailure(result);
        AppState appState = AppState.instance;
        File file = this.pack.file;
        File parentFile = file.getParentFile();
        File importedPacksDir = AppState.importedPacksDir;
        // The packs folder must be set before this runs; if it is null, this throws and neither
        // the delete nor the reload happens.
        if (importedPacksDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("importedPacksDirectory");
            throw null;
        }
        // Only files that live directly in the imported packs folder are deleted
        if (Intrinsics.areEqual(parentFile, importedPacksDir)) {
            // The boolean result of delete is ignored, so a failed delete still leads to the
            // reload.
            file.delete();
        }
        AppState.onReload();
        return Unit.INSTANCE;
    }
}
