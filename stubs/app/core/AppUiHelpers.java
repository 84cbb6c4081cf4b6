// Stand-in for Compose UI's node helpers (DelegatableNodeKt and MutableVector extensions), renamed.
package app.core;

public final class AppUiHelpers {
    private AppUiHelpers() {
    }

    /** The app's pack lookup of a line (set by the pack cache class when it loads): (cache, line) -> match or null. */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> textLookup;

    /** The pack cache's lookup(line) with its defaults: the match for line, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T parseTextWithDefaults(Object cache, String line) {
        return textLookup == null ? null : (T) textLookup.invoke(cache, line);
    }

    /** SemanticsNode.enabled(): page actions are added only to a node whose semantics are not Disabled. */
    public static boolean shouldAddPageActions(TranslationState node) {
        return !node.config.values.containsKey(SemanticsKeys.hiddenKey);
    }

    /** The layout coordinator a node of the given kind is placed with: the node's layout node. */
    public static Object findCoordinatorNode(Object node, int kind) {
        return node instanceof ModifierNode ? ((ModifierNode) node).layoutNode : null;
    }

    /**
     * The layout coordinates of an attached node: its coordinator, made for its layout node on first use (the
     * stand-in lays out whole layout nodes, so a node's coordinates are its layout node's).
     */
    public static Element requireLayoutCoordinates(Object delegatable) {
        ModifierNode node = ((ModifierNode) delegatable).node;
        if (!node.isAttached) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        if (node.element == null) {
            node.element = new Element(node.layoutNode) {
            };
        }
        return node.element;
    }

    /** Pops the last node of the vector, or null when it is null or empty. */
    public static ModifierNode lastChildOrNull(MutableNodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    /**
     * Pushes the first modifier node of each child layout node of node's layout node (Compose's
     * addLayoutNodeChildren), last child first so the first child is popped first.
     */
    public static void collectDescendants(MutableNodeVector vector, ModifierNode node) {
        NodeCoordinator layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            NodeCoordinator child = layoutNode.children.get(i);
            if (!child.modifierNodes.isEmpty()) {
                vector.add(child.modifierNodes.get(0));
            }
        }
    }

    /** (App helper merged here) Phone subtitle scale: 0.6 to 2.0; not finite or not positive gives 1. */
    public static float clampScale(float scale) {
        if (Float.isInfinite(scale) || Float.isNaN(scale) || scale <= 0.0F) {
            return 1.0F;
        }
        return Math.max(0.6F, Math.min(2.0F, scale));
    }

    // DER encoding (ASN.1) of the merged certificate-request helpers: tag, definite length, content.
    public static byte[] derElement(int tag, byte[] content) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(tag);
        int length = content.length;
        if (length < 128) {
            out.write(length);
        } else {
            int bytes = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write((length >>> (8 * i)) & 0xFF);
            }
        }
        out.write(content, 0, length);
        return out.toByteArray();
    }

    public static byte[] derString(int tag, String value) {
        return derElement(tag, value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static byte[] derSequence(byte[]... elements) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] element : elements) {
            out.write(element, 0, element.length);
        }
        return derElement(0x30, out.toByteArray());
    }

    public static byte[] derOid(String dotted) {
        String[] parts = dotted.split("\\.");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long value = Long.parseLong(parts[i]);
            int groups = 1;
            while ((value >>> (7 * groups)) != 0) {
                groups++;
            }
            for (int g = groups - 1; g >= 0; g--) {
                int b = (int) ((value >>> (7 * g)) & 0x7F);
                out.write(g > 0 ? b | 0x80 : b);
            }
        }
        return derElement(0x06, out.toByteArray());
    }

    /** Guava's checkNonnegative: value unless it is negative. */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Offset/Size isSpecified: the packed pair is not the unspecified (NaN, NaN) value. */
    public static boolean isSpecifiedSize(long packed) {
        return packed != 0x7FC000007FC00000L;
    }

    /** Packs two floats into one long (Compose's Offset(x, y) / Size(w, h) packing). */
    public static long packFloatPair(float first, float second) {
        return PackedOffset.packFloats(first, second);
    }

    /** kotlin.math.roundToInt(Float): rounds half up; NaN cannot be rounded. */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The View.FOCUS_* code of a FocusDirection value, or null when it has none (Enter, Exit). */
    public static Integer toFocusDirectionCode(int direction) {
        switch (direction) {
            case FocusDirection.NEXT:
                return android.view.View.FOCUS_FORWARD;
            case FocusDirection.PREVIOUS:
                return android.view.View.FOCUS_BACKWARD;
            case FocusDirection.LEFT:
                return android.view.View.FOCUS_LEFT;
            case FocusDirection.RIGHT:
                return android.view.View.FOCUS_RIGHT;
            case FocusDirection.UP:
                return android.view.View.FOCUS_UP;
            case FocusDirection.DOWN:
                return android.view.View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /** Asks view to take focus coming from direction (a View.FOCUS_* code), from rect when known. */
    public static boolean requestFocusInDirection(android.view.View view, Integer direction, android.graphics.Rect rect) {
        int code = direction != null ? direction : android.view.View.FOCUS_DOWN;
        return rect != null ? view.requestFocus(code, rect) : view.requestFocus(code);
    }

    /** HandlerCompat.createAsync(looper): a Handler on looper (messages need not wait for vsync). */
    public static android.os.Handler createHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    /**
     * Compose foundation's platformDefaultKeyMapping for selection containers: Ctrl+C copy (17), Ctrl+V paste (18),
     * Ctrl+X cut (19), Ctrl+A select all (26), as KeyCommand ordinal + 1; 0 for other keys.
     */
    public static final KeyCommandMapping keyMapping = keyEvent -> {
        if (!keyEvent.isCtrlPressed()) {
            return keyEvent.getKeyCode() == android.view.KeyEvent.KEYCODE_COPY ? 17
                    : keyEvent.getKeyCode() == android.view.KeyEvent.KEYCODE_PASTE ? 18
                    : keyEvent.getKeyCode() == android.view.KeyEvent.KEYCODE_CUT ? 19 : 0;
        }
        switch (keyEvent.getKeyCode()) {
            case android.view.KeyEvent.KEYCODE_C:
            case android.view.KeyEvent.KEYCODE_INSERT:
                return 17;
            case android.view.KeyEvent.KEYCODE_V:
                return 18;
            case android.view.KeyEvent.KEYCODE_X:
                return 19;
            case android.view.KeyEvent.KEYCODE_A:
                return 26;
            default:
                return 0;
        }
    };

    /**
     * The announcement banner's content, as the app registers it (a Function2 of composer and changed flags: the
     * account backend's announcement with its dismiss button). Nothing is shown until one is registered.
     */
    public static volatile kotlin.jvm.functions.Function2 announcementBanner;

    /** Shows the announcement banner (see announcementBanner). */
    public static void showAnnouncementBanner(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1433021870);
        kotlin.jvm.functions.Function2 banner = announcementBanner;
        if (banner != null) {
            banner.invoke(composer, changed);
        }
        composer.endReplaceGroup();
    }

    /** A header bar slot (the app's composable under this name): the app's name as a title line. */
    public static void showHeaderBar(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1433021871);
        TextComposable.Text(StringResources.stringResource(com.targamgi.app.R.string.app_name, composer), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.endReplaceGroup();
    }

    /** A main content slot (the app's composable under this name): the announcement banner, when one is registered. */
    public static void showMainContent(int changed, UiComposer composer) {
        showAnnouncementBanner(changed, composer);
    }

    /** A divider between settings groups: one empty layout node. */
    public static void showDivider(int changed, UiComposer composer) {
        LayoutPrimitives.spacer(ModifierCompanion.INSTANCE, composer, 0);
    }

    /** Offset(x, y) packed as two floats (x high, y low). */
    public static long packOffset(float x, float y) {
        return packFloatPair(x, y);
    }
    /**
     * Replaces the extra screen area with the given key by update(area) in the state's list and saves
     * the list through the settings store's setExtraAreas(List). The store is the app's SettingsStore;
     * it is typed loosely here (stubs are built before the app's classes) and reached by that method name.
     */
    public static void updateAreaItem(MutableValue state, Object store, String key, kotlin.jvm.functions.Function1 update) {
        java.util.List areas = (java.util.List) state.getValue();
        java.util.ArrayList changed = new java.util.ArrayList(areas == null ? 0 : areas.size());
        if (areas != null) {
            for (Object area : areas) {
                changed.add(area instanceof Preset && java.util.Objects.equals(((Preset) area).key, key) ? update.invoke(area) : area);
            }
        }
        java.util.List result = java.util.Collections.unmodifiableList(changed);
        state.setValue(result);
        try {
            store.getClass().getMethod("setExtraAreas", java.util.List.class).invoke(store, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("settings store can't save extra areas", e);
        }
    }
    private static void settingsLine(int resId, long color, UiComposer composer) {
        TextComposable.Text(StringResources.stringResource(resId, composer), null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 65530);
    }

    /** The settings menu's welcome line (the app's start text). */
    public static void showWelcomeScreen(int changed, UiComposer composer) {
        composer.startGroup(-1969556420);
        settingsLine(com.targamgi.app.R.string.welcome_start, ColorTokens.onBackground, composer);
        composer.endGroup();
    }

    /**
     * The screen-area section: the first commit's area tile (TileContent2 mode 0: its title, the bottom/top/full/custom
     * preset buttons, the area preview, the custom sliders and the keep-centred row) on states that start from the
     * stored settings ("areaPreset", "region", "keepAreaCentered").
     */
    public static void showRegionSettings(int changed, UiComposer composer) {
        composer.startGroup(-262519052);
        SettingsStore store = AppState.getSettings();
        MutableValue preset = rememberValue(composer, store.getAreaPreset());
        MutableValue region = rememberValue(composer, store.getRegion());
        MutableValue centered = rememberValue(composer, ((android.content.SharedPreferences) store.prefs).getBoolean("keepAreaCentered", true));
        new TileContent2(preset, store, region, centered).invoke(WeightModifiers.INSTANCE, composer, 0);
        composer.endGroup();
    }

    /** The game-profiles section: its title as the button that opens the game profiles (the profile route), and its explanation. */
    public static void showGameProfilesList(Clock onOpen, int changed, UiComposer composer) {
        composer.startGroup(1101858150);
        ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(com.targamgi.app.R.string.game_profiles_title, composer), null,
                true, onOpen, composer, 0, 6);
        settingsLine(com.targamgi.app.R.string.game_profiles_body, ColorTokens.onSurfaceVariant, composer);
        composer.endGroup();
    }

    /** The line about keeping the area centred on the frame. */
    public static void showCenteredSection(int changed, UiComposer composer) {
        composer.startGroup(-1357020178);
        settingsLine(com.targamgi.app.R.string.area_keep_centered, ColorTokens.onSurfaceVariant, composer);
        composer.endGroup();
    }

    /**
     * The content page's speaker rows: speaker names ("showSpeakerNames"), speaker colours ("speakerColors") and
     * setting each speaker's text apart ("setTextApart"), the first commit's switch rows (SettingsItemContent 22,
     * 24 and 6) on states that start from the stored settings.
     */
    public static void showSettingsToggle(int changed, UiComposer composer) {
        composer.startGroup(-120542707);
        SettingsStore store = AppState.getSettings();
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) store.prefs;
        MutableValue names = rememberValue(composer, prefs.getBoolean("showSpeakerNames", true));
        MutableValue colors = rememberValue(composer, prefs.getBoolean("speakerColors", true));
        MutableValue apart = rememberValue(composer, prefs.getBoolean("setTextApart", true));
        new SettingsItemContent(store, names, 22).invoke(composer, 0);
        new SettingsItemContent(store, colors, 24).invoke(composer, 0);
        new SettingsItemContent(store, apart, 6).invoke(composer, 0);
        composer.endGroup();
    }

    /**
     * The subscribe tile's footer (ScreenComposables2 kind 1, under the contact address): the plans line. The app's
     * composable under this name; what else it showed was not kept.
     */
    public static void contactFooter(int changed, UiComposer composer) {
        composer.startGroup(-1605254914);
        settingsLine(com.targamgi.app.R.string.subscribe_plan_line, ColorTokens.onSurfaceVariant, composer);
        composer.endGroup();
    }

    /**
     * The account tile's countdown (the app's composable under this name): while the access ends within a day,
     * the hours and minutes left.
     */
    public static void showAccountCountdown(ConfigModel account, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1605254915);
        Long end = account != null ? CloseableUtil.parseTimestamp(account.endDate) : null;
        long left = end != null ? end - SubsAccess.getMonotonicClockMs() : -1L;
        if (left > 0 && left < SubsAccess.DAY_MS) {
            long minutes = left / 60_000L;
            textLine(String.format(java.util.Locale.ROOT, "%d:%02d", minutes / 60, minutes % 60), ColorTokens.onSurfaceVariant, composer);
        }
        composer.endReplaceGroup();
    }

    /** The account tile's account number: the short form of the device's account id (SubsAccess.tokenFlow), once known. */
    public static void showAccountNumber(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1605254916);
        Object number = SnapshotMutableState.collectAsState(SubsAccess.tokenFlow, composer).getValue();
        if (number != null && String.valueOf(number).length() > 0) {
            textLine(String.valueOf(number), ColorTokens.onSurfaceVariant, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * The account tile's redeem form: a code field and the redeem button (StateAction kind 0 sends the code to the
     * account backend); while it runs the button is disabled, and the backend's refusal is shown under it.
     */
    public static void showRedeemScreen(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1605254917);
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        MutableValue busy = rememberValue(composer, Boolean.FALSE);
        MutableValue error = rememberValue(composer, null);
        MutableValue code = rememberValue(composer, "");
        String label = StringResources.stringResource(com.targamgi.app.R.string.redeem_code, composer);
        ThemeComponentsKt.labeledTextField((String) code.getValue(), (kotlin.jvm.functions.Function1) text -> {
            code.setValue(text);
            return kotlin.Unit.INSTANCE;
        }, label, null, false, null, 1, null, composer, 0, 232);
        ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(com.targamgi.app.R.string.redeem_button, composer), null,
                !Boolean.TRUE.equals(busy.getValue()), new StateAction((Object) context, (Object) busy, (Object) error, code, 0), composer, 0, 2);
        if (error.getValue() != null) {
            textLine(String.valueOf(error.getValue()), ColorTokens.error, composer);
        }
        composer.endReplaceGroup();
    }

    private static void textLine(String text, long color, UiComposer composer) {
        TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65530);
    }

    private static MutableValue rememberValue(UiComposer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = MutableValue.of(initial, KeyStore2.STRUCTURAL_EQUALITY);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValue) remembered;
    }

    /** A tile's body slot (ScreenComposables2 kind 2; the app's composable under this name, its content not kept): an empty group. */
    public static void tileBody(int changed, UiComposer composer) {
        composer.startGroup(1424766553);
        composer.endGroup();
    }

    /** A Boolean state's value; null counts as false. */
    public static boolean getBooleanValue(MutableValue state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The effects every full screen runs at its end (Compose group only: the stand-in's screens share none). */
    public static void screenEffects(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1454163211);
        composer.endReplaceGroup();
    }

    /** Image(bitmap, contentDescription, modifier, contentScale): an image node (nothing is drawn), described when a description is given. */
    public static void showBitmapImage(BitmapImage bitmap, String contentDescription, Modifier modifier, KeyStore2 contentScale,
            UiComposer composer, int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        if (contentDescription != null) {
            base = SemanticsModifiers.semantics(base, false, properties -> kotlin.Unit.INSTANCE);
        }
        composer.startReplaceGroup(-1396260732);
        BoxLayouts.box(base, composer, 0);
        composer.endReplaceGroup();
    }

    /** requireLayoutNode: the layout node a modifier node is attached to. */
    public static NodeCoordinator getNodeCoordinator(ModifierNode node) {
        NodeCoordinator layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The Android TV install screen of the tvinstall route. */
    public static void showTvInstallScreen(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClose,
            ComposableReference brandContent, LanguageInfo session, UiComposer composer, int changed) {
        AndroidTvInstallScreen.show(onBack, onClose, brandContent, session, composer, changed);
    }

    /** requireOwner: the host view (the owner, a DebugSettings) of the layout node the modifier node sits on. */
    public static Object getOwner(ModifierNode node) {
        NodeCoordinator layoutNode = getNodeCoordinator(node);
        if (layoutNode.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return layoutNode.owner;
    }
    /**
     * The area tile's preview of a screen area (region: the app's BoundingBox, fractions of the frame). The stand-in
     * draws no frame, so the preview is one node that shows the area as text; dragging it (onChange) can't happen here.
     */
    public static void showAreaPreview(Object region, boolean keepCentered, kotlin.jvm.functions.Function1 onChange, UiComposer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1286404950);
        String shown = "Area preview: " + region + (keepCentered ? " (centred)" : "");
        BoxLayouts.box(ModifierCompanion.INSTANCE.then(SemanticsElement.text(shown)), composer, 0);
        composer.endReplaceGroup();
    }

    /** A labelled percent slider: the label with the value in percent, then a slider over range (onChange gets a Float). */
    public static void showPercentProgress(String label, double value, FloatRange range, kotlin.jvm.functions.Function1 onChange,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(-1286404951);
        TextComposable.Text(label + ": " + Math.round(value) + "%", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 65530);
        SliderComposables.slider((float) value, onChange, null, true, range, 0, null, null, null, composer, 0, 4);
        composer.endReplaceGroup();
    }

    /**
     * NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content): composes content with the entry as the
     * lifecycle and saved-state owner where it is one (the stand-in entry is neither, so content runs as is).
     */
    public static void provideCompositionLocals(BackStackEntry entry, OwnerState saveableStateHolder, Object content, UiComposer composer,
            int changed) {
        java.util.ArrayList<ProvidedValue> values = new java.util.ArrayList<>();
        if ((Object) entry instanceof LifecycleOwner) {
            values.add(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner.provides(entry));
            values.add(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.e.provides(entry));
        }
        LocalProviders.provide(values.toArray(new ProvidedValue[0]), content, composer, changed);
    }

    /**
     * Compose foundation's LayoutWithLinksAndInlineContent(modifier, text, onTextLayout, hasInlineContent,
     * inlineContent, style, overflow, softWrap, maxLines, minLines, fontFamilyResolver, selectionController, color,
     * onShowTranslation) as BasicText calls it: the text node of an AnnotatedText with its layout options. The
     * selection controller's modifier joins the text's; the colour producer and the resolver are not needed here
     * (no pixels are drawn).
     */
    public static void showLinkedText(Modifier modifier, AnnotatedText text, kotlin.jvm.functions.Function1 onTextLayout,
            boolean hasInlineContent, java.util.Map inlineContent, Density2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, Object fontFamilyResolver, ModifierSet selectionController, Object color,
            kotlin.jvm.functions.Function1 onShowTranslation, UiComposer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1350712034);
        Modifier textModifier = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        if (selectionController != null && selectionController.modifier != null) {
            textModifier = textModifier.then(selectionController.modifier);
        }
        TextComposable.Text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, softWrap, maxLines,
                minLines, hasInlineContent ? inlineContent : null, onTextLayout, style, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * Compose foundation's CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly,
     * decorationBox), renamed: the decoration box around a text-field node that shows the value as the
     * visual transformation has it; typing hands onValueChange the new text with the cursor at its end. Nothing is drawn.
     */
    public static void showSelectableContainer(Context2 value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            Density2 textStyle, FontFamily visualTransformation, kotlin.jvm.functions.Function1 onTextLayout,
            Dispatcher interactionSource, Painter3 cursorBrush, boolean softWrap, int maxLines, int minLines, ImeOptions imeOptions,
            ColorSet keyboardActions, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function3 decorationBox,
            UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-958708118);
        String shown = visualTransformation == null ? value.getText() : visualTransformation.mask(value.annotatedText).text.text;
        kotlin.jvm.functions.Function1 onTyped = !enabled || readOnly ? null : typed -> {
            int end = ((String) typed).length();
            onValueChange.invoke(new Context2((String) typed, ((long) end << 32) | end, 0));
            return kotlin.Unit.INSTANCE;
        };
        Modifier field = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(SemanticsElement.textField(shown, null,
                enabled && !readOnly, onTyped));
        kotlin.jvm.functions.Function2 innerTextField = (c, f) -> {
            BoxLayouts.box(field, (UiComposer) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        if (decorationBox == null) {
            innerTextField.invoke(composer, 0);
        } else {
            decorationBox.invoke(innerTextField, composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
                    interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly,
                    decorationBox, changed, changed1);
        }
    }
}
