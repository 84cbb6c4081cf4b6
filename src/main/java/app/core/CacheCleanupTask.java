/*
 * Runs LogIO.cleanup on the stored context and file when invoked and returns Unit; every tag
 * value, including ones other than 0 and 1, takes this same action.
 */
package app.core;

import android.content.Context;

import java.io.File;

import kotlin.Unit;

public final class CacheCleanupTask implements Clock {

    /**
     * Selects a branch in invoke, though all branches do the same work.
     */
    public final int $tag;

    public final Context context;

    public final File file;

    public CacheCleanupTask(final Context context, final File file, final int tag) {
        $tag = tag;

        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch ($tag) {
            case 0:
                LogIO.cleanup(context, file);
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                LogIO.cleanup(context, file);
                unit = Unit.INSTANCE;
                return unit;
        }

        LogIO.cleanup(context, file);
        return Unit.INSTANCE;
    }
}
