/*
 * Scaffold body of a report form built from MutableValue holders captured at construction. It
 * shows description and name fields, an attachment section and a launcher-driven button. It also
 * shows a column with one removable row per attachment, and up to two notes taken from optional
 * string resource ids. The callbacks built here write back into those holders, and the upload flag
 * is passed to every setter and row and also gates the button. Callbacks are cached per composer
 * group and rebuilt only when their captured holder or launcher changes.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
public final class ReportScreenContent implements Function3 {
    public final MutableValue description;
    public final MutableValue name;
    public final ActivityResultLauncher onSubmit;
    public final MutableValue isUploading;
    public final MutableValue attachment;
    public final MutableValue attachments;
    public final MutableValue titleRes;
    public final MutableValue messageRes;

    public ReportScreenContent(MutableValue stateHolder2, MutableValue stateHolder22, ActivityResultLauncher submitHandler, MutableValue stateHolder23, MutableValue stateHolder24, MutableValue stateHolder25, MutableValue stateHolder26, MutableValue stateHolder27) {
        this.description = stateHolder2;
        this.name = stateHolder22;
        this.onSubmit = submitHandler;
        this.isUploading = stateHolder23;
        this.attachment = stateHolder24;
        this.attachments = stateHolder25;
        this.titleRes = stateHolder26;
        this.messageRes = stateHolder27;
    }

    @Override // app.core.ComposeLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TileScope tileScope = (TileScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(tileScope, "$this$ScreenScaffold");
        // Skips when flags & 17 equal 16 and the composer is skipping. Flags 16 skip; 17 or 0
        // always recompose.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableValue stateHolder2 = this.isUploading;
            MutableValue stateHolder22 = this.description;
            String str = (String) stateHolder22.getValue();
            composer.startGroup(1880851911);
            boolean changed = composer.changedInstance(stateHolder22);
            Object remembered = composer.rememberedValue();
            EmptyMarker4 emptyMarker = DispatcherHolder.pool;
            if (changed || remembered == emptyMarker) {
                // Each ValueSetter receives the upload flag and its field's own holder. Tags 5 and
                // 6 tell the description and name setters apart.
                remembered = new ValueSetter(stateHolder2, stateHolder22, 5);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            // Unlike the name field below, the description field passes 5 and a hint string in the
            // slots where the name field uses 0 and null.
            ThemeComponentsKt.labeledTextField(str, (Function1) remembered, UiUtilsKt.stringResource(R.string.report_description, composer), null, false, null, 5, UiUtilsKt.stringResource(R.string.report_hint, composer), composer, 1572864, 56);
            MutableValue stateHolder23 = this.name;
            String str2 = (String) stateHolder23.getValue();
            composer.startGroup(1880858010);
            boolean changed2 = composer.changedInstance(stateHolder23);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyMarker) {
                remembered2 = new ValueSetter(stateHolder2, stateHolder23, 6);
                composer.updateRememberedValue(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            composer.endGroup(false);
            ThemeComponentsKt.labeledTextField(str2, function1, UiUtilsKt.stringResource(R.string.report_name, composer), null, false, null, 0, null, composer, 0, 248);
            int i = 3;
            // The section's trailing content is an AttachmentSection over the single attachment
            // holder and the upload flag, remembered under a fixed key.
            ThemeComponentsKt.sectionHeader(UiUtilsKt.stringResource(R.string.report_attach, composer), null, null, AppHelpers.rememberValue(1321134811, new AttachmentSection(i, this.attachment, stateHolder2), composer), composer, 3072, 6);
            // The button is enabled only while no upload is running and fewer than three
            // attachments exist. Two attachments with no upload give true; three give false.
            boolean z = !StateChecks.isSet(stateHolder2) && ((Collection) this.attachments.getValue()).size() < 3;
            Modifier modifier = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, SpacingTokens.screenPadding, 0.0f, 2);
            composer.startGroup(1880865303);
            ActivityResultLauncher submitHandler = this.onSubmit;
            boolean changed3 = composer.changed(submitHandler);
            Object remembered3 = composer.rememberedValue();
            MutableValue stateHolder24 = this.titleRes;
            if (changed3 || remembered3 == emptyMarker) {
                // Rebuilt only when the launcher changes. The action also receives the titleRes
                // holder, which the first note below reads.
                remembered3 = new SubmitAction(submitHandler, stateHolder24, 1);
                composer.updateRememberedValue(remembered3);
            }
            ClickAction2 clickAction2 = (ClickAction2) remembered3;
            composer.endGroup(false);
            Widgets.Button(clickAction2, modifier, z, null, null, null, null, null, null, AppHelpers.rememberValue(1871894749, new AttachmentListContent(stateHolder2, this.attachments, 2), composer), composer, 805306368, 504);
            composer.startGroup(1880886584);
            MutableValue stateHolder25 = this.attachments;
            // The inner group and the column are skipped for an empty list, while the outer group
            // is opened and closed either way.
            if (!((Collection) stateHolder25.getValue()).isEmpty()) {
                composer.startGroup(1880889070);
                Iterable<IdentifiedItem> iterable = (Iterable) stateHolder25.getValue();
                // collectionSizeOrDefault presizes the list with the collection's size, or with 10
                // when the iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (IdentifiedItem identifiedItem : iterable) {
                    // Each attachment gets a remembered remover row that captures the list holder,
                    // that item, the upload flag and titleRes. Every row is remembered under the
                    // same key.
                    arrayList.add(AppHelpers.rememberValue(-1478811583, new AttachmentRemover(stateHolder25, identifiedItem, stateHolder2, stateHolder24, 3), composer));
                }
                composer.endGroup(false);
                ComposeHelpers.ColumnOfItems(arrayList, composer, 0);
            }
            composer.endGroup(false);
            // Null means no note; a non-null value is used as a string resource id. Only this
            // first note sits inside its own group.
            Number number = (Integer) stateHolder24.getValue();
            composer.startGroup(1880937050);
            if (number != null) {
                Widgets.note(UiUtilsKt.stringResource(number.intValue(), composer), 0L, composer, 0, 2);
            }
            composer.endGroup(false);
            // The second note is read from messageRes in the same way, but outside any group.
            Number number2 = (Integer) this.messageRes.getValue();
            if (number2 != null) {
                Widgets.note(UiUtilsKt.stringResource(number2.intValue(), composer), 0L, composer, 0, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
