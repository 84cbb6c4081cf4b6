package app.core;

import android.content.Context;

import com.targamgi.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The entries screen's body: the auto-update switch (stored in the repository), the download's state while it runs
 * or after it failed, then the installed packs, one selectable row per group (its title and line count). The row
 * of the pack in use (packState, else the id the screen was opened with) is selected; choosing a row makes that
 * pack the one in use. With no packs installed it says so. Under them, the user's own packs: import, the imported
 * packs and their delete (PackImports). Takes (scope, composer, changed).
 */
public final class EntriesContent implements Function3 {
    public final List groups;
    public final Repository repository;
    public final MutableValue autoUpdateState;
    public final MutableValue downloadState;
    public final MutableValue entriesState;
    public final Context context;
    public final String selectedId;
    public final boolean autoUpdate;
    public final MutableValue packState;

    public EntriesContent(List groups, Repository repository, MutableValue autoUpdateState, MutableValue downloadState,
            MutableValue entriesState, Context context, String selectedId, boolean autoUpdate, MutableValue packState) {
        this.groups = groups;
        this.repository = repository;
        this.autoUpdateState = autoUpdateState;
        this.downloadState = downloadState;
        this.entriesState = entriesState;
        this.context = context;
        this.selectedId = selectedId;
        this.autoUpdate = autoUpdate;
        this.packState = packState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startGroup(2015128135);
        autoUpdateRow(composer);
        DownloadPhase phase = (DownloadPhase) downloadState.getValue();
        if (phase == DownloadPhase.DOWNLOADING) {
            Widgets.note(StringResources.stringResource(R.string.packs_updating_short, composer), 0L, composer, 0, 2);
        } else if (phase == DownloadPhase.FAILED) {
            Widgets.note(StringResources.stringResource(R.string.packs_failed, composer), 0L, composer, 0, 2);
        }
        if (groups.isEmpty()) {
            Widgets.note(StringResources.stringResource(R.string.packs_none_yet, composer), 0L, composer, 0, 2);
        }
        String current = (String) packState.getValue();
        if (current == null) {
            current = selectedId;
        }
        for (Object item : groups) {
            EntryGroup group = (EntryGroup) item;
            composer.startMovableGroup(-1754953000, group.id);
            packRow(group, current != null && group.ids.contains(current), composer);
            composer.endMovableGroup();
        }
        PackImports.section(context, composer);
        composer.endGroup();
        return Unit.INSTANCE;
    }

    private void autoUpdateRow(UiComposer composer) {
        String label = StringResources.stringResource(R.string.packs_auto, composer);
        boolean on = (Boolean) autoUpdateState.getValue();
        Function1 onChange = value -> {
            boolean enabled = (Boolean) value;
            repository.setAutoUpdate(enabled);
            autoUpdateState.setValue(enabled);
            return Unit.INSTANCE;
        };
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE.then(SemanticsElement.toggleable(on, true, "Switch", onChange)),
                new ButtonLayout(false, Arrangement2.spacedBy(8f), Alignments.MIDDLE), () -> Widgets.note(label, 0L, composer, 0, 2));
    }

    private void packRow(EntryGroup group, boolean selected, UiComposer composer) {
        Clock choose = () -> {
            repository.setCurrentPack(group.id);
            packState.setValue(group.id);
            AppGraph.bumpVersion();
            return Unit.INSTANCE;
        };
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE.then(SemanticsElement.selectable(selected, true, "RadioButton", choose)),
                new ButtonLayout(false, Arrangement2.spacedBy(8f), Alignments.MIDDLE), () -> {
                    Widgets.note(group.title, 0L, composer, 0, 2);
                    Widgets.note(String.valueOf(group.count), 0L, composer, 0, 2);
                });
    }
}
