/*
 * The menu content runs once per composition and loops over ExtraType.values(). For each kind it
 * emits one entry whose text and click lambda capture that kind and its resolved label. A click
 * calls add, which appends a new extra area to the state, saves it to settings and closes the
 * menu.
 */
package app.core;

import com.targamgi.app.R;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The extras tile's "add" menu content (a DropdownMenu's ColumnScope content): one entry a kind of extra area
 * (ExtraType, labelled quest, notification, phone). Picking one adds an enabled extra area with that kind's region and
 * label, saves the list and closes the menu.
 */
public final class ExtraListAction implements Function3 {
    /**
     * The labels are indexed by the loop position, so they must stay in the same order as the
     * ExtraType constants. A fourth kind without a fourth label would throw
     * ArrayIndexOutOfBoundsException when i reaches 3.
     */
    private static final int[] LABELS = {R.string.extra_quest, R.string.extra_notification, R.string.extra_phone};

    public final SettingsStore settings;
    public final MutableValue areasState;
    public final MutableValue menuState;

    public ExtraListAction(SettingsStore settings, MutableValue areasState, MutableValue menuState) {
        this.settings = settings;
        this.areasState = areasState;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        ExtraType[] kinds = ExtraType.values();
        for (int i = 0; i < kinds.length; i++) {
            ExtraType kind = kinds[i];
            // The label is resolved during composition, in the current language. The same string
            // becomes the saved name of the new area.
            String label = StringResources.stringResource(LABELS[i], composer);
            Function2 text = (c, flags) -> {
                TextComposable.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (UiComposer) c, 0, 0, 65530);
                return Unit.INSTANCE;
            };
            Function0 onClick = () -> {
                add(kind, label);
                return Unit.INSTANCE;
            };
            // The key is offset by i, so each entry gets its own replace group: the first uses
            // -1517093210, the third -1517093208.
            composer.startReplaceGroup(-1517093210 + i);
            ComposableInvoker.invoke(text, onClick, null, null, null, true, null, null, null, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * The current list is copied rather than changed in place, so the state receives a new list
     * object; a null list counts as empty. The new list is set in the state first, then saved, and
     * only then is the menu closed.
     */
    private void add(ExtraType kind, String label) {
        List areas = (List) areasState.getValue();
        ArrayList next = areas == null ? new ArrayList() : new ArrayList(areas);
        // A random UUID in the key keeps two areas of the same kind apart. The area starts
        // switched on, with no note, not urgent and not pinned, and uses the kind's default
        // region.
        next.add(new Preset("extra-" + UUID.randomUUID(), label, kind.region, false, null, true, false));
        areasState.setValue(next);
        settings.setExtraAreas(next);
        menuState.setValue(Boolean.FALSE);
    }
}
