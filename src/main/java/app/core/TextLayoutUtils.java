/*
 * Builds a Compose pairing panel, a confirmation dialog and a sliding banner around a pending
 * `PairingInfo`, and collects unrelated static helpers. The helpers place a text caret, feed
 * pointer samples to per-axis velocity trackers, balance long text over two or three lines, fit a
 * polynomial of degree up to 2, and parse HTTP or ICY status lines. Others normalise, fit or
 * validate short strings, and run code under Compose snapshots with extra read observers. The
 * three composables share one pattern: a restart group, change bits derived from `changed`,
 * remembered callbacks rebuilt only when the pairing changes, and a restart block that re-invokes
 * the function. `AnimatedPairingBanner` is the entry point; it composes the panel content through
 * the animation and then `PairingCodeDialog` with the same pairing.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.Pair;
/**
 * Abstract with only static members, so it acts as a namespace and is never instantiated here.
 */
public abstract class TextLayoutUtils {
    /**
     * Assigned in the static initializer rather than inline, so these are not compile-time
     * constants and every reader loads them at run time.
     */
    public static final int NINE;
    public static final int SIX;
    public static final int TEN;
    public static final int FIVE;
    public static final int FIFTEEN;

    static {
        NINE = 9;
        SIX = 6;
        TEN = 10;
        FIVE = 5;
        FIFTEEN = 15;
    }

    // Full-width panel with the pairing banner, the code and approve/reject buttons.
    public static final void PairingScreen(PairingInfo pairing, UiComposer composer, int changed) {
        // Opens the restart group that `endRestartGroup` closes at the end; its scope later
        // re-runs this function when state it read changes.
        composer.startRestartGroup(-1054715426);
        int dirty;
        // When the caller's bits for `pairing` (mask 6) are zero, the composer compares the
        // argument with the last one: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pairing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when `pairing` is known unchanged and the composer allows it; e.g. `changed`
        // = 0 with an equal pairing gives dirty = 2, so `(2 & 3) == 2` and the body is skipped.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Four layout nodes are emitted below, each opened by `startReusableNode` and closed
            // by `end(true)`: the outer column, the card column, the banner row and the button
            // row.
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c.a;
            long background = ColorTokens.background;
            SessionFactory2 rectangle = ColorHolder.RECTANGLE;
            Modifier backgroundModifier = androidx.compose.foundation.a.a(fillMaxWidth, background, rectangle);
            Arrangement2 top = Arrangement2.top;
            HorizontalAlignment start = Alignment.start;
            // Outer column stacks children from the top, aligned to the start edge.
            ButtonLayout measurePolicy = ButtonLayoutFactory.columnMeasurePolicy(top, start, composer, 0);
            // Hash and composition locals are read before the node is opened, so they describe the
            // caller's position and are then written into the new node.
            int compoundKeyHash = composer.compoundKeyHash;
            KeyedMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            Function0 constructor = ComposeUpdaters.constructor;
            // On first insertion a fresh node is built with `constructor`; on recomposition the
            // existing node at this slot is reused instead.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBlock setMeasurePolicy = ComposeUpdaters.setMeasurePolicy;
            ComposeUpdater.set(measurePolicy, composer, setMeasurePolicy);
            ComposeBlock setCompositionLocalMap = ComposeUpdaters.setCompositionLocalMap;
            ComposeUpdater.set(currentCompositionLocalMap, composer, setCompositionLocalMap);
            ComposeBlock setCompositeKeyHash = ComposeUpdaters.setCompositeKeyHash;
            // Rewrites the composite key hash only when inserting or when the stored value
            // differs, avoiding a redundant update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeBlock setModifier = ComposeUpdaters.setModifier;
            ComposeUpdater.set(materialized, composer, setModifier);
            // The card column's modifier combines window-insets padding with the theme's card
            // padding.
            Modifier cardModifier = androidx.compose.foundation.layout.a.i(CloseableUtil.windowInsetsPadding(modifier, new InsetsSides(3, 8)), ThemeTokens.cardPadding);
            float itemSpacing = ThemeTokens.itemSpacing;
            // Card children are spaced by `itemSpacing`, the same gap the banner row uses between
            // icon and text.
            ButtonLayout cardPolicy = ButtonLayoutFactory.columnMeasurePolicy(Arrangement2.spacedBy(itemSpacing), start, composer, 0);
            int cardKeyHash = composer.compoundKeyHash;
            KeyedMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(cardPolicy, composer, setMeasurePolicy);
            ComposeUpdater.set(cardLocalMap, composer, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(cardMaterialized, composer, setModifier);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // Banner row centres the icon and its text vertically.
            ButtonLayout bannerPolicy = ButtonLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(itemSpacing), centerVertically, composer, 48);
            int bannerKeyHash = composer.compoundKeyHash;
            KeyedMap bannerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bannerMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(bannerPolicy, composer, setMeasurePolicy);
            ComposeUpdater.set(bannerLocalMap, composer, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bannerKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(bannerKeyHash, composer, bannerKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(bannerMaterialized, composer, setModifier);
            IconHolder icons = AppIcons.DEFAULT;
            // The icon is passed a null content description.
            IconKt.icon(AppIcons.banner(), null, null, ColorTokens.iconTint, composer, 48, 4);
            String bannerText = TextComposable.stringResource(R.string.tv_pair_banner, composer);
            TextStyle bannerStyle = TextStyleSet.bannerStyle;
            TextKt.text(bannerText, null, ColorTokens.bannerText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerStyle, composer, 0, 0, 65530);
            // Closes the banner row, so the code text and the button row below become siblings of
            // the banner inside the card column.
            composer.end(true);
            // The pairing code is substituted into the `tv_pair_code` string resource as its only
            // format argument.
            String codeText = TextComposable.stringResourceWithArgs(R.string.tv_pair_code, new Object[]{pairing.code}, composer);
            TextStyle codeStyle = TextStyleSet.codeStyle;
            TextKt.text(codeText, null, ColorTokens.codeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 0, 0, 65530);
            // Button row aligns its buttons to the top and spaces them by `buttonSpacing`.
            ButtonLayout buttonsPolicy = ButtonLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(ThemeTokens.buttonSpacing), Alignment.top, composer, 0);
            int buttonsKeyHash = composer.compoundKeyHash;
            KeyedMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(buttonsPolicy, composer, setMeasurePolicy);
            ComposeUpdater.set(buttonsLocalMap, composer, setCompositionLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(buttonsMaterialized, composer, setModifier);
            String approveText = TextComposable.stringResource(R.string.tv_pair_approve, composer);
            // Both buttons get `TopBarScope.fillMaxWidth()` as their modifier.
            Modifier approveModifier = TopBarScope.fillMaxWidth();
            // A replace group wraps the remembered callback so its slot stays in a fixed place
            // across recompositions.
            composer.startReplaceGroup(1404409917);
            // Isolates the pairing's change bits; a value of 4 means the pairing differs from the
            // one the remembered callbacks captured.
            int pairingChanged = dirty & 0xe;
            boolean invalid = pairingChanged == 4;
            // The remembered callback is rebuilt when the pairing changed or on first composition
            // (the slot still holds the empty marker); otherwise the same instance is reused, so
            // the button sees a stable callback.
            Object approveAction = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (invalid || approveAction == empty) {
                // The integer picks the action variant: 0 for the approve button here, 1 for the
                // reject button below.
                approveAction = new PairingAction(pairing, 0);
                composer.updateRememberedValue(approveAction);
            }
            Clock onApprove = (Clock) approveAction;
            composer.end(false);
            ThemeComponentsKt.toggleButton(approveText, approveModifier, false, onApprove, composer, 0, 4);
            String rejectText = TextComposable.stringResource(R.string.tv_pair_reject, composer);
            Modifier rejectModifier = TopBarScope.fillMaxWidth();
            composer.startReplaceGroup(1404414686);
            boolean invalid2 = pairingChanged == 4;
            Object rejectAction = composer.rememberedValue();
            if (invalid2 || rejectAction == empty) {
                rejectAction = new PairingAction(pairing, 1);
                composer.updateRememberedValue(rejectAction);
            }
            Clock onReject = (Clock) rejectAction;
            composer.end(false);
            ThemeComponentsKt.outlinedActionButton(rejectText, rejectModifier, false, onReject, composer, 0, 4);
            // Closes the button row, then the card column; the divider that follows is therefore a
            // child of the outer column, under the card.
            composer.end(true);
            composer.end(true);
            // One-pixel divider under the panel.
            LayoutPrimitives.spacer(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.b(fillMaxWidth, 1), ColorTokens.divider, rectangle), composer, 0);
            // Closes the outer column.
            composer.end(true);
        }
        // A null scope means nothing needs a restart; otherwise the block re-invokes the screen
        // with the same pairing and the caller's original `changed` flags, variant 3 identifying
        // this function.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairingRestartLambda(pairing, changed, 3);
        }
    }

    // Shows the confirmation dialog unless the user already dismissed this pairing request.
    public static final void PairingCodeDialog(PairingInfo pairing, UiComposer composer, int changed) {
        // Same change-bit scheme as `PairingScreen`: 4 means the pairing changed, 2 means it did
        // not.
        composer.startRestartGroup(-487067654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pairing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered state holding the id of the request the user dismissed; it starts as null
            // and survives recompositions.
            composer.startReplaceGroup(762305872);
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (remembered == empty) {
                // Structural policy treats equal strings as no change, so setting the same id
                // again triggers no recomposition.
                remembered = AppHelpers.mutableStateOf(null, StatePolicies.structural);
                composer.updateRememberedValue(remembered);
            }
            MutableValue userDismissedCode = (MutableValue) remembered;
            composer.end(false);
            // Returns when there is no request or its id equals the dismissed id. Example:
            // dismissing request "A" stores "A" and hides the dialog; a new request "B" differs
            // and shows it again.
            if (pairing == null || Intrinsics.areEqual((String) userDismissedCode.getValue(), pairing.id)) {
                // The early return must still close the restart group and register a restart block
                // (variant 1), so a later pairing change re-runs this function.
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new PairingRestartLambda(pairing, changed, 1);
                }
                return;
            }
            composer.startReplaceGroup(762310076);
            // The dismiss callback captures both the pairing and the dismissed-id state, and it is
            // rebuilt when the pairing changes so it never refers to an older request.
            boolean invalid = (dirty & 0xe) == 4;
            Object dismissAction = composer.rememberedValue();
            if (invalid || dismissAction == empty) {
                dismissAction = new IndexedLambda(20, pairing, userDismissedCode);
                composer.updateRememberedValue(dismissAction);
            }
            Clock onDismiss = (Clock) dismissAction;
            composer.end(false);
            // The three `PairingCodeContent` variants (0, 1, 2) fill separate content slots of the
            // dialog, and the title comes from a shared singleton lambda.
            Widgets.AlertDialog(onDismiss, LambdaFactory.rememberComposableLambda(-1172713806, new PairingCodeContent(pairing, 0), composer), null,
                    LambdaFactory.rememberComposableLambda(1255544816, new PairingCodeContent(pairing, 1), composer), null, PairingComposableSingletons.title,
                    LambdaFactory.rememberComposableLambda(-1544518195, new PairingCodeContent(pairing, 2), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
        }
        // Normal path ends with restart variant 2.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairingRestartLambda(pairing, changed, 2);
        }
    }

    // Slides the pairing panel in from the top while a pairing request is pending.
    public static final void AnimatedPairingBanner(PairingInfo pairing, UiComposer composer, int changed) {
        // Uses the same skip logic as the other composables; when skipped, neither the animation
        // nor the dialog recomposes.
        composer.startRestartGroup(-804754410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pairing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Root box fills the screen and stacks children from the top-start corner.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            BoxPolicy measurePolicy = LayoutPrimitives.boxMeasurePolicy(Alignment.topStart, false);
            int compoundKeyHash = composer.compoundKeyHash;
            KeyedMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            Function0 constructor = ComposeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, composer, ComposeUpdaters.setMeasurePolicy);
            ComposeUpdater.set(currentCompositionLocalMap, composer, ComposeUpdaters.setCompositionLocalMap);
            ComposeBlock setCompositeKeyHash = ComposeUpdaters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(materialized, composer, ComposeUpdaters.setModifier);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            composer.startReplaceGroup(367933380);
            // Remembered state starts with the first pairing passed in and is only overwritten by
            // non-null requests, so it keeps the last request after `pairing` becomes null.
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (remembered == empty) {
                remembered = AppHelpers.mutableStateOf(pairing, StatePolicies.structural);
                composer.updateRememberedValue(remembered);
            }
            MutableValue visiblePairing = (MutableValue) remembered;
            composer.end(false);
            // Keeps the last request so the exit animation still has content to show.
            if (pairing != null && !pairing.equals((PairingInfo) visiblePairing.getValue())) {
                visiblePairing.setValue(pairing);
            }
            // Visibility follows the live parameter, while the content reads the remembered state.
            boolean showPairing = pairing != null;
            // Banner is placed at the top centre of the root box.
            Modifier alignedModifier = boxScope.a(modifier, Alignment.topCenter);
            composer.startReplaceGroup(367940200);
            // The offset lambdas capture nothing from the parameters, so they are remembered once
            // with no key and never rebuilt.
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetLambda(17);
                composer.updateRememberedValue(enterOffset);
            }
            Function1 slideInOffset = (Function1) enterOffset;
            composer.end(false);
            TransitionDefaults transitionDefaults = EnterExitTransitions.DEFAULT;
            Object intOffsetConverter = IntOffsetConverters.INSTANCE;
            // Enter and exit use the same spring settings and a visibility threshold packed from
            // (1, 1).
            long enterThreshold = PackedOffset.packInts(1, 1);
            AnimationSpec enterSpring = AnimationSpecs.spring(400.0F, new PackedOffset(enterThreshold), 1);
            SlideFunction enterSlide = new SlideFunction(2, slideInOffset);
            // Enter combines the slide with a fade-in; exit below pairs the slide with a fade-out.
            EnterTransition enterTransition = new EnterTransition(new TransitionData(null, new Slide(enterSlide, enterSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeIn(null, 3));
            composer.startReplaceGroup(367941672);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsetLambda(18);
                composer.updateRememberedValue(exitOffset);
            }
            Function1 slideOutOffset = (Function1) exitOffset;
            composer.end(false);
            long exitThreshold = PackedOffset.packInts(1, 1);
            AnimationSpec exitSpring = AnimationSpecs.spring(400.0F, new PackedOffset(exitThreshold), 1);
            SlideFunction exitSlide = new SlideFunction(3, slideOutOffset);
            // The content lambda receives `visiblePairing`, not `pairing`, so during the exit the
            // panel still renders the request that is sliding away.
            androidx.compose.animation.a.b(showPairing, alignedModifier, enterTransition,
                    new ExitTransition(new TransitionData(null, new Slide(exitSlide, exitSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeOut(null, 3)), null,
                    LambdaFactory.rememberComposableLambda(1118816884, new TileContent(visiblePairing, 6), composer), composer, 200064, 16);
            // Closes the root box before the dialog, so the dialog is composed as a sibling after
            // the box.
            composer.end(true);
            // Passes only the pairing's change bits, letting the dialog skip when the pairing is
            // unchanged.
            PairingCodeDialog(pairing, composer, dirty & 0xe);
        }
        // Restart variant 0 re-runs this banner with the original flags.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairingRestartLambda(pairing, changed, 0);
        }
    }

    /**
     * Maps the logical offset through the layout's offset mapping, asks `cursorRect` for the caret
     * there (zero rect when null), and replaces its horizontal edges with a caret one thickness
     * wide, in pixels. In reverse layout the edges are mirrored against `containerWidth`. Example:
     * width 100, left 20, thickness 2 gives 20..22 normally and 78..80 reversed.
     */
    public static final FloatRect computeCaretRect(Callback2 density, int offset, TransformedText layoutResult, AnchorContext cursorRect, boolean isReverseLayout, int containerWidth) {
        FloatRect rect;
        if (cursorRect != null) {
            rect = cursorRect.getCursorRect(layoutResult.offsetMapping.toTransformed(offset));
        } else {
            rect = FloatRect.ZERO;
        }
        int thickness = density.roundToPx(CursorDefaults.THICKNESS);
        float left = rect.left;
        return FloatRect.copy(rect, isReverseLayout ? containerWidth - left - thickness : left, isReverseLayout ? containerWidth - left : thickness + left, 0.0F, 10);
    }

    /**
     * A pointer-down resets both axis trackers and the last timestamp, so samples from an earlier
     * gesture never affect the new one.
     */
    public static final void updateVelocityTracker(GeometryUtil tracker, PointerSample event) {
        boolean changedToDown = ArrayBuilders.changedToDown(event);
        ArrayListHolder yTracker = (ArrayListHolder) tracker.yTracker;
        ArrayListHolder xTracker = (ArrayListHolder) tracker.xTracker;
        if (changedToDown) {
            Arrays.fill(xTracker.samples, null);
            xTracker.index = 0;
            Arrays.fill(yTracker.samples, null);
            yTracker.index = 0;
            tracker.lastTimestamp = 0L;
        }
        boolean changedToUp = ArrayBuilders.changedToUp(event);
        long time = event.uptimeMillis;
        // An up event adds no sample; other events add each historical sample first and then the
        // current position, keeping samples in time order.
        if (!changedToUp) {
            List historical = event.historical;
            // Missing history is treated as empty.
            if (historical == null) {
                historical = EmptyList.INSTANCE;
            }
            int size = historical.size();
            for (int index = 0; index < size; index++) {
                PointerSample change = (PointerSample) historical.get(index);
                long changeTime = change.uptimeMillis;
                long changePosition = change.position;
                xTracker.addDataPoint(Offset.getX(changePosition), changeTime);
                yTracker.addDataPoint(Offset.getY(changePosition), changeTime);
            }
            long position = event.position;
            xTracker.addDataPoint(Offset.getX(position), time);
            yTracker.addDataPoint(Offset.getY(position), time);
        }
        // A release long after the last move means the pointer was resting: drop stale samples.
        if (ArrayBuilders.changedToUp(event) && time - tracker.lastTimestamp > 40L) {
            Arrays.fill(xTracker.samples, null);
            xTracker.index = 0;
            Arrays.fill(yTracker.samples, null);
            yTracker.index = 0;
            tracker.lastTimestamp = 0L;
        }
        // Recorded after the reset check so that the next event measures its gap from this one.
        tracker.lastTimestamp = time;
    }

    // Keeps the break set whose longest line is shortest, ties going to the smaller sum of squared line lengths.
    public static final void considerLineBreak(int n, ObjectBox lineIndices, CounterHolder bestCost, CounterHolder bestSecondary, ArrayList words, List breaks) {
        // Boundaries are 0, the given breaks and then `n`; breaks must be ascending and between 1
        // and n-1, so each line holds at least one word.
        int sum = 0;
        ArrayList withStart = CollectionUtils.plus((Collection) CollectionsKt.listOf(0), (Iterable) breaks);
        ArrayList boundaries = CollectionUtils.plusElement(n, withStart);
        IntRange lineRange = ExceptionsKt.untilRange(0, boundaries.size() - 1);
        ArrayList lengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineRange, 10));
        Iterator iterator = lineRange.iterator();
        while (iterator.hasNext()) {
            int line = ((IntIterator) iterator).nextInt();
            int start = ((Number) boundaries.get(line)).intValue();
            int end = ((Number) boundaries.get(line + 1)).intValue();
            int letters = 0;
            for (String word : (List<String>) words.subList(start, end)) {
                letters += word.length();
            }
            // Line length is the letters plus one space between adjacent words. Example: words
            // "ab", "cde", "f" with break [1] give boundaries [0, 1, 3] and lengths 2 and 5.
            lengths.add(Integer.valueOf(end - start - 1 + letters));
        }
        // For the example, max = 5 and the sum of squares is 4 + 25 = 29.
        int maxLength = ((Number) CollectionUtils.max(lengths)).intValue();
        for (Number number : (ArrayList<Number>) lengths) {
            int length = number.intValue();
            sum += length * length;
        }
        // The first candidate is always stored. Later ones replace it only with a smaller maximum,
        // or an equal maximum and a smaller sum; a full tie keeps the earlier set.
        if (lineIndices.value != null) {
            int best = bestCost.value;
            if (maxLength >= best && (maxLength != best || sum >= bestSecondary.value)) {
                return;
            }
        }
        lineIndices.value = breaks;
        bestCost.value = maxLength;
        bestSecondary.value = sum;
    }

    /**
     * Returns the result of completing `handle` with a null cause and false flag.
     */
    public static boolean getDefaultValue(SendChannel handle) {
        return handle.complete(null, false);
    }

    /**
     * Iterates over `lhs`'s length, so `rhs` must be at least as long; empty arrays give 0.
     */
    public static final float dotProduct(float[] lhs, float[] rhs) {
        int size = lhs.length;
        float sum = 0.0f;
        for (int index = 0; index < size; index++) {
            sum += lhs[index] * rhs[index];
        }
        return sum;
    }

    /**
     * Plain int comparison, used by `tileModeName` for each mode.
     */
    public static final boolean isEqual(int value, int other) {
        return value == other;
    }

    // Splits long single-line text into two or three balanced lines and picks a matching font scale.
    public static Pair balanceText(String text) {
        // Counts code points so a surrogate pair counts once toward the 42 limit.
        int codePointCount = text.codePointCount(0, text.length());
        // Text of 42 code points or fewer, or text already containing a newline, is returned
        // unchanged with scale 1.
        if (codePointCount > 42 && !StringUtils.contains(text, '\n')) {
            // Splits on whitespace runs with no limit; leading whitespace yields an empty first
            // piece, which the filter below removes.
            Pattern pattern = Pattern.compile("\\s+");
            StringsKt.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(text);
            List parts;
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(text.toString());
            } else {
                ArrayList segments = new ArrayList<>(10);
                int position = 0;
                do {
                    position = MatcherUtils.addSegment(matcher, text, position, segments);
                } while (matcher.find());
                MatcherUtils.addTail(position, text, segments);
                parts = segments;
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object part : (Iterable) parts) {
                if (((String) part).length() > 0) {
                    nonEmpty.add(part);
                }
            }
            ArrayList mutableList = CollectionUtils.toMutableList(nonEmpty);
            // Searches only the first three words for one ending in an ASCII or full-width colon;
            // `labelIndex` ends as its position or -1.
            Iterator iterator = CollectionsKt.take(mutableList, 3).iterator();
            int labelIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    labelIndex = -1;
                    break;
                }
                String word = (String) iterator.next();
                if (StringUtils.endsWith(word, ":") || StringUtils.endsWith(word, "\uff1a")) {
                    break;
                }
                labelIndex++;
            }
            // A leading label ending in a colon stays on one line with the word after it.
            if (labelIndex >= 0 && labelIndex + 1 < mutableList.size()) {
                int mergedCount = labelIndex + 2;
                String label = CollectionUtils.joinToString((Iterable) CollectionsKt.take(mutableList, mergedCount), " ", null, null, null, 62);
                for (int removed = 0; removed < mergedCount; removed++) {
                    mutableList.remove(0);
                }
                mutableList.add(0, label);
            }
            // A single token, e.g. one long word, has nowhere to break.
            if (mutableList.size() < 2) {
                return new Pair(text, 1.0F);
            }
            double length = codePointCount;
            // Scale is 126 / length clamped to 0.75..1. Example: 100 code points gives 1.26,
            // clamped to 1.0; 168 gives 0.75.
            double fontScale = ExceptionsKt.coerceIn(126.0 / length, 0.75, 1.0);
            // Characters per line are floor(42 / scale) and lines are ceil(length / that), kept to
            // 2..3 and to the token count. Example: 100 at scale 1 gives ceil(100/42) = 3; 168 at
            // 0.75 gives 56 per line and 3 lines.
            int lineCount = Math.min(Math.min(3, Math.max(2, (int) Math.ceil(length / (int) Math.floor(42 / fontScale)))), mutableList.size());
            int size = mutableList.size();
            ObjectBox bestBreaks = new ObjectBox();
            CounterHolder bestCost = new CounterHolder();
            bestCost.value = Integer.MAX_VALUE;
            CounterHolder bestSecondary = new CounterHolder();
            bestSecondary.value = Integer.MAX_VALUE;
            // `lineCount` is 2 or 3 here; three lines try every ordered pair of breaks, e.g. 4
            // tokens try (1,2), (1,3) and (2,3), each leaving at least one token per line.
            if (lineCount != 2 && size >= 3) {
                int last = size - 1;
                int next;
                for (int first = 1; first < last; first = next) {
                    int second;
                    next = second = first + 1;
                    for (; second < size; second++) {
                        considerLineBreak(size, bestBreaks, bestCost, bestSecondary, mutableList, CollectionsKt.listOf(new Integer[]{first, second}));
                    }
                }
            } else {
                // Two lines try every single break between tokens.
                for (int breakAt = 1; breakAt < size; breakAt++) {
                    considerLineBreak(size, bestBreaks, bestCost, bestSecondary, mutableList, CollectionsKt.listOf(breakAt));
                }
            }
            List breaks = (List) bestBreaks.value;
            String result;
            // Without a recorded break set the tokens are rejoined with single spaces.
            if (breaks == null) {
                result = CollectionUtils.joinToString(mutableList, " ", null, null, null, 62);
            } else {
                ArrayList withStart = CollectionUtils.plus((Collection) CollectionsKt.listOf(0), (Iterable) breaks);
                ArrayList boundaries = CollectionUtils.plusElement(size, withStart);
                // Each line is built by `LineJoiner` from the tokens between consecutive
                // boundaries; original whitespace runs end up as single spaces.
                result = CollectionUtils.joinToString(ExceptionsKt.untilRange(0, boundaries.size() - 1), "\n", null, null, new LineJoiner(mutableList, boundaries, 1), 30);
            }
            return new Pair(result, (float) fontScale);
        }
        return new Pair(text, 1.0F);
    }

    /**
     * Returns the named group's text and an inclusive index range, or null when the group took no
     * part in the match (start is -1). A name the pattern lacks makes `Matcher.start` throw.
     */
    public static final RegexGroup findNamedGroup(ReadOnlyCollectionView groups, String groupName) {
        Matcher matcher = ((RegexMatcher) groups.match).matcher;
        Object emptyRange = IntRange.Companion.getEMPTY();
        int start = matcher.start(groupName);
        // Minus one because `IntRange` is inclusive while `Matcher.end` is exclusive.
        int end = matcher.end(groupName) - 1;
        IntRange range = new IntRange(start, end);
        RegexGroup group;
        if (start >= 0) {
            String value = matcher.group(groupName);
            group = new RegexGroup(value, range);
        } else {
            group = null;
        }
        return group;
    }

    public static Snapshot getCurrentSnapshot() {
        // Yields whatever `threadSnapshot` holds; `runWithSnapshot` handles a null result by
        // creating a transparent snapshot.
        return (Snapshot) SnapshotKt.threadSnapshot.get();
    }

    /**
     * A transparent or read-only snapshot owned by the calling thread is reused with its read
     * observer cleared; any other case takes a nested snapshot without observers and makes it
     * current. `setSnapshotObserver` undoes either outcome.
     */
    public static Snapshot reuseSnapshot(Snapshot snapshot) {
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.threadId == AppUtils3.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof ReadOnlySnapshot) {
            ReadOnlySnapshot readOnly = (ReadOnlySnapshot) snapshot;
            if (readOnly.threadId == AppUtils3.currentThreadId()) {
                readOnly.readObserver = null;
                return snapshot;
            }
        }
        snapshot = SnapshotKt.takeNestedSnapshot(snapshot, null, false);
        snapshot.makeCurrent();
        return snapshot;
    }

    /**
     * Null gives null. Each code point first goes through `ControlCharSpacer` into `result`, then
     * whitespace runs collapse to single spaces.
     */
    public static String normalizeSpaces(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        value.codePoints().forEach(new ControlCharSpacer(result));
        String string = result.toString();
        Pattern pattern = Pattern.compile("\\s+");
        int position = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(string);
        List parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(string.toString());
        } else {
            ArrayList segments = new ArrayList<>(10);
            do {
                position = MatcherUtils.addSegment(matcher, string, position, segments);
            } while (matcher.find());
            MatcherUtils.addTail(position, string, segments);
            parts = segments;
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : (Iterable) parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        // Cuts to 120 characters before trimming, so a space left at the cut is removed too.
        // Example: "  a \t b " gives "a b"; all-blank input gives null.
        String normalized = StringsKt.trim(StringUtils.take(120, CollectionUtils.joinToString(nonEmpty, " ", null, null, null, 62))).toString();
        return normalized.length() != 0 ? normalized : null;
    }

    /**
     * Null gives null; otherwise the trimmed value is upper-cased and returned only if it passes
     * `Validators.CODE`, else null.
     */
    public static String toUpperIfValid(String value) {
        if (value == null) {
            return null;
        }

        String trimmed = StringsKt.trim(value).toString();
        if (trimmed == null) {
            return null;
        }
        // `Locale.ROOT` keeps casing independent of the device locale, such as the Turkish dotted
        // i.
        String upperCase = trimmed.toUpperCase(Locale.ROOT);

        return Validators.CODE.matches(upperCase) ? upperCase : null;
    }

    /**
     * With no observer the block runs directly; otherwise its state reads also go to `observer`
     * while it runs.
     */
    public static Object runWithSnapshot(Clock block, Function1 observer) {
        if (observer == null) {
            return block.invoke();
        }
        Snapshot current = (Snapshot) SnapshotKt.threadSnapshot.get();
        // A transparent snapshot on this thread is reused by merging in the observer, and the
        // `finally` restores both previous observers even if the block throws.
        if (current instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) current;
            if (transparent.threadId == AppUtils3.currentThreadId()) {
                Function1 previousObserver = transparent.readObserver;
                Function1 previousAnyWrite = transparent.writeObserver;
                try {
                    transparent.readObserver = SnapshotKt.mergedReadObserver(observer, previousObserver, true);
                    transparent.writeObserver = SnapshotKt.mergedWriteObserver(null, previousAnyWrite);
                    return block.invoke();
                } finally {
                    transparent.readObserver = previousObserver;
                    transparent.writeObserver = previousAnyWrite;
                }
            }
        }
        Snapshot nestedSnapshot;
        // A non-global current snapshot gets a nested snapshot carrying the observer; otherwise a
        // new transparent snapshot wraps the global one, or nothing when there is no current
        // snapshot.
        if (current != null && !(current instanceof GlobalSnapshot)) {
            if (observer == null) {
                return block.invoke();
            }
            nestedSnapshot = current.takeNestedSnapshot(observer);
        } else {
            nestedSnapshot = new TransparentSnapshot(current instanceof GlobalSnapshot ? (GlobalSnapshot) current : null, observer, null, true, false);
        }
        Object v;
        try {
            // The previous snapshot is restored before the nested one is disposed, and each step
            // sits in its own `finally`, so both run even when the block throws.
            Snapshot oldSnapshot = nestedSnapshot.makeCurrent();
            try {
                v = block.invoke();
            } finally {
                Snapshot.restoreCurrent(oldSnapshot);
            }
        } finally {
            nestedSnapshot.dispose();
        }
        return v;
    }

    /**
     * Accepts "HTTP/1.0", "HTTP/1.1" or "ICY " followed by a three-digit code and an optional
     * space-led message; any other form throws `ProtocolException`. Example: "HTTP/1.1 200 OK" has
     * its code at indices 9..11 and message "OK" from index 13.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp = StringsKt.startsWith(statusLine, "HTTP/1.", false);
        HttpProtocol protocol = HttpProtocol.HTTP_1_0;
        int codeStart;
        if (isHttp) {
            codeStart = 9;
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48 turns the ASCII digit into its value; only 0 and 1 are accepted.
            int httpMinorVersion = statusLine.charAt(7) - 48;
            if (httpMinorVersion != 0) {
                if (httpMinorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = HttpProtocol.HTTP_1_1;
            }
        } else {
            if (!StringsKt.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // An ICY line keeps the HTTP/1.0 protocol; "ICY 200 OK" yields code 200 and message
            // "OK".
            codeStart = 4;
        }
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // `codeStart + 4` skips the code and the one space after it.
            message = statusLine.substring(codeStart + 4);
        } else {
            // A line ending right after the code has an empty message.
            message = "";
        }
        return new StatusLine(protocol, code, message);
    }

    // Least-squares polynomial fit of degree up to 2, solved through a Gram-Schmidt QR decomposition.
    public static final void solvePolynomialFit(float[] xs, float[] ys, int pointCount, float[] out) {
        // The helper throws, so the method never continues with zero points.
        if (pointCount == 0) {
            AppUtils3.throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        // One point gives a constant, two a line, three or more a quadratic.
        final int degree = Math.min(2, pointCount - 1);
        int terms = degree + 1;
        final float[][] matrix = new float[terms][];

        for (int i = 0; i < terms; ++i) {
            matrix[i] = new float[pointCount];
        }

        // Row `power` holds each x raised to that power, giving the design matrix stored by
        // columns.
        for (int i = 0; i < pointCount; ++i) {
            matrix[0][i] = 1.0f;
            for (int power = 1; power < terms; ++power) {
                matrix[power][i] = matrix[power - 1][i] * xs[i];
            }
        }
        final float[][] basis = new float[terms][];
        for (int i = 0; i < terms; ++i) {
            basis[i] = new float[pointCount];
        }
        final float[][] rMatrix = new float[terms][];
        for (int i = 0; i < terms; ++i) {
            rMatrix[i] = new float[terms];
        }

        // Gram-Schmidt: each column minus its projections on earlier basis vectors, normalised,
        // gives Q; R holds q_i · a_k for k ≥ i and zero below the diagonal.
        for (int column = 0; column < terms; ++column) {
            final float[] ortho = basis[column];
            final float[] originalColumn = matrix[column];
            System.arraycopy(originalColumn, 0, ortho, 0, pointCount);

            for (int previous = 0; previous < column; ++previous) {
                final float[] earlier = basis[previous];
                float projection = dotProduct(ortho, earlier);
                for (int point = 0; point < pointCount; ++point) {
                    ortho[point] -= earlier[point] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(ortho, ortho));
            // Clamping the norm avoids dividing by zero when a column is dependent, e.g. every x
            // equal.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int point = 0; point < pointCount; ++point) {
                ortho[point] *= inverseNorm;
            }
            final float[] row = rMatrix[column];
            for (int k = 0; k < terms; ++k) {
                row[k] = k < column ? 0.0f : dotProduct(ortho, matrix[k]);
            }
        }

        // Back-substitution from the highest degree down, since R is upper triangular: out[j] =
        // (q_j · y − Σ R[j][k]·out[k] for k > j) / R[j][j]. Example: points (0,1) and (1,3) give
        // out = [1, 2], i.e. y = 1 + 2x; `out` needs degree + 1 slots.
        for (int j = degree; -1 < j; --j) {
            float numerator = dotProduct(basis[j], ys);
            final float[] rRow = rMatrix[j];
            int next = j + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    numerator -= rRow[k] * out[k];
                    if (k == next) {
                        break;
                    }
                    --k;
                }
            }
            out[j] = numerator / rRow[j];
        }
    }

    /**
     * Undoes `reuseSnapshot`: a reused snapshot gets its earlier read observer back, while a
     * nested one is replaced by `before` as current and then disposed.
     */
    public static void setSnapshotObserver(final Snapshot before, Snapshot after, Function1 previousObserver) {
        if (before == after) {
            if (before instanceof TransparentSnapshot) {
                ((TransparentSnapshot) before).readObserver = previousObserver;
            } else {
                if (!(before instanceof ReadOnlySnapshot)) {
                    throw new IllegalStateException(("Non-transparent snapshot was reused: " + before).toString());
                }
                ((ReadOnlySnapshot) before).readObserver = previousObserver;
            }
        } else {
            Snapshot.restoreCurrent(before);
            after.dispose();
        }
    }

    /**
     * Asks the nearest bring-into-view ancestor, or a default parent wrapping this node, to bring
     * `dst` into view. It follows the suspend convention: COROUTINE_SUSPENDED when the call
     * suspends, otherwise Unit; a detached node returns Unit at once.
     */
    public static final Object animateToRect(Marker3 node, FloatRect dst, ContextEmitter completion) {
        final boolean attached = ((ModifierNode) node).node.isAttached;
        Object result = Unit.INSTANCE;
        if (attached) {
            final Element coordinates = AppUiHelpers.requireLayoutCoordinates(node);
            BringIntoViewParent group;
            if (!((ModifierNode) node).node.isAttached) {
                group = null;
            } else {
                BringIntoViewParent found = (BringIntoViewParent) TraversableNodes.findNearestAncestor(node, NodeKeys.BRING_INTO_VIEW);
                group = found == null ? new DefaultBringIntoViewParent(node) : found;
            }
            if (group != null) {
                Object outcome = group.bringChildIntoView(coordinates, new TaggedLambda(15, dst, coordinates), completion);
                if (outcome == SuspendState2.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }

    /**
     * Modes 0 to 3 map to their names; any other value gives "Unknown".
     */
    public static String tileModeName(int tileMode) {
        return isEqual(tileMode, 0) ? "Clamp" : isEqual(tileMode, 1) ? "Repeated" : isEqual(tileMode, 2) ? "Mirror" : isEqual(tileMode, 3) ? "Decal" : "Unknown";
    }

    /**
     * Adds '+' only between parts: "A" then "B" gives "A+B".
     */
    public static final void appendWithSeparator(StringBuilder builder, String part) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(part);
    }

    /**
     * Fits a subtitle line for the phone screen: surrounding blanks go, and lines longer than 80 characters get a
     * smaller font scale (80 / length, at least 0.6), which callers multiply into the font size and line height.
     */
    public static AnnotatedText fitText(String text) {
        // Null becomes empty text; length is counted in UTF-16 chars after trimming. Example: 100
        // chars gives 0.8.
        String fitted = text == null ? "" : text.trim();
        AnnotatedText result = new AnnotatedText(fitted);
        int length = fitted.length();
        result.scale = length <= 80 ? 1f : Math.max(0.6f, 80f / length);
        return result;
    }

    /** Shows a notice line (an error or hint of the live status) under the screen's content; null shows nothing. */
    public static void showNotice(String notice, UiComposer composer, int changed) {
        // The replace group keeps slot positions stable whether or not the caption is emitted; an
        // empty string behaves like null.
        composer.startReplaceGroup(-1454155411);
        if (notice != null && notice.length() > 0) {
            ComposeHelpers.CaptionText(notice, ColorTokens.muted, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }
}
