package app.core;

import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared composable body for three screens; kind selects the body, and items is read as plans,
 * history entries or a list whose size is shown.
 */
public final class ScreenContent implements ContentFunction {
    public final int kind;
    public final List items;

    public ScreenContent(int i, List list) {
        this.kind = i;
        this.items = list;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String label;
        switch (this.kind) {
            case 0:
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                NullChecks.checkParameter(weightModifiers, "$this$Tile");
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer
                // allows skipping; nothing below is emitted then.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                ThemeComponentsKt.hintText(StringResources.stringResource(R.string.subscribe_plans, composer), 0, composer, 0);
                for (Plan plan : (List<Plan>) this.items) {
                    String str = plan.name;
                    double d = plan.priceEgp;
                    Object[] objArr = new Object[3];
                    objArr[0] = str;
                    // Whole prices drop the fraction, so 50.0 shows as "50" and 49.5 stays "49.5".
                    objArr[1] = d % 1.0d == 0.0d ? String.valueOf((long) d) : String.valueOf(d);
                    objArr[2] = plan.durationDays;
                    StringComposable.text(StringResources.stringResourceWithArgs(R.string.subscribe_plan_line, objArr, composer), null, TypographyTokens.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelStyle, composer, 0, 0, 65530);
                }
                return UnitValue.INSTANCE;
            case 1:
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                NullChecks.checkParameter(weightModifiers2, "$this$ScreenScaffold");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                StringComposable.text(StringResources.stringResourceWithArgs(R.string.history_note, new Object[]{200}, composer2), null, TypographyTokens.noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonStyle, composer2, 0, 0, 65530);
                List list = this.items;
                if (list.isEmpty()) {
                    // The empty and non-empty branches use different group keys so the composer
                    // keeps their slots apart when the list switches between them.
                    composer2.startReplaceGroup(-1541969625);
                    ThemeComponentsKt.styledText(StringResources.stringResource(R.string.history_empty, composer2), 0L, null, composer2, 0, 6);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-1541967634);
                    composer2.startReplaceGroup(-1541967139);
                    Iterable iterable = (Iterable) list;
                    // Capacity is the list size when it is known, otherwise 10.
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        HistoryEntry entry = (HistoryEntry) it.next();
                        arrayList.add(AppHelpers.rememberValue(-1616761109, new RowContent(entry, 3), composer2));
                    }
                    composer2.endGroup(false);
                    ComposeHelpers.ColumnOfItems(arrayList, composer2, 0);
                    composer2.endGroup(false);
                }
                return UnitValue.INSTANCE;
            default:
                TopBarScope topBarScope = (TopBarScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                NullChecks.checkParameter(topBarScope, "$this$TopBar");
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                List list2 = this.items;
                // An empty list shows the plain label; otherwise the size fills the count label,
                // so three items format it with 3.
                if (list2.isEmpty()) {
                    label = SharedHelpers.groupStringResource(composer3, 438106077, R.string.packs_free, composer3, false);
                } else {
                    composer3.startReplaceGroup(438107406);
                    label = StringResources.stringResourceWithArgs(R.string.packs_free_count, new Object[]{Integer.valueOf(list2.size())}, composer3);
                    composer3.endGroup(false);
                }
                ThemeComponentsKt.highlightedText(label, null, false, composer3, 0, 6);
                return UnitValue.INSTANCE;
        }
    }
}
