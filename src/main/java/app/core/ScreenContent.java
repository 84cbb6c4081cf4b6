/*
 * Holds several small Compose content lambdas in one class, with kind choosing which body runs.
 * The five-argument constructor stores four captured objects for the two-argument invoke, which
 * emits layout nodes through a UiComposer. The list constructor stores only items for the
 * three-argument invoke, which runs inside a scoped receiver such as a tile, scaffold or top bar.
 * Each body first checks the change flags and skips when the composer allows. Otherwise it opens a
 * node or group, emits text, fields or buttons, and closes as many groups as it opened so the
 * composer's group stack stays balanced.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.enums.EnumEntries;
/**
 * Both invoke methods read kind independently, so the same number selects different content
 * depending on which interface the caller uses.
 */
public final class ScreenContent implements Function2, Function3 {
    public final int kind;
    /**
     * The four Object fields mean different things per kind and are cast where used; e.g. in kind
     * 1 textContent is the device-type state, while in kind 3 it is the listed item.
     */
    public final Object lengthPowerSeconds;
    public final Object textContent;
    public final Object timeRange;
    public final Object value;
    /**
     * Set only by the list constructor and null otherwise. The three-argument invoke reads it, so
     * an instance used that way must come from that constructor.
     */
    public final List items;

    public ScreenContent(Object lengthPowerSeconds, Object textContent, Object timeRange, Object value, int kind) {
        this.kind = kind;
        this.lengthPowerSeconds = lengthPowerSeconds;
        this.textContent = textContent;
        this.timeRange = timeRange;
        this.value = value;
        this.items = null;
    }

    public ScreenContent(int i, List list) {
        this.kind = i;
        this.items = list;
        this.lengthPowerSeconds = null;
        this.textContent = null;
        this.timeRange = null;
        this.value = null;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The sentinel that rememberedValue returns for an empty slot; a callback is built and
        // stored only when this comes back, or when a tracked input has changed.
        EmptyMarker4 emptyMarker = DispatcherHolder.pool;
        Unit unit = Unit.INSTANCE;
        Object value = this.value;
        Object timeRange = this.timeRange;
        Object textContent = this.textContent;
        Object lengthPowerSeconds = this.lengthPowerSeconds;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // earlier output is kept and nothing below runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 renders dialogue text. lengthPowerSeconds is the modifier,
                    // textContent the raw text, timeRange the body style, and value the style
                    // whose font size scales speaker names.
                    Modifier m = androidx.compose.foundation.layout.a.n((Modifier) lengthPowerSeconds);
                    HorizontalAlignment middleEdge = Alignments.MIDDLE_EDGE;
                    ButtonLayout measurePolicy = ButtonLayoutFactory.create(Arrangements.CENTER, middleEdge, composer, 48);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    KeyedMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(composer, m);
                    ComposeNodeInfo composeNodeInfo = ComposeNodeInfo.INSTANCE;
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    // The node is created only on first insertion; on recomposition the existing
                    // node is reused, and the setters below then update it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    ComposeUpdater.set(currentCompositionLocalMap, composer, NodeSetters.SET_COMPOSITION_LOCALS);
                    NodeUpdateBlock nodeUpdateBlock = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only when inserting or when the remembered
                    // hash differs, which avoids a redundant update on each pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdateBlock);
                    }
                    ComposeUpdater.set(materializeModifier, composer, NodeSetters.SET_MODIFIER);
                    // The group opened here is closed by the endGroup(false) after the render
                    // loop, before endGroup(true) closes the node.
                    composer.startReplaceableGroup(-544813130);
                    Regex nameRegex = NameDetector.nameRegex;
                    String text = (String) textContent;
                    Intrinsics.checkNotNullParameter(text, "text");
                    ArrayList segments = new ArrayList<>();
                    // Bidi isolate marks are stripped before the text is split into speaker segments
                    lines:
                    for (String line : (List<String>) StringsKt.lines(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(text, "\u2066", ""), "\u2067", ""), "\u2068", ""), "\u2069", ""))) {
                        // The line is trimmed only for matching; the untrimmed line is what gets
                        // merged into a body.
                        String name = StringsKt.trim(line).toString();
                        RegexMatcher nameLine = NameDetector.nameRegex.find(name);
                        String rawName;
                        String candidate;
                        String speakerName;
                        // Group 1 of a name match is the speaker candidate, with runs of
                        // whitespace collapsed to single spaces. A line with no match has no
                        // candidate.
                        if (nameLine != null && (rawName = (String) ((ReversedOrGroupList) nameLine.getGroupValues()).get(1)) != null
                                && (candidate = StringsKt.trim(rawName).toString()) != null) {
                            Pattern compile = Pattern.compile("\\s+");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            speakerName = compile.matcher(candidate).replaceAll(" ");
                            Intrinsics.checkNotNullExpressionValue(speakerName, "replaceAll(...)");
                        } else {
                            speakerName = null;
                        }
                        // A candidate counts as a speaker only if NameDetector accepts it or it
                        // starts with an uppercase letter. It must also split into at most three
                        // space-separated parts and must not be a stop word.
                        if (speakerName != null && (NameDetector.isName(speakerName) || Character.isUpperCase(StringsKt.first(speakerName)))
                                && PreconditionUtils.split(speakerName, new char[]{' '}, 0, 6).size() <= 3 && !NameDetector.STOPWORDS.contains(speakerName)) {
                            Set leadInWords = DialogueFormatter.leadInWords;
                            Locale locale = Locale.ROOT;
                            // Candidates whose lowercase form under Locale.ROOT is a lead-in word
                            // are rejected too.
                            if (!leadInWords.contains(ComposeRestart.lowerCase(locale, "ROOT", speakerName, locale, "toLowerCase(...)"))) {
                                // nameLine is non-null here because speakerName is set only from a
                                // match; group 2 is the text after the name.
                                String slashSeps = (String) ((ReversedOrGroupList) nameLine.getGroupValues()).get(2);
                                // The rest of the line must hold no '/' and must contain at least
                                // one letter. The first letter found starts a new segment with the
                                // transliterated name and group 2 as its body, and the loop moves
                                // to the next line.
                                if (!PreconditionUtils.containsChar(slashSeps, '/')) {
                                    for (int i = 0; i < slashSeps.length(); i++) {
                                        if (Character.isLetter(slashSeps.charAt(i))) {
                                            String cleanName = ArabicNameMapper.transliterate(speakerName);
                                            String rawBody = (String) ((ReversedOrGroupList) nameLine.getGroupValues()).get(2);
                                            segments.add(new TextSegment(cleanName, rawBody));
                                            continue lines;
                                        }
                                    }
                                }
                            }
                        }
                        // A line that did not start a segment is joined to the last segment's body
                        // with a newline; e.g. a segment ("Ali", "hi") followed by the line
                        // "there" becomes ("Ali", "hi\nthere").
                        if (!segments.isEmpty()) {
                            int lastIndex = CollectionsKt.getLastIndex(segments);
                            TextSegment lastSegment = (TextSegment) CollectionsKt.last(segments);
                            String mergedBody = ComposeRestart.join(((TextSegment) CollectionsKt.last(segments)).body, "\n", line);
                            String speaker = lastSegment.speaker;
                            Intrinsics.checkNotNullParameter(mergedBody, "body");
                            segments.set(lastIndex, new TextSegment(speaker, mergedBody));
                            continue;
                        }
                        // Reached only before any segment exists, so leading lines form a segment
                        // with no speaker.
                        segments.add(new TextSegment(null, line));
                    }
                    // Each segment becomes a speaker row (the name plus ":") followed by a body
                    // row. A null speaker drops the first row through listOfNotNull and marks the
                    // body as centered.
                    ArrayList rows = new ArrayList<>();
                    for (TextSegment textSegment : (ArrayList<TextSegment>) segments) {
                        String speaker = textSegment.speaker;
                        TextRow speakerRow;
                        if (speaker != null) {
                            speakerRow = new TextRow(speaker.concat(":"), true, false);
                        } else {
                            speakerRow = null;
                        }
                        CollectionsKt.addAll(rows, CollectionsKt.listOfNotNull(speakerRow, new TextRow(textSegment.body, false, textSegment.speaker == null)));
                    }
                    for (TextRow textRow : (ArrayList<TextRow>) rows) {
                        boolean isSpeaker = textRow.speaker;
                        TextStyleSpec textStyle = (TextStyleSpec) timeRange;
                        String rowText = textRow.text;
                        // A speaker row is drawn bold, in a fixed colour parsed from hex, using
                        // the body style with its font size replaced.
                        if (isSpeaker) {
                            composer.startReplaceableGroup(870055439);
                            Regex regex = NameDetector.nameRegex;
                            Intrinsics.checkNotNullParameter(rowText, "text");
                            // Speaker names are kept in a first-strong isolate
                            String forced = "\u2068" + rowText + "\u2069";
                            FillElement fillElement = androidx.compose.foundation.layout.c.a;
                            long fontSize = ((TextStyleSpec) value).spanStyle.fontSize;
                            CommonUtilsKt.requireSpecified(fontSize);
                            // The font size is value's font size times 1.15, with its high unit
                            // bits kept; e.g. 16 becomes 18.4 in the same unit.
                            TextStyleSpec copy = TextStyleSpec.copy(textStyle, 0L, CommonUtilsKt.packFloatBits(TextUnits.value(fontSize) * 1.15f, 0xFF00000000L & fontSize), FontWeights.BOLD, null, null, 0L, null, 0, 0L, null, null, 16777209);
                            TextComposable.Text(forced, fillElement, ColorUtils.fromInt(Color.parseColor("#FFB627")), 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, copy, composer, 48, 0, 65016);
                            composer.endGroup(false);
                            continue;
                        }
                        composer.startReplaceableGroup(870388224);
                        Intrinsics.checkNotNullParameter(rowText, "text");
                        // Looks for any character in the Arabic block U+0600 to U+06FF; 1792 is
                        // 0x0700, the first code point past that block.
                        boolean hasArabic = false;
                        int index = 0;
                        b: while (true) {
                            if (!(index < rowText.length())) {
                                break;
                            }
                            char charAt = rowText.charAt(index);
                            if ('\u0600' <= charAt && charAt < 1792) {
                                hasArabic = true;
                                break b;
                            }
                            index++;
                        }
                        if (hasArabic) {
                            // In text containing Arabic, each run that starts with a Latin letter
                            // and continues with letters, digits, apostrophes, spaces, dots or
                            // hyphens is rewritten by the replacement function.
                            rowText = new Regex("[A-Za-z][A-Za-z0-9'’ .-]*").replace(rowText, new TextFunctionSwitch(6));
                        }
                        FillElement fillElement2 = androidx.compose.foundation.layout.c.a;
                        long textColor = ColorDefaults.TEXT_COLOR;
                        // Bodies without a speaker use alignment 3; every other row uses 5, the
                        // same value as speaker rows.
                        int alignment = textRow.centered ? 3 : 5;
                        TextComposable.Text(rowText, fillElement2, textColor, 0L, null, null, null, 0L, null, new TextAlignment(alignment), 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 65016);
                        composer.endGroup(false);
                    }
                    // Closes the dialogue group, then the node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 is a target picker. textContent holds the selected device type,
                    // timeRange the invalid-address flag, value the address text, and
                    // lengthPowerSeconds the button's click action.
                    Alignments start = Arrangements.START;
                    ButtonLayout measurePolicy = ButtonLayoutFactory.create(Arrangements.spacedBy(ThemeTokens.SPACING_SMALL), Alignments.TOP_EDGE, composer, 0);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    KeyedMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(composer, companion);
                    ComposeNodeInfo composeNodeInfo = ComposeNodeInfo.INSTANCE;
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    ComposeUpdater.set(currentCompositionLocalMap, composer, NodeSetters.SET_COMPOSITION_LOCALS);
                    NodeUpdateBlock nodeUpdateBlock = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdateBlock);
                    }
                    ComposeUpdater.set(materializeModifier, composer, NodeSetters.SET_MODIFIER);
                    String body = UiUtilsKt.stringResource(R.string.target_unlisted_body, composer);
                    TextStyleSpec style = TextStyleSet.buttonStyle;
                    TextComposable.Text(body, null, ColorTokens.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    composer.startReplaceableGroup(1690773163);
                    EnumEntries entries = DeviceType.ENTRIES;
                    // One label is made per device type in enum order, so list positions line up
                    // with the DeviceType.ENTRIES indices used for the selection.
                    int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList deviceTypes = new ArrayList<>(capacity);
                    for (DeviceType deviceType : (Iterable<DeviceType>) entries) {
                        deviceTypes.add(TextJoiner.label(deviceType, composer));
                    }
                    composer.endGroup(false);
                    EnumEntries entryList = DeviceType.ENTRIES;
                    MutableValue deviceTypeState = (MutableValue) textContent;
                    int selectedDeviceTypeIndex = entryList.indexOf((DeviceType) deviceTypeState.getValue());
                    composer.startReplaceableGroup(1690774950);
                    Object onSelect = composer.rememberedValue();
                    MutableValue invalidState = (MutableValue) timeRange;
                    // The select callback is built once and reused on every later pass, so it
                    // keeps the state objects captured at first composition.
                    if (onSelect == emptyMarker) {
                        onSelect = new StateCallback(deviceTypeState, invalidState, 2);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectCallback = (Function1) onSelect;
                    composer.endGroup(false);
                    ComposeHelpers.SelectableList(deviceTypes, selectedDeviceTypeIndex, selectCallback, composer, 384);
                    // Every type except ANDROID_TV gets an address field, plus an error line while
                    // the invalid flag is true; ANDROID_TV gets a found message instead. The two
                    // branches use separate group keys, so switching type swaps their content.
                    if ((DeviceType) deviceTypeState.getValue() != DeviceType.ANDROID_TV) {
                        composer.startReplaceableGroup(874524369);
                        MutableValue ipState = (MutableValue) value;
                        String ip = (String) ipState.getValue();
                        composer.startReplaceableGroup(1690779156);
                        Object onIpChange = composer.rememberedValue();
                        if (onIpChange == emptyMarker) {
                            onIpChange = new StateCallback(ipState, invalidState, 3);
                            composer.updateRememberedValue(onIpChange);
                        }
                        Function1 ipCallback = (Function1) onIpChange;
                        composer.endGroup(false);
                        ThemeComponentsKt.labeledTextField(ip, ipCallback, UiUtilsKt.stringResource(R.string.target_ip_hint, composer), null, false, new KeyboardConfig(0, 5, 0, 123), 0, null, composer, 196656, 216);
                        if ((Boolean) invalidState.getValue()) {
                            String errorBody = UiUtilsKt.stringResource(R.string.address_invalid, composer);
                            TextStyleSpec errorStyle = TextStyleSet.buttonStyle;
                            TextComposable.Text(errorBody, null, ColorTokens.TEXT_ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(874928857);
                        String foundBody = UiUtilsKt.stringResource(R.string.target_android_tv_found, composer);
                        TextStyleSpec foundStyle = TextStyleSet.buttonStyle;
                        TextComposable.Text(foundBody, null, ColorTokens.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, foundStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    }
                    ComposableReference buttonContent = TargetPickerSingletons.buttonContent;
                    // lengthPowerSeconds is cast to Clock and passed as the button's click action.
                    Widgets.Button((Clock) lengthPowerSeconds, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 2 summarises a pack import. textContent is the title state,
                    // lengthPowerSeconds the import counts, timeRange an optional error text, and
                    // value a flag that adds a divider.
                    Alignments start = Arrangements.START;
                    ButtonLayout measurePolicy = ButtonLayoutFactory.create(Arrangements.spacedBy(ThemeTokens.SPACING_SMALL), Alignments.TOP_EDGE, composer, 0);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    KeyedMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(composer, companion);
                    ComposeNodeInfo composeNodeInfo = ComposeNodeInfo.INSTANCE;
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    ComposeUpdater.set(currentCompositionLocalMap, composer, NodeSetters.SET_COMPOSITION_LOCALS);
                    NodeUpdateBlock nodeUpdateBlock = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdateBlock);
                    }
                    ComposeUpdater.set(materializeModifier, composer, NodeSetters.SET_MODIFIER);
                    MutableValue titleState = (MutableValue) textContent;
                    String title = (String) titleState.getValue();
                    composer.startReplaceableGroup(-628864817);
                    Object onTitleChange = composer.rememberedValue();
                    // The title setter is created once and stored; later passes reuse it.
                    if (onTitleChange == emptyMarker) {
                        onTitleChange = new PrefsValueSetter(titleState, 8);
                        composer.updateRememberedValue(onTitleChange);
                    }
                    Function1 titleCallback = (Function1) onTitleChange;
                    composer.endGroup(false);
                    ThemeComponentsKt.labeledTextField(title, titleCallback, UiUtilsKt.stringResource(R.string.packs_import_game_title, composer), null, false, null, 0, null, composer, 48, 248);
                    String label = UiUtilsKt.stringResource(R.string.packs_import_usable, composer);
                    PacksState state = (PacksState) lengthPowerSeconds;
                    Map usable = state.usable;
                    // The usable count is the size of the usable map; the invalid, duplicate and
                    // conflict counts are stored numbers.
                    CountLabels.showCountLabel(usable.size(), 0, label, composer);
                    String invalidLabel = UiUtilsKt.stringResource(R.string.packs_import_invalid, composer);
                    CountLabels.showCountLabel(state.invalid, 0, invalidLabel, composer);
                    String duplicateLabel = UiUtilsKt.stringResource(R.string.packs_import_duplicate, composer);
                    CountLabels.showCountLabel(state.duplicate, 0, duplicateLabel, composer);
                    String conflictLabel = UiUtilsKt.stringResource(R.string.packs_import_conflict, composer);
                    CountLabels.showCountLabel(state.conflict, 0, conflictLabel, composer);
                    composer.startReplaceableGroup(-628849879);
                    // An empty usable map adds a muted notice under the counts.
                    if (usable.isEmpty()) {
                        String emptyBody = UiUtilsKt.stringResource(R.string.packs_import_empty, composer);
                        TextStyleSpec emptyStyle = TextStyleSet.captionStyle;
                        TextComposable.Text(emptyBody, null, ColorTokens.TEXT_MUTED, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 65530);
                    }
                    composer.endGroup(false);
                    // A null error text shows nothing. The surrounding group is still opened and
                    // closed, so the group structure is the same either way.
                    String errorText = (String) ((MutableValue) timeRange).getValue();
                    composer.startReplaceableGroup(-628844600);
                    if (errorText != null) {
                        TextStyleSpec errorStyle = TextStyleSet.captionStyle;
                        TextComposable.Text(errorText, null, ColorTokens.TEXT_ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-628841719);
                    if ((Boolean) ((MutableValue) value).getValue()) {
                        HorizontalAlignment middleEdge = Alignments.MIDDLE_EDGE;
                        Dividers.create(new HorizontalAlignElement(middleEdge), ColorTokens.DIVIDER, 2, 0L, 0, composer, 384, 24);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 3 lays out one listed item: an outer row node holds an inner column
                    // node with the item's text and size, followed by a toggle button.
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 0.0f, ThemeTokens.PADDING_MEDIUM, 1);
                    VerticalAlignment vertical = Alignments.MIDDLE;
                    Alignments start = Arrangements.START;
                    Layout2 measurePolicy = LayoutFactory.remember(Arrangements.spacedBy(ThemeTokens.SPACING_SMALL), vertical, composer, 48);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    KeyedMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializeModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                    ComposeNodeInfo composeNodeInfo = ComposeNodeInfo.INSTANCE;
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdateBlock setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeUpdater.set(measurePolicy, composer, setMeasurePolicy);
                    NodeUpdateBlock setCompositionLocals = NodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeUpdater.set(currentCompositionLocalMap, composer, setCompositionLocals);
                    NodeUpdateBlock nodeUpdateBlock = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeUpdateBlock);
                    }
                    NodeUpdateBlock setModifier = NodeSetters.SET_MODIFIER;
                    ComposeUpdater.set(materializeModifier, composer, setModifier);
                    // The inner column node is emitted the same way as the row and reuses the
                    // setters fetched above.
                    Modifier columnModifier = TextButtonScope.scopeModifier();
                    ButtonLayout columnPolicy = ButtonLayoutFactory.create(Arrangements.spacedBy(2), Alignments.TOP_EDGE, composer, 6);
                    int columnKeyHash = composer.compoundKeyHash;
                    KeyedMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                    ComposeUpdater.set(columnLocalMap, composer, setCompositionLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, nodeUpdateBlock);
                    }
                    ComposeUpdater.set(columnMaterialized, composer, setModifier);
                    // textContent is the item, which supplies the label text and the byte size.
                    IdentifiedItem item = (IdentifiedItem) textContent;
                    String itemText = item.text;
                    TextStyleSpec captionStyle = TextStyleSet.captionStyle;
                    TextComposable.Text(itemText, null, ColorTokens.TEXT_SECONDARY, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
                    StateCheckMarker stateChecks = StateChecks.INSTANCE;
                    composer.startReplaceableGroup(-183484209);
                    long sizeBytes = item.sizeBytes;
                    String sizeLabel;
                    // Sizes of 1 MiB or more show megabytes with one decimal in Locale.US; e.g.
                    // 1572864 bytes gives "1.5". Smaller sizes show kilobytes rounded to the
                    // nearest whole number, with a floor of 1; e.g. 1536 gives 2, 1535 gives 1 and
                    // 0 gives 1.
                    if (sizeBytes >= 1048576L) {
                        composer.startReplaceableGroup(2081027015);
                        sizeLabel = UiUtilsKt.stringResourceWithArgs(R.string.report_size_mb, new Object[]{String.format(Locale.US, "%.1f", new Object[]{Double.valueOf(sizeBytes / 1048576.0d)})}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(2081151201);
                        sizeLabel = UiUtilsKt.stringResourceWithArgs(R.string.report_size_kb, new Object[]{Long.valueOf(Math.max(1L, (sizeBytes + 512) / 1024))}, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    TextStyleSpec sizeStyle = TextStyleSet.buttonStyle;
                    TextComposable.Text(sizeLabel, null, ColorTokens.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 65530);
                    // Closes the column node; the row node is closed at the end of this case.
                    composer.endGroup(true);
                    composer.startReplaceableGroup(-2112388688);
                    MutableValue autoModeState = (MutableValue) lengthPowerSeconds;
                    // The click action is rebuilt whenever the auto-mode state or the item has
                    // changed, and is otherwise reused from the slot.
                    boolean changed = composer.changed(autoModeState) | composer.changed(item);
                    Object onSelect = composer.rememberedValue();
                    MutableValue selectedDirState = (MutableValue) timeRange;
                    if (changed || onSelect == emptyMarker) {
                        MutableValue valueState = (MutableValue) value;
                        onSelect = new StateAction(selectedDirState, autoModeState, item, valueState, 3);
                        composer.updateRememberedValue(onSelect);
                    }
                    Clock onClick = (Clock) onSelect;
                    composer.endGroup(false);
                    // The toggle is enabled only while the selected-directory flag is not true.
                    boolean enabled = !StateChecks.isTrue(selectedDirState);
                    ComposableReference selectContent = SubtitleOtherDirsSingletons.buttonContent;
                    Widgets.ToggleButton(onClick, null, enabled, null, null, composer, 196608);
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Other kinds draw a single button whose click action captures the context,
                    // the settings store and two states; the action is rebuilt when the context or
                    // store instance changes.
                    composer.startReplaceableGroup(-1124743830);
                    Context context = (Context) lengthPowerSeconds;
                    boolean changed = composer.changedInstance(context);
                    SettingsStore selectedUri = (SettingsStore) textContent;
                    boolean anyChanged = changed | composer.changedInstance(selectedUri);
                    Object onClickValue = composer.rememberedValue();
                    if (anyChanged || onClickValue == emptyMarker) {
                        MutableValue timeRangeState = (MutableValue) timeRange;
                        MutableValue valueState = (MutableValue) value;
                        onClickValue = new StateAction(context, selectedUri, timeRangeState, valueState, 4);
                        composer.updateRememberedValue(onClickValue);
                    }
                    Clock onClick = (Clock) onClickValue;
                    composer.endGroup(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, SettingsSingletons.buttonContent, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String label;
        switch (this.kind) {
            case 0:
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers, "$this$Tile");
                // Skips when the flags masked with 17 equal 16 and the composer can skip.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Kind 0 lists plans in a tile after a heading, with one text line per plan built
                // from its name, price and duration.
                ThemeComponentsKt.hintText(StringResources.stringResource(R.string.subscribe_plans, composer), 0, composer, 0);
                for (Plan plan : (List<Plan>) this.items) {
                    String str = plan.name;
                    double d = plan.priceEgp;
                    Object[] objArr = new Object[3];
                    objArr[0] = str;
                    // Whole prices drop the decimal part: 150.0 shows "150", while 99.5 stays
                    // "99.5".
                    objArr[1] = d % 1.0d == 0.0d ? String.valueOf((long) d) : String.valueOf(d);
                    objArr[2] = plan.durationDays;
                    TextComposable.text(StringResources.stringResourceWithArgs(R.string.subscribe_plan_line, objArr, composer), null, TypographyTokens.secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 1:
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers2, "$this$ScreenScaffold");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Kind 1 shows a history note formatted with 200. It then shows either an empty
                // message or one remembered row per entry, all inside a single group.
                TextComposable.text(StringResources.stringResourceWithArgs(R.string.history_note, new Object[]{200}, composer2), null, TypographyTokens.noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonStyle, composer2, 0, 0, 65530);
                List list = this.items;
                if (list.isEmpty()) {
                    composer2.startReplaceGroup(-1541969625);
                    ThemeComponentsKt.styledText(StringResources.stringResource(R.string.history_empty, composer2), 0L, null, composer2, 0, 6);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-1541967634);
                    composer2.startReplaceGroup(-1541967139);
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        HistoryEntry entry = (HistoryEntry) it.next();
                        // Each entry's row content is wrapped by rememberValue under the same key
                        // and collected in list order.
                        arrayList.add(AppHelpers.rememberValue(-1616761109, new RowContent(entry, 3), composer2));
                    }
                    composer2.endGroup(false);
                    ComposeHelpers.ColumnOfItems(arrayList, composer2, 0);
                    composer2.endGroup(false);
                }
                return Unit.INSTANCE;
            default:
                TopBarScope topBarScope = (TopBarScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(topBarScope, "$this$TopBar");
                if ((intValue3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                List list2 = this.items;
                if (list2.isEmpty()) {
                    // Top bar label: an empty list shows the plain text, otherwise a text
                    // formatted with the item count.
                    label = StringResources.groupString(composer3, 438106077, R.string.packs_free, composer3, false);
                } else {
                    composer3.startReplaceGroup(438107406);
                    label = StringResources.stringResourceWithArgs(R.string.packs_free_count, new Object[]{Integer.valueOf(list2.size())}, composer3);
                    composer3.endGroup(false);
                }
                ThemeComponentsKt.highlightedText(label, null, false, composer3, 0, 6);
                return Unit.INSTANCE;
        }
    }
}
