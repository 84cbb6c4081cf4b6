package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.targamgi.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The packs screen's own packs, of which the first commit keeps the parts but not the section that holds them:
 * the import button opens the system document picker (a subtitle or pack file: .srt, .txt or .json); the file is
 * read (SubtitleFileLoader) and its counts shown in the import dialog (ScreenContent kind 2) with the game title to
 * save it under; saving writes it as a pack into the imported-packs folder (PackExporter), asking first when a pack
 * of that name is there (replace). Each imported pack is listed with its delete button, which asks
 * (packsDeleteTitle) and then removes the file (ImportedPackCleanup). A save or a delete reloads the packs
 * (AppState.onReload), and the pack list is read again.
 */
public final class PackImports {
    /** The picker's registry key. */
    public static final String PICKER_KEY = "packs_import";

    private PackImports() {
    }

    /** The imported packs: each pack file of the imported-packs folder that parses, by file name. */
    public static List importedPacks() {
        ArrayList packs = new ArrayList();
        File[] files = AppState.importedPacksDir.listFiles();
        if (files == null) {
            return packs;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (!file.isFile() || !file.getName().endsWith(".json")) {
                continue;
            }
            try {
                ParsedPackage parsed = ParsedPackage.parse(ParsedPackage.idOf(file.getName()), FilesKt.readBytes(file));
                packs.add(new ImportedPack(parsed.id, parsed.title, ((long[]) parsed.primaryTable.keys).length, file));
            } catch (Exception e) {
                // a file that does not read or parse is no pack
            }
        }
        return packs;
    }

    /** Runs the work on the IO dispatcher; its outcome (the result or the failure) goes to then on the main thread. */
    private static void onIo(CoroutineScopeImpl scope, Function0 work, Function1 then) {
        Handler main = new Handler(Looper.getMainLooper());
        Coroutines.launch(scope, Dispatchers.IO, null, (Function2) (s, c) -> {
            Object outcome;
            try {
                outcome = work.invoke();
            } catch (Throwable e) {
                outcome = e;
            }
            Object result = outcome;
            main.post(() -> then.invoke(result));
            return Unit.INSTANCE;
        }, 2);
    }

    private static String message(Context context, Object failure) {
        if (failure instanceof SubtitleException) {
            return ((SubtitleException) failure).error.name();
        }
        String text = ((Throwable) failure).getMessage();
        return text != null ? text : context.getString(R.string.packs_failed);
    }

    /** Saves the pack being imported under its title; a pack already there is replaced only when overwrite. */
    private static void save(Context context, CoroutineScopeImpl scope, MutableValue loaded, MutableValue title, MutableValue error,
            MutableValue busy, MutableValue replace, boolean overwrite) {
        LoadResult result = (LoadResult) loaded.getValue();
        if (result == null || (Boolean) busy.getValue()) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        onIo(scope, () -> new PackExporter(result.pack, overwrite, title, null).invoke(scope, null), outcome -> {
            busy.setValue(Boolean.FALSE);
            if (outcome instanceof SubtitleException && ((SubtitleException) outcome).error == SubtitleError.DESTINATION_EXISTS) {
                replace.setValue(Boolean.TRUE);
            } else if (outcome instanceof Throwable) {
                replace.setValue(Boolean.FALSE);
                error.setValue(message(context, outcome));
            } else {
                replace.setValue(Boolean.FALSE);
                loaded.setValue(null);
                reread(context, scope);
            }
            return Unit.INSTANCE;
        });
    }

    /** After a save or a delete (which reload the packs, AppState.onReload): the pack set is read again, and the list with it. */
    private static void reread(Context context, CoroutineScopeImpl scope) {
        onIo(scope, () -> {
            DataSetCache pager = AppState.createPager(context);
            pager.loadFiles();
            return pager;
        }, outcome -> {
            // the new pack set becomes the one in use on the main thread, where the screens read it
            if (outcome instanceof DataSetCache) {
                AppState.current.setValue((DataSetCache) outcome);
                AppState.ready.setValue(Boolean.TRUE);
            }
            AppGraph.bumpVersion();
            return Unit.INSTANCE;
        });
    }

    private static Function2 button(int text, Function0 onClick) {
        return (c, f) -> {
            UiComposer composer = (UiComposer) c;
            Widgets.textButton(StringResources.stringResource(text, composer), null, 0L, onClick, composer, 0, 0);
            return Unit.INSTANCE;
        };
    }

    private static void dialog(Function0 onDismiss, Object title, Object text, Object confirm, Object dismiss, UiComposer composer) {
        CoreUtils.alertDialog(onDismiss, confirm, null, dismiss, null, title, text, null, Palette.surface, 0L, 0L, 0L, 0.0F, null, composer,
                0, 0, 16020);
    }

    public static void section(Context context, UiComposer composer) {
        composer.startReplaceGroup(-1754953100);
        MutableValue loaded = RouteContent.state(composer, null);
        MutableValue title = RouteContent.state(composer, "");
        MutableValue error = RouteContent.state(composer, null);
        MutableValue busy = RouteContent.state(composer, Boolean.FALSE);
        MutableValue replace = RouteContent.state(composer, Boolean.FALSE);
        MutableValue pendingDelete = RouteContent.state(composer, null);
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == DispatcherHolder.pool) {
            rememberedScope = new ScopeHolder(ComposeUtils.createScope(composer));
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScopeImpl scope = ((ScopeHolder) rememberedScope).scope;
        // The picker's answer (a document Uri, or null when the user backed out) is read on the IO dispatcher.
        Object rememberedPicker = composer.rememberedValue();
        if (rememberedPicker == DispatcherHolder.pool) {
            Function1 onPicked = picked -> {
                if (picked != null) {
                    error.setValue(null);
                    onIo(scope, () -> new SubtitleFileLoader(context, (Uri) picked, null).invoke(scope, null), outcome -> {
                        if (outcome instanceof LoadResult) {
                            LoadResult result = (LoadResult) outcome;
                            String name = result.fileName.contains(".") ? result.fileName.substring(0, result.fileName.lastIndexOf('.'))
                                    : result.fileName;
                            title.setValue(result.pack.title != null ? result.pack.title : name);
                            loaded.setValue(result);
                        } else {
                            error.setValue(message(context, outcome));
                        }
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            };
            rememberedPicker = RouteContent.activityOf(context).activityResultRegistry.register(PICKER_KEY, new OpenDocumentContract(), onPicked);
            composer.updateRememberedValue(rememberedPicker);
        }
        ActivityLauncher picker = (ActivityLauncher) rememberedPicker;
        Widgets.textButton(StringResources.stringResource(R.string.packs_import_heading, composer), null, 0L, () -> {
            picker.launch(new String[]{"application/json", "text/plain", "application/x-subrip", "application/octet-stream"});
            return Unit.INSTANCE;
        }, composer, 0, 0);
        String failure = (String) error.getValue();
        if (failure != null && loaded.getValue() == null) {
            Widgets.note(failure, ColorTokens.dangerColor, composer, 0, 0);
        }
        for (Object item : importedPacks()) {
            ImportedPack pack = (ImportedPack) item;
            composer.startMovableGroup(-1754953101, pack.id);
            // the pack's row: its title and line count; tapping it asks whether to delete it
            Widgets.Button(new ServerTask(8, pack, pendingDelete), null, true, null, null, null, null, null, null, (Function2) (c, f) -> {
                UiComposer inner = (UiComposer) c;
                Widgets.note(pack.title, 0L, inner, 0, 2);
                Widgets.note(String.valueOf(pack.entries), 0L, inner, 0, 2);
                Widgets.note(StringResources.stringResource(R.string.packs_delete, inner), ColorTokens.dangerColor, inner, 0, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.endMovableGroup();
        }

        LoadResult result = (LoadResult) loaded.getValue();
        if (result != null && !(Boolean) replace.getValue()) {
            Function0 cancel = () -> {
                loaded.setValue(null);
                error.setValue(null);
                return Unit.INSTANCE;
            };
            Object confirm = (Function2) (c, f) -> {
                Widgets.Button(() -> {
                    save(context, scope, loaded, title, error, busy, replace, false);
                    return Unit.INSTANCE;
                }, null, !(Boolean) busy.getValue(), null, null, null, null, null, null, ScreenComposables2.okButton, (UiComposer) c, 0, 0);
                return Unit.INSTANCE;
            };
            // the import dialog's body: the title field and the file's counts (ScreenContent kind 2, a two-argument content)
            Function2 counts = new ScreenContent(result.pack, title, error, busy, 2);
            Object body = (Function2) (c, f) -> counts.invoke(c, f);
            dialog(cancel, ScreenComposables.packsImportHeading, body, confirm,
                    button(R.string.cancel, cancel), composer);
        } else if (result != null) {
            Function0 keep = () -> {
                replace.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            dialog(keep, ScreenComposables.packsImportReplaceTitle, ScreenComposables.packsImportReplaceBody, button(R.string.ok, () -> {
                save(context, scope, loaded, title, error, busy, replace, true);
                return Unit.INSTANCE;
            }), button(R.string.cancel, keep), composer);
        }
        ImportedPack deleting = (ImportedPack) pendingDelete.getValue();
        if (deleting != null) {
            Function0 keep = () -> {
                pendingDelete.setValue(null);
                return Unit.INSTANCE;
            };
            Object confirm = (Function2) (c, f) -> {
                Widgets.Button(() -> {
                    pendingDelete.setValue(null);
                    onIo(scope, () -> new ImportedPackCleanup(deleting, null).invoke(scope, null), outcome -> {
                        if (outcome instanceof Throwable) {
                            error.setValue(message(context, outcome));
                        } else {
                            reread(context, scope);
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, null, true, null, null, null, null, null, null,
                        ScreenComposables2.packsDeleteButton, (UiComposer) c, 0, 0);
                return Unit.INSTANCE;
            };
            dialog(keep, ScreenComposables.packsDeleteTitle, null, confirm, (Function2) (c, f) -> {
                Widgets.Button(keep, null, true, null, null, null, null, null, null, ScreenComposables2.cancelPacksButton, (UiComposer) c, 0, 0);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.end(false);
    }
}
