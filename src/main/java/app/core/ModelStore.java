package app.core;

import android.content.Context;

import java.io.File;

/** Where the downloaded translation model packs are kept: the synced pack directory of MMStore. */
public final class ModelStore {
    public static final ModelStore HELPER = new ModelStore();

    /** The translator whose model is in use (set when one is built), or null: setup runs while it is not ready. */
    public static volatile TranslationService2 current;

    private ModelStore() {
    }

    /** The directory holding the model files (gta-6-ar.json.gz, gta-6-ar-clean.json.gz). */
    public static File modelDir(Context context) {
        return MMStore.directory(context);
    }
}
