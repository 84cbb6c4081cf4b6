/*
 * Composes the body of the pairing screen inside a scaffold. It shows a header marked as setup
 * step 2 and a body paragraph. Below those come either the console tiles or a loading tile, then
 * an optional address field with its validity error, a retry tile, an optional failure message and
 * an optional working caption. All state is read from seven MutableValue holders supplied by the
 * caller, so each recomposition reflects their current values. Every startGroup is matched by an
 * endGroup, so the composer can keep remembered callbacks at stable positions.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * The composer calls this as a three-argument function with the scaffold receiver, the composer
 * and a changed-flags int; it always returns Unit.
 */
public final class PairScreenContent implements Function3 {
    /**
     * When true, an error line is shown under the address field. The address field's change
     * callback receives this holder.
     */
    public final MutableValue addressInvalid;
    public final MutableValue addressShown;
    public final MutableValue failure;
    public final MutableValue onRetry;
    /**
     * While consoles are still loading this holds null; after that it holds the list of
     * ConsoleInfo to draw as tiles.
     */
    public final MutableValue pairingsState;
    /**
     * Holds the host string of the chosen console. The same value is the text of the address
     * field, so picking a tile and typing an address share one value.
     */
    public final MutableValue selectedItem;
    public final MutableValue working;

    public PairScreenContent(MutableValue pairingsState, MutableValue selectedItem, MutableValue addressShown, MutableValue addressInvalid, MutableValue onRetry, MutableValue failure, MutableValue working) {
        this.pairingsState = pairingsState;
        this.selectedItem = selectedItem;
        this.addressShown = addressShown;
        this.addressInvalid = addressInvalid;
        this.onRetry = onRetry;
        this.failure = failure;
        this.working = working;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WeightModifiers weightModifiers = (WeightModifiers) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(weightModifiers, "$this$ScreenScaffold");
        // Of the bits in mask 17, the body is skipped only when bit 16 is set and bit 1 is clear,
        // and the composer also allows skipping. For example, intValue 16 gives 16 & 17 = 16, so
        // the body is skipped if skipping is allowed, while 17 gives 17, so the body is drawn.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeHelpers.sectionHeader(UiUtilsKt.string(R.string.pair_title, composer), null, UiUtilsKt.format(R.string.setup_step, new Object[]{2}, composer), composer, 0, 2);
            String s = UiUtilsKt.string(R.string.pair_body, composer);
            Density2 density2 = TextStyles.captionStyle;
            // The line height is the caption style's font size value plus 5, packed with a fixed
            // unit constant. A caption size of 14 therefore gives a packed value carrying 19.
            long lineHeight = CommonUtilsKt.pack(TextUnits.value(density2.base.fontSize) + 5.0f, 4294967296L);
            long letterSpacing = CommonUtilsKt.sp(28);
            // The body style is a copy of the caption style with the new line height, medium
            // weight and 28 sp letter spacing.
            Density2 bodyStyle = Density2.copy(density2, 0L, lineHeight, FontWeights.MEDIUM, null, null, 0L, null, 0, letterSpacing, null, null, 16646137);
            TextComposable.text(s, null, TypographyTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            List list = (List) this.pairingsState.getValue();
            EmptyMarker4 emptyMarker4 = DispatcherHolder.pool;
            MutableValue mutableValue = this.selectedItem;
            // A null list means loading, so a single fixed loading tile takes the place of all
            // console tiles.
            if (list == null) {
                // Each branch uses its own group key, so the composer can tell the loading layout
                // and the list layout apart between recompositions.
                composer.startGroup(2083665974);
                ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, StaticContents.LOADING_TILE, composer, 24582, 14);
                composer.endGroup(false);
            } else {
                composer.startGroup(169319741);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ConsoleInfo consoleInfo = (ConsoleInfo) it.next();
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    // A tile is ACTIVE when its host equals the selected string, and NORMAL
                    // otherwise. A null selection matches no tile whose host is non-null.
                    TileState tileState = Intrinsics.areEqual((String) mutableValue.getValue(), consoleInfo.host) ? TileState.ACTIVE : TileState.NORMAL;
                    composer.startGroup(-1075227261);
                    boolean g = composer.changed(consoleInfo);
                    Object H = composer.rememberedValue();
                    // The tile callback is rebuilt only when this console changed or the slot
                    // still holds the empty marker. Recompositions with the same console therefore
                    // reuse one instance.
                    if (g || H == emptyMarker4) {
                        H = new ServerTask(5, consoleInfo, mutableValue);
                        composer.updateRememberedValue(H);
                    }
                    composer.endGroup(false);
                    ThemeComponentsKt.tileCard(fillElement, tileState, (Clock) H, null, AppHelpers.rememberValue(-1720818476, new ConsoleRowContent(consoleInfo, 4), composer), composer, 24582, 8);
                }
                composer.endGroup(false);
            }
            composer.startGroup(2083699213);
            // The address field appears only while addressShown is true, and its text is the
            // current selected value.
            if (((Boolean) this.addressShown.getValue()).booleanValue()) {
                MutableValue mutableValue2 = this.addressInvalid;
                String str = (String) mutableValue.getValue();
                composer.startGroup(2083699856);
                Object H2 = composer.rememberedValue();
                // This callback is remembered once with no keys. It captures the holders rather
                // than their values, so it never needs rebuilding.
                if (H2 == emptyMarker4) {
                    H2 = new StateCallback(mutableValue, mutableValue2, 4);
                    composer.updateRememberedValue(H2);
                }
                composer.endGroup(false);
                ThemeComponentsKt.labeledTextField(str, (Function1) H2, UiUtilsKt.string(R.string.pair_address, composer), null, false, new KeyboardConfig(0, 5, 0, 123), 0, null, composer, 196656, 216);
            }
            composer.endGroup(false);
            composer.startGroup(2083704529);
            // The invalid-address message is independent of addressShown; it shows whenever
            // addressInvalid is true.
            if (((Boolean) this.addressInvalid.getValue()).booleanValue()) {
                ComposeHelpers.errorText(UiUtilsKt.string(R.string.address_invalid, composer), 0L, composer, 0, 2);
            }
            composer.endGroup(false);
            // The retry tile's content is built from the onRetry holder, and the value is
            // remembered under a fixed key.
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, AppHelpers.rememberValue(-566894331, new TileContent(this.onRetry, 2), composer), composer, 24582, 14);
            String str2 = (String) this.failure.getValue();
            composer.startGroup(2083726855);
            // A non-null failure string is inserted into the pair_failed message. When it is null,
            // no error line is drawn.
            if (str2 != null) {
                ComposeHelpers.errorText(UiUtilsKt.format(R.string.pair_failed, new Object[]{str2}, composer), 0L, composer, 0, 2);
            }
            composer.endGroup(false);
            // The working caption uses the unmodified caption style in the secondary text colour.
            if (((Boolean) this.working.getValue()).booleanValue()) {
                String s2 = UiUtilsKt.string(R.string.pair_working, composer);
                Density2 density22 = TextStyles.captionStyle;
                TextComposable.text(s2, null, TypographyTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density22, composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
