/*
 * Shared Jetpack Compose building blocks for the app's screens. The static initializer builds two
 * font families and two padding values, and the button functions read those paddings. Each
 * composable function opens a restart group and packs "changed" and "defaults" bits into a dirty
 * mask. When the composer reports that nothing relevant changed, it skips the body. Otherwise it
 * emits text, buttons or layout nodes and then registers a restart block that re-invokes it with
 * the same arguments. Remembered objects such as interaction sources, scale states and painters
 * live in the composer's slot table. Every start call must be matched by its end call in order.
 * The last group of functions only forward to the others or to Widgets under other names.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.provider.Settings;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
/**
 * Holds only static fields and static composable functions. Being abstract, it is never
 * instantiated directly; every member is reached through the class name.
 */
public abstract class ThemeComponentsKt {
	/**
	 * Two-font family: almarai_regular at FontWeights.NORMAL and almarai_bold at FontWeights.BOLD,
	 * assembled in the static block.
	 */
	public static final FontFamilyList almaraiFamily;
	/**
	 * One-font family holding baloo_bhaijaan2 at bold weight, with a WeightVariation of 700
	 * attached to the font resource.
	 */
	public static final FontFamilyList balooFamily;
	/**
	 * Padding built from 12, 10, 12, 10. It is passed as the content padding by actionButton,
	 * toggleButton and outlinedActionButton.
	 */
	public static final ButtonPadding buttonPadding;
	/**
	 * Padding built from 10, 8, 10, 8. It is passed as the content padding by textLink only.
	 */
	public static final ButtonPadding textButtonPadding;

	static {
		// Runs once when the class is first used, so every caller shares these same font lists and
		// padding objects.
		FontResource[] almaraiFonts = new FontResource[2];
		almaraiFonts[0] = ComposeUtils.font(R.font.almarai_regular, FontWeights.NORMAL);
		// The bold weight is kept in a local because both families reuse it: almarai's second font
		// and the single baloo font.
		FontWeights bold = FontWeights.BOLD;
		almaraiFonts[1] = ComposeUtils.font(R.font.almarai_bold, bold);
		almaraiFamily = new FontFamilyList(ArraysKt.asList(almaraiFonts));
		// The variation settings are attached to the single baloo font below; the remaining 0
		// arguments of FontResource are passed through unchanged.
		FontVariations balooVariations = new FontVariations(new WeightVariation(700));
		FontResource[] balooFonts = {new FontResource(R.font.baloo_bhaijaan2, bold, 0, balooVariations, 0)};
		balooFamily = new FontFamilyList(ArraysKt.asList(balooFonts));
		// The three sizes are shared: "medium" (10) is the vertical value of buttonPadding and the
		// horizontal value of textButtonPadding.
		float wide = 12;
		float medium = 10;
		buttonPadding = new ButtonPadding(wide, medium, wide, medium);
		float narrow = 8;
		textButtonPadding = new ButtonPadding(medium, narrow, medium, narrow);
	}

	/**
	 * Body text in the secondary text color.
	 *
	 * @param text Display text
	 * @param color Not used; the secondary text color is always applied
	 * @param textAlign Optional text alignment
	 */
	public static final void bodyText(String text, long color, TextAlignment textAlign, UiComposer composer, int changed, int defaults) {
		// Rejects a null text before any composer group is opened, so a failure leaves no
		// unbalanced group behind.
		Intrinsics.checkNotNull(text, "text");
		// Opens the restart group that endRestartGroup closes at the bottom. Every path between
		// the two must keep the groups balanced.
		composer.startRestartGroup(-1827088908);
		int dirty;
		// Bits 1–2 (mask 6) hold the caller's knowledge about text. When they are 0 the composer
		// is asked, and the slot becomes 4 for changed or 2 for unchanged.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// The color slot (bits 4–6) is always forced to 0x30, so color never takes part in the
		// skip decision. The body overwrites it with a theme token anyway.
		int flags = dirty | 0x30;
		// Bit 4 of defaults means the caller left textAlign out.
		int alignDefault = defaults & 4;
		TextAlignment align;
		if (alignDefault != 0) {
			// 0x1b0 sets both the color slot (0x30) and the align slot (0x180), marking align as
			// needing no comparison.
			flags = dirty | 0x1b0;
			align = textAlign;
		} else if ((changed & 0x180) == 0) {
			align = textAlign;
			flags |= composer.changed(textAlign) ? 256 : 128;
		} else {
			align = textAlign;
		}
		// The mask 0x93 keeps bit 0 and the low bit of each of the three slots. It equals 146 (2 +
		// 16 + 128) only when bit 0 is clear and every slot has its low bit set. In that case a
		// skipping composer jumps past the body.
		if ((flags & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The color argument is replaced with onSurfaceVariant here. The restart block below
			// is therefore built with this token and not the caller's value.
			color = ColorTokens.onSurfaceVariant;
			// With align left out, null is passed, so Text falls back to its own default
			// alignment.
			align = alignDefault != 0 ? null : align;
			// Argument bits are moved into Text's slots. flags & 0xe keeps text in slot 0. flags
			// << 3 & 0x380 moves the color slot (bits 4–6) to Text's slot 2 (bits 7–9). flags <<
			// 21 & 0x70000000 moves the align slot (bits 7–9) to slot 9 (bits 28–30), the tenth
			// parameter.
			TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null, TextStyles.body, composer,
					flags & 0xe | flags << 3 & 0x380 | flags << 21 & 0x70000000, 1572864, 65018);
		}
		// endRestartGroup returns a scope only when this group needs to be re-runnable. Otherwise
		// nothing is registered.
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The stored block calls bodyText again with the original changed and defaults, so
			// defaulted arguments are resolved the same way on re-run.
			recomposeScope.block = new BodyTextRestart(text, color, align, changed, defaults);
		}
	}

	/**
	 * Title-styled text limited to two lines, or three when the font scale is at least 1.3.
	 * Font size and line height are multiplied by a remembered scale factor.
	 *
	 * @param text Display text
	 * @param color Text color, unspecified by default
	 */
	public static final void captionText(String text, long color, UiComposer composer, int changed, int defaults) {
		// Balanced by the endRestartGroup near the end of this method.
		composer.startRestartGroup(1683374871);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | (composer.changed(text) ? 4 : 2);
		} else {
			dirty = changed;
		}
		// Bit 2 of defaults marks color as left out. Its slot is then set to 0x30 so it is not
		// compared.
		int colorDefault = defaults & 2;
		if (colorDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composer.changed(color) ? 32 : 16;
		}
		// Two parameters give the mask 0x13 (bit 0 plus the low bits at 1 and 4). A value of 18 (2
		// + 16) means both are unchanged and no forced recomposition is pending.
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (colorDefault != 0) {
				// A left-out color becomes UNSPECIFIED, which lets Text take its color from the
				// style.
				color = DefaultsHolder.UNSPECIFIED;
			}
			TextStyle baseStyle = TextStyles.title;
			// The font scale is read from the density local. Reading it here ties this group to
			// that local's value.
			float fontScale = ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale();
			int changedFlag = 1;
			boolean largeFont;
			// Crossing 1.3 switches to the large layout. For example, a scale of 1.3 gives three
			// lines, while 1.15 stays at two.
			if (fontScale >= 1.3F) {
				largeFont = true;
			} else {
				largeFont = false;
			}
			// Replace group around remembering the scale factor. The matching end(false) follows
			// right after the cast.
			composer.startReplaceGroup(1706197892);
			int textFlags = dirty & 0xe;
			// textChanged is 1 only when the text slot reads 4, meaning the composer saw a new
			// text.
			int textChanged = textFlags != 4 ? 0 : changedFlag;
			Object rememberedScale = composer.rememberedValue();
			// DispatcherHolder.pool is the sentinel the composer returns for an empty slot. Every
			// remember block in this file compares against it.
			EmptyMarker4 empty = DispatcherHolder.pool;
			// A new FloatState starting at 1.0 is created on first use or whenever text changes.
			// Each new string therefore starts again at full size.
			if (textChanged != 0 || rememberedScale == empty) {
				rememberedScale = ColorHolder.floatStateOf(1.0F);
				composer.updateRememberedValue(rememberedScale);
			}
			FloatState scale = (FloatState) rememberedScale;
			composer.end(false);
			// Font size and line height are each multiplied by the remembered factor. For example,
			// a factor of 0.9 on a size of 20 gives 18.
			long fontSize = baseStyle.spanStyle.fontSize;
			float fontFactor = scale.getFloatValue();
			TextUnits.checkArithmetic(fontSize);
			// TextUnits.pack keeps bits 32–39 of the original packed size and swaps in the scaled
			// number. Only the magnitude changes.
			long scaledFontSize = TextUnits.pack(TextUnits.value(fontSize) * fontFactor, fontSize & 0xff00000000L);
			long lineHeight = baseStyle.paragraphStyle.lineHeight;
			float lineFactor = scale.getFloatValue();
			TextUnits.checkArithmetic(lineHeight);
			// A copy of the title style is made in which only the font size and line height
			// differ. The last argument is passed through as given.
			TextStyle style = TextStyle.copy(baseStyle, 0L, scaledFontSize, null, null, null, 0L, null, 0,
					TextUnits.pack(TextUnits.value(lineHeight) * lineFactor, lineHeight & 0xff00000000L), null, null, 16646141);
			int maxLines = largeFont ? 3 : 2;
			TextAlignment align = new TextAlignment(3);
			composer.startReplaceGroup(1706210000);
			// The layout callback is rebuilt when largeFont flips or the scale state object
			// changes. It captures the same FloatState whose value sets the factors above.
			boolean invalid = composer.changed(largeFont) | composer.changed(scale);
			Object rememberedCallback = composer.rememberedValue();
			if (invalid || rememberedCallback == empty) {
				rememberedCallback = new TextLayoutLambda(3, scale, largeFont);
				composer.updateRememberedValue(rememberedCallback);
			}
			Function1 onTextLayout = (Function1) rememberedCallback;
			composer.end(false);
			// textFlags passes the text slot unchanged, and dirty << 3 & 0x380 moves color from
			// bits 4–6 to Text's slot 2. maxLines is 2 or 3 as chosen above, and onTextLayout is
			// the remembered callback.
			TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, align, 0L, 2, true, maxLines, 0, onTextLayout, style, composer,
					textFlags | dirty << 3 & 0x380, 432, 17914);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The restart block carries the color resolved above, together with the original
			// changed and defaults.
			recomposeScope.block = new CaptionTextUpdate(text, color, changed, defaults, 2);
		}
	}

	/**
	 * Applies the app's color scheme, shapes and typography around the content.
	 */
	public static final void themeWrapper(ComposableReference content, UiComposer composer, int changed) {
		// Balanced by the endRestartGroup at the end of this method.
		composer.startRestartGroup(-980321606);
		// Only content is tracked, compared with changedInstance by identity. "& 3 == 2" means bit
		// 0 is clear and the content slot's low bit says unchanged.
		if ((((changed & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			long primary = ColorTokens.primary;
			long onPrimary = ColorTokens.onPrimary;
			long primaryContainer = ColorTokens.primaryContainer;
			long onPrimaryContainer = ColorTokens.onPrimaryContainer;
			// A fixed ARGB literal becomes the inverse-primary color. It is the only scheme entry
			// not taken from ColorTokens or DefaultsHolder.
			long inversePrimary = ColorUtils.fromArgb(4286468864L);
			long secondary = ColorTokens.secondary;
			long surfaceVariant = ColorTokens.surfaceVariant;
			long onBackground = ColorTokens.onBackground;
			long tertiaryContainer = ColorTokens.tertiaryContainer;
			long background = ColorTokens.background;
			long surface = ColorTokens.surface;
			long onSurfaceVariant = ColorTokens.onSurfaceVariant;
			long transparent = DefaultsHolder.TRANSPARENT;
			long error = ColorTokens.error;
			long errorContainer = ColorTokens.errorContainer;
			long outline = ColorTokens.outline;
			long black = DefaultsHolder.BLACK;
			long surfaceBright = ColorTokens.surfaceBright;
			Composable2 localColorScheme = ThemeLocals.LOCAL_COLOR_SCHEME;
			// The scheme gets 36 positional colors drawn from 18 locals, so several tokens fill
			// more than one role. For example, onPrimary appears four times and onBackground four
			// times. Reordering these arguments silently changes which role gets which color.
			ColorScheme colorScheme = new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
					onPrimary, surfaceVariant, onBackground, secondary, onPrimary, tertiaryContainer, secondary, background, onBackground,
					surface, onBackground, surfaceVariant, onSurfaceVariant, transparent, onBackground, background, error, onPrimary,
					errorContainer, error, outline, outline, black, surfaceBright, background, surface, surfaceVariant, surfaceVariant,
					surface, background);
			TextStyle display = TextStyles.display;
			TextStyle headline = TextStyles.headline;
			TextStyle title = TextStyles.title;
			TextStyle body = TextStyles.body;
			TextStyle caption = TextStyles.caption;
			// Fifteen typography slots are filled from five styles: display four times, title four
			// times, then headline, body and caption for the rest.
			Typography typography = new Typography(display, display, display, display, headline, title, headline, title, title, body, body,
					caption, title, caption, caption);
			float largeRadius;
			// Five rounded shapes are built from the extraSmall, small, medium and large tokens.
			// The large radius is stored in largeRadius and reused for the fifth shape.
			MaterialThemeHolder.materialTheme(colorScheme, new ShapesHolder(ColorProvider.rounded(ShapeTokens.extraSmall),
					ColorProvider.rounded(ShapeTokens.small), ColorProvider.rounded(ShapeTokens.medium),
					ColorProvider.rounded(largeRadius = ShapeTokens.large), ColorProvider.rounded(largeRadius)), typography,
					LambdaFactory.rememberComposableLambda(1346398606, new ThemeContent(content, 0), composer), composer, 3072);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The restart block re-invokes themeWrapper with the same content and original
			// changed.
			recomposeScope.block = new ComposableUpdate(content, changed, 1);
		}
	}

	/**
	 * Full-width button in the error colors.
	 *
	 * @param label Button label text
	 * @param modifier Applied to button layout
	 * @param onClick Click callback
	 */
	public static final void actionButton(String label, Modifier modifier, Function0 onClick, UiComposer composer, int changed, int defaults) {
		// Both label and onClick are null-checked before the group opens.
		Intrinsics.checkNotNull(label, "text");
		Intrinsics.checkNotNull(onClick, "onClick");
		composer.startRestartGroup(888726135);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(label) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int modifierDefault = defaults & 2;
		Modifier buttonModifier;
		if (modifierDefault != 0) {
			dirty |= 0x30;
			buttonModifier = modifier;
		} else if ((changed & 0x30) == 0) {
			buttonModifier = modifier;
			dirty |= composer.changed(modifier) ? 32 : 16;
		} else {
			buttonModifier = modifier;
		}
		// onClick takes slot 2 (bits 7–9) and is compared by instance, so a lambda recreated by
		// the caller counts as changed.
		int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
		// The same three-slot test as in bodyText: 0x93 must read 146 before the body can be
		// skipped.
		if ((flags & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// A left-out modifier becomes the empty companion. The restart block below then
			// captures this resolved value.
			buttonModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : buttonModifier;
			RoundedCornerShape shape = ColorProvider.rounded(ShapeTokens.medium);
			ButtonPadding contentPadding = ButtonDefaults.CONTENT_PADDING;
			// Passes errorContainer and error as the first two colors. The two 0L values and the
			// trailing 12 are handed through as given.
			ButtonColors buttonColors = ButtonDefaults.buttonColors(ColorTokens.errorContainer, ColorTokens.error, 0L, 0L, composer, 12);
			// The caller's modifier is chained with androidx.compose.foundation.layout.c.a and
			// then passed, with SpaceTokens.buttonMinHeight, to
			// androidx.compose.foundation.layout.c.d.
			Modifier sizedModifier = androidx.compose.foundation.layout.c.d(buttonModifier.then(androidx.compose.foundation.layout.c.a),
					SpaceTokens.buttonMinHeight, 0.0F, 2);
			// The label content lambda is remembered under a fixed key, so the same composable
			// instance is reused across recompositions.
			ComposableReference content = LambdaFactory.rememberComposableLambda(183750791, new ButtonContentLambda(label, 0), composer);
			// flags >> 6 & 0xe moves the onClick slot (bits 7–9) into the button's slot 0 (bits
			// 1–3). The static buttonPadding is passed as content padding.
			ComposeUtils.button(onClick, sizedModifier, false, shape, buttonColors, null, null, buttonPadding, null, content, composer,
					flags >> 6 & 0xe | 0x30c30000, 324);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The restart block receives buttonModifier, which is the companion when the modifier
			// was left out. Because defaults still carries bit 2, the re-run resolves it the same
			// way.
			recomposeScope.block = new ActionButtonUpdate(label, buttonModifier, onClick, changed, defaults, 2);
		}
	}

	/**
	 * Box aligned inside its parent that fills the width and draws a background behind the content.
	 *
	 * @param boxScope Scope used to align the box
	 * @param alignment Alignment within the parent
	 * @param modifier Applied after the alignment and width
	 * @param content Box content
	 */
	public static final void alignedPanel(AlignScope boxScope, BoxAlignment alignment, Modifier modifier, ComposableReference content, UiComposer composer,
			int changed) {
		// Balanced by the endRestartGroup below. All four parameters are tracked in slots at bits
		// 1, 4, 7 and 10.
		composer.startRestartGroup(1456510923);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(alignment) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(modifier) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			// content is compared by instance and takes the fourth slot (mask 0xc00).
			dirty |= composer.changedInstance(content) ? 2048 : 1024;
		}
		// With four slots the mask is 0x493, and the expected value 1170 is 2 + 16 + 128 + 1024,
		// meaning all four are unchanged.
		if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Only the top-center alignment is singled out. Its boolean is handed to the
			// background painter.
			boolean topCentered = alignment.equals(Alignments.topCenter);
			long background = ColorTokens.background;
			// The modifier is built in a fixed order: align inside the parent scope, then the
			// shared layout element, then the caller's modifier. The caller's modifier is
			// therefore applied last.
			Modifier panelModifier = boxScope.align(ModifierCompanion.INSTANCE, alignment).then(androidx.compose.foundation.layout.c.a).then(modifier);
			composer.startReplaceGroup(-1261778519);
			// The painter is rebuilt only when topCentered changes. The background color comes
			// from a static token and is not a key.
			boolean invalid = composer.changed(topCentered);
			Object rememberedPainter = composer.rememberedValue();
			if (invalid || rememberedPainter == DispatcherHolder.pool) {
				rememberedPainter = new BackgroundPainter(background, topCentered);
				composer.updateRememberedValue(rememberedPainter);
			}
			Function1 drawBackground = (Function1) rememberedPainter;
			composer.end(false);
			// Attaches the remembered draw callback to the panel modifier through
			// androidx.compose.foundation.ui.draw.a.a.
			Modifier drawnModifier = androidx.compose.ui.draw.a.a(panelModifier, drawBackground);
			LayoutPolicy policy = CachedPainters.boxPolicy(Alignments.topStart, false);
			// The key hash and local map are read before startReusableNode. They must describe the
			// parent position, not the new node.
			int keyHash = composer.compoundKeyHash;
			KeyedMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize(composer, drawnModifier);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			// In inserting mode a fresh node is created from the factory; otherwise the existing
			// node at this position is reused.
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(policy, composer, NodeSetters.setMeasurePolicy);
			LoginUtils.set(locals, composer, NodeSetters.setCompositionLocalMap);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			// The key hash is written only for a new node or when the remembered hash differs, so
			// an unchanged node is not touched.
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LoginUtils.set(materialized, composer, NodeSetters.setModifier);
			// dirty >> 9 & 0xe moves the content slot (bits 10–12) into the lambda's slot 0.
			content.invoke(composer, dirty >> 9 & 0xe);
			// end(true) closes the node group opened by startReusableNode, after the content has
			// been emitted inside it.
			composer.end(true);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.block = new ContainerRestart(boxScope, alignment, modifier, content, changed, 2);
		}
	}

	/**
	 * Full-width outlined text field with a label and an optional placeholder.
	 *
	 * @param value Current field value
	 * @param onChange Callback on value change
	 * @param label Label text
	 * @param modifier Not used; the field always fills the width
	 * @param isPassword If true, the input is masked
	 * @param keyboardOptions Keyboard configuration
	 * @param lines 1 for a single-line field; otherwise the minimum line count, with twice as many lines at most
	 * @param placeholder Optional placeholder text
	 */
	public static final void labeledTextField(String value, Function1 onChange, String label, Modifier modifier, boolean isPassword,
			KeyboardConfig keyboardOptions, int lines, String placeholder, UiComposer composer, int changed, int defaults) {
		// value, onChange and label are required. The other parameters may be left out through
		// defaults bits.
		Intrinsics.checkNotNull(value, "value");
		Intrinsics.checkNotNull(onChange, "onChange");
		Intrinsics.checkNotNull(label, "label");
		composer.startRestartGroup(-1449388608);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(value) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(onChange) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(label) ? 256 : 128;
		}
		// The modifier slot (0xc00) is always marked, so the modifier never counts toward
		// skipping. The field is built from its own fill element instead.
		int flags = dirty | 0xc00;
		// Defaults bits follow parameter positions: 0x10 for isPassword, 0x20 for keyboardOptions,
		// 0x40 for lines and 0x80 for placeholder. Their dirty slots sit at bits 13, 16, 19 and
		// 22.
		int passwordDefault = 0x10 & defaults;
		if (passwordDefault != 0) {
			// 0x6c00 marks both the modifier slot (0xc00) and the isPassword slot (0x6000) in one
			// assignment.
			flags = dirty | 0x6c00;
		} else if ((changed & 0x6000) == 0) {
			flags |= composer.changed(isPassword) ? 16384 : 8192;
		}
		int keyboardDefault = 0x20 & defaults;
		KeyboardConfig keyboard;
		if (keyboardDefault != 0) {
			flags |= 0x30000;
			keyboard = keyboardOptions;
		} else if ((0x30000 & changed) == 0) {
			keyboard = keyboardOptions;
			flags |= composer.changed(keyboardOptions) ? 131072 : 65536;
		} else {
			keyboard = keyboardOptions;
		}
		int linesDefault = defaults & 0x40;
		if (linesDefault != 0) {
			flags |= 0x180000;
		} else if ((changed & 0x180000) == 0) {
			flags |= composer.changed(lines) ? 1048576 : 524288;
		}
		int placeholderDefault = 0x80 & defaults;
		if (placeholderDefault != 0) {
			flags |= 0xc00000;
		} else if ((changed & 0xc00000) == 0) {
			flags |= composer.changed(placeholder) ? 8388608 : 4194304;
		}
		Modifier usedModifier;
		String usedPlaceholder;
		// Eight slots give the mask 0x492493. The expected 4793490 (0x492492) requires every
		// slot's low bit set and bit 0 clear.
		if ((flags & 0x492493) == 4793490 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			// On the skip path the original modifier and placeholder are kept, so the restart
			// block sees the caller's values.
			usedModifier = modifier;
			usedPlaceholder = placeholder;
		} else {
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			if (passwordDefault != 0) {
				isPassword = false;
			}
			if (keyboardDefault != 0) {
				keyboard = KeyboardConfig.DEFAULT;
			}
			if (linesDefault != 0) {
				// A left-out lines count becomes 1, which selects the single-line layout below.
				lines = 1;
			}
			if (placeholderDefault != 0) {
				usedPlaceholder = null;
			} else {
				usedPlaceholder = placeholder;
			}
			FillElement fillWidth = androidx.compose.foundation.layout.c.a;
			boolean singleLine = lines == 1;
			int maxLines = lines == 1 ? 1 : lines * 2;
			// The placeholder lambda is created inside its own replace group. Switching between
			// null and non-null changes only this group.
			composer.startReplaceGroup(-1282146684);
			ComposableReference placeholderContent = usedPlaceholder == null ? null
					: LambdaFactory.rememberComposableLambda(1150525687, new TextContent(usedPlaceholder, 5), composer);
			composer.end(false);
			TextStyle textStyle = TextStyles.title;
			RoundedCornerShape shape = ColorProvider.rounded(ShapeTokens.medium);
			// A non-password field uses TextTransforms.NONE; a password field gets a new
			// PasswordMask on each composition.
			Agent transformation = isPassword ? new PasswordMask() : TextTransforms.NONE;
			FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
			long container = ColorTokens.surfaceVariant;
			long primary = ColorTokens.primary;
			long outline = ColorTokens.outline;
			long labelColor = ColorTokens.onSurfaceVariant;
			long unspecified = DefaultsHolder.UNSPECIFIED;
			ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.LOCAL_COLOR_SCHEME);
			// The full field palette is cached on the ColorScheme object. It is built only the
			// first time a field reads a given scheme.
			TextFieldPalette palette = colorScheme.cachedTextFieldColors;
			composer.startReplaceGroup(1540400102);
			if (palette == null) {
				long transparent;
				// Each entry is ThemeLocals.colorOf applied to the scheme, some with alpha 0.38 or
				// 0.12. The selection colors are read from SelectionLocals.LOCAL.
				palette = new TextFieldPalette(ThemeLocals.colorOf(colorScheme, 18), ThemeLocals.colorOf(colorScheme, 18),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 18)), ThemeLocals.colorOf(colorScheme, 18),
						transparent = DefaultsHolder.TRANSPARENT, transparent, transparent, transparent,
						ThemeLocals.colorOf(colorScheme, 26), ThemeLocals.colorOf(colorScheme, 2),
						(SelectionColors) composer.consume(SelectionLocals.LOCAL), ThemeLocals.colorOf(colorScheme, 26),
						ThemeLocals.colorOf(colorScheme, 24), DefaultsHolder.withAlpha(0.12F, ThemeLocals.colorOf(colorScheme, 18)),
						ThemeLocals.colorOf(colorScheme, 2), ThemeLocals.colorOf(colorScheme, 19), ThemeLocals.colorOf(colorScheme, 19),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 18)), ThemeLocals.colorOf(colorScheme, 19),
						ThemeLocals.colorOf(colorScheme, 19), ThemeLocals.colorOf(colorScheme, 19),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 18)), ThemeLocals.colorOf(colorScheme, 2),
						ThemeLocals.colorOf(colorScheme, 26), ThemeLocals.colorOf(colorScheme, 19),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 18)), ThemeLocals.colorOf(colorScheme, 2),
						ThemeLocals.colorOf(colorScheme, 19), ThemeLocals.colorOf(colorScheme, 19),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 18)), ThemeLocals.colorOf(colorScheme, 19),
						ThemeLocals.colorOf(colorScheme, 19), ThemeLocals.colorOf(colorScheme, 19),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 18)), ThemeLocals.colorOf(colorScheme, 2),
						ThemeLocals.colorOf(colorScheme, 19), ThemeLocals.colorOf(colorScheme, 19),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 19)), ThemeLocals.colorOf(colorScheme, 19),
						ThemeLocals.colorOf(colorScheme, 19), ThemeLocals.colorOf(colorScheme, 19),
						DefaultsHolder.withAlpha(0.38F, ThemeLocals.colorOf(colorScheme, 19)), ThemeLocals.colorOf(colorScheme, 19));
				// Storing the palette on the scheme means later fields, in this or later
				// compositions, skip the construction as long as the scheme object is the same.
				colorScheme.cachedTextFieldColors = palette;
			}
			composer.end(false);
			// Unspecified (16L) colors fall back to the cached scheme defaults.
			long focusedText = unspecified != 16L ? unspecified : palette.focusedText;
			// Every remaining entry follows the same rule: the local value is used unless it
			// equals 16L, otherwise the cached palette entry. Only container, primary, outline and
			// labelColor carry specific tokens; the rest use the unspecified constant.
			long unfocusedText = unspecified != 16L ? unspecified : palette.unfocusedText;
			long disabledText = unspecified != 16L ? unspecified : palette.disabledText;
			long errorText;
			if (unspecified != 16L) {
				errorText = unspecified;
			} else {
				errorText = palette.errorText;
			}
			// surfaceVariant is used for both focused and unfocused containers when it is not 16L.
			long focusedContainer = container != 16L ? container : palette.focusedContainer;
			long unfocusedContainer = container == 16L ? palette.unfocusedContainer : container;
			long disabledContainer = unspecified != 16L ? unspecified : palette.disabledContainer;
			long errorContainer = unspecified != 16L ? unspecified : palette.errorContainer;
			// primary colors both the cursor and the focused indicator, while outline colors the
			// unfocused indicator.
			long cursor = primary != 16L ? primary : palette.cursor;
			long errorCursor = unspecified != 16L ? unspecified : palette.errorCursor;
			long focusedIndicator = primary == 16L ? palette.focusedIndicator : primary;
			long unfocusedIndicator = outline != 16L ? outline : palette.unfocusedIndicator;
			long disabledIndicator = unspecified != 16L ? unspecified : palette.disabledIndicator;
			long errorIndicator = unspecified != 16L ? unspecified : palette.errorIndicator;
			long focusedLeadingIcon = unspecified != 16L ? unspecified : palette.focusedLeadingIcon;
			long unfocusedLeadingIcon = unspecified != 16L ? unspecified : palette.unfocusedLeadingIcon;
			long disabledLeadingIcon = unspecified != 16L ? unspecified : palette.disabledLeadingIcon;
			long errorLeadingIcon = unspecified != 16L ? unspecified : palette.errorLeadingIcon;
			long focusedTrailingIcon = unspecified != 16L ? unspecified : palette.focusedTrailingIcon;
			long unfocusedTrailingIcon = unspecified != 16L ? unspecified : palette.unfocusedTrailingIcon;
			long disabledTrailingIcon = unspecified != 16L ? unspecified : palette.disabledTrailingIcon;
			long errorTrailingIcon = unspecified != 16L ? unspecified : palette.errorTrailingIcon;
			// onSurfaceVariant colors both focused and unfocused labels.
			long focusedLabel = labelColor != 16L ? labelColor : palette.focusedLabel;
			long unfocusedLabel = labelColor != 16L ? labelColor : palette.unfocusedLabel;
			long disabledLabel = unspecified != 16L ? unspecified : palette.disabledLabel;
			long errorLabel = unspecified != 16L ? unspecified : palette.errorLabel;
			long focusedPlaceholder = unspecified != 16L ? unspecified : palette.focusedPlaceholder;
			long unfocusedPlaceholder = unspecified != 16L ? unspecified : palette.unfocusedPlaceholder;
			long disabledPlaceholder = unspecified != 16L ? unspecified : palette.disabledPlaceholder;
			long errorPlaceholder = unspecified != 16L ? unspecified : palette.errorPlaceholder;
			long focusedSupportingText = unspecified != 16L ? unspecified : palette.focusedSupportingText;
			long unfocusedSupportingText = unspecified != 16L ? unspecified : palette.unfocusedSupportingText;
			long disabledSupportingText = unspecified != 16L ? unspecified : palette.disabledSupportingText;
			long errorSupportingText = unspecified != 16L ? unspecified : palette.errorSupportingText;
			long focusedPrefix = unspecified != 16L ? unspecified : palette.focusedPrefix;
			long unfocusedPrefix = unspecified != 16L ? unspecified : palette.unfocusedPrefix;
			long disabledPrefix = unspecified != 16L ? unspecified : palette.disabledPrefix;
			long errorPrefix = unspecified != 16L ? unspecified : palette.errorPrefix;
			long focusedSuffix = unspecified != 16L ? unspecified : palette.focusedSuffix;
			long unfocusedSuffix = unspecified != 16L ? unspecified : palette.unfocusedSuffix;
			long disabledSuffix = unspecified != 16L ? unspecified : palette.disabledSuffix;
			long errorSuffix = unspecified != 16L ? unspecified : palette.errorSuffix;
			// The selection colors are not overridable here; they are copied straight from
			// palette.textSelection.
			TextFieldPalette fieldColors = new TextFieldPalette(focusedText, unfocusedText, disabledText, errorText, focusedContainer,
					unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, palette.textSelection, focusedIndicator,
					unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon,
					errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel,
					unfocusedLabel, disabledLabel, errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder,
					errorPlaceholder, focusedSupportingText, unfocusedSupportingText, disabledSupportingText, errorSupportingText,
					focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix,
					errorSuffix);
			// flags & 0xe and flags & 0x70 pass the value and onChange slots. In the second int,
			// 0x70000 & flags keeps the keyboard slot at bits 16–18, and flags << 9 & 0x70000000
			// moves the lines slot from bits 19–21 to 28–30.
			NavigationBarMenu.outlinedTextField(value, onChange, fillWidth, false, false, textStyle,
					LambdaFactory.rememberComposableLambda(-1782491802, new TextContent(label, 6), composer), placeholderContent, null, null,
					null, null, null, false, transformation, keyboard, null, singleLine, maxLines, lines, null, shape, fieldColors, composer,
					flags & 0xe | 0x1b0000 | flags & 0x70, 0x70000 & flags | flags << 9 & 0x70000000, 0);
			// After composing, the restart block is given the companion rather than the caller's
			// modifier.
			usedModifier = companion;
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The block is built with the resolved isPassword, keyboard, lines and placeholder
			// plus the original changed and defaults. Left-out values are therefore defaulted
			// again on re-run.
			recomposeScope.block = new FlowCollectorWrapper(value, onChange, label, usedModifier, isPassword, keyboard, lines, usedPlaceholder,
					changed, defaults);
		}
	}

	/**
	 * Text button with compact padding.
	 *
	 * @param text Text to display
	 * @param modifier Not used; the button is laid out from the default modifier
	 * @param color Text color
	 * @param onClick Click callback
	 */
	public static final void textLink(String text, Modifier modifier, long color, Function0 onClick, UiComposer composer, int changed,
			int defaults) {
		Intrinsics.checkNotNull(text, "text");
		Intrinsics.checkNotNull(onClick, "onClick");
		composer.startRestartGroup(-920768685);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// The modifier slot is forced to 0x30 and never compared. Bit 4 of defaults marks color as
		// left out.
		int flags = dirty | 0x30;
		int colorDefault = defaults & 4;
		if (colorDefault != 0) {
			flags = dirty | 0x1b0;
		} else if ((changed & 0x180) == 0) {
			flags |= composer.changed(color) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			// onClick sits in the fourth slot (0xc00) and is compared by instance.
			flags |= composer.changedInstance(onClick) ? 2048 : 1024;
		}
		Modifier usedModifier;
		// 0x493 must read 1170: text, modifier, color and onClick all unchanged, and bit 0 clear.
		if ((flags & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		} else {
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			if (colorDefault != 0) {
				// The default color is onPrimaryContainer. It is passed into the content lambda
				// together with the text.
				color = ColorTokens.onPrimaryContainer;
			}
			// The button is sized from the empty companion and SpaceTokens.textButtonMinHeight.
			// Nothing from the caller's modifier reaches the layout.
			Modifier sizedModifier = androidx.compose.foundation.layout.c.d(companion, SpaceTokens.textButtonMinHeight, 0.0F, 2);
			ComposableReference content = LambdaFactory.rememberComposableLambda(1595209398, new TextLinkLambda1(text, color), composer);
			// flags >> 9 & 0xe moves the onClick slot (bits 10–12) to the button's slot 0.
			// textButtonPadding is the content padding.
			ComposeUtils.textButton(onClick, sizedModifier, false, null, null, null, null, textButtonPadding, null, content, composer,
					flags >> 9 & 0xe | 0x30c00000, 380);
			usedModifier = companion;
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The restart block gets the companion modifier and the resolved color.
			recomposeScope.block = new TextLinkUpdate(text, usedModifier, color, onClick, changed, defaults);
		}
	}

	/**
	 * Circular bordered button whose content is centered; the label is set through semantics.
	 *
	 * @param label Accessibility label
	 * @param modifier Not used; the button is laid out from a fixed size
	 * @param onClick Click callback
	 * @param content Button content
	 */
	public static final void iconButton(String label, Modifier modifier, Function0 onClick, ComposableReference content, UiComposer composer,
			int changed) {
		Intrinsics.checkNotNull(label, "label");
		Intrinsics.checkNotNull(onClick, "onClick");
		composer.startRestartGroup(-399561574);
		// The modifier slot is forced to 0x30, so only label, onClick and content can make the
		// button recompose.
		int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) | 0x30;
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(onClick) ? 256 : 128;
		}
		int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
		Modifier usedModifier;
		if ((flags & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		} else {
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			RoundedCornerShape circle = ColorProvider.CIRCLE;
			Composable2 interactiveLocal = InteractiveLocals.LOCAL;
			// Built inside-out: androidx.compose.foundation.layout.c.g with
			// MinimumInteractiveModifier.a and SpaceTokens.iconButtonSize, then
			// ComposeHelpers.clip to CIRCLE, then a surfaceVariant fill, then a width-1 border in
			// ColorTokens.border. onClick goes to the outermost call.
			Modifier clickableModifier = androidx.compose.foundation.a.d(BorderModifiers.border(androidx.compose.foundation.a.a(
					ComposeHelpers.clip(androidx.compose.foundation.layout.c.g(MinimumInteractiveModifier.a, SpaceTokens.iconButtonSize), circle),
					ColorTokens.surfaceVariant, ColorHolder.RECTANGLE), 1, ColorTokens.border, circle), false, null, new WidgetType(0), onClick, 3);
			composer.startReplaceGroup(-1631386212);
			// The semantics block is recreated only when the label slot reads 4, meaning the label
			// changed.
			int labelChanged = (flags & 0xe) == 4 ? 1 : 0;
			Object rememberedSemantics = composer.rememberedValue();
			if (labelChanged != 0 || rememberedSemantics == DispatcherHolder.pool) {
				rememberedSemantics = new SemanticsLabel(label, 4);
				composer.updateRememberedValue(rememberedSemantics);
			}
			Function1 semanticsBlock = (Function1) rememberedSemantics;
			composer.end(false);
			// The label reaches semantics through the remembered SemanticsLabel, applied on top of
			// the clickable modifier.
			Modifier labelledModifier = SemanticsModifiers.semantics(clickableModifier, false, semanticsBlock);
			// The content is laid out in a box whose policy uses center alignment.
			LayoutPolicy policy = CachedPainters.boxPolicy(Alignments.center, false);
			int keyHash = composer.compoundKeyHash;
			KeyedMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize(composer, labelledModifier);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(policy, composer, NodeSetters.setMeasurePolicy);
			LoginUtils.set(locals, composer, NodeSetters.setCompositionLocalMap);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LoginUtils.set(materialized, composer, NodeSetters.setModifier);
			// flags >> 9 & 0xe passes the content slot (bits 10–12) as slot 0 of the content call.
			content.invoke(composer, flags >> 9 & 0xe);
			composer.end(true);
			usedModifier = companion;
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// Restart block with the companion modifier. ContainerRestart is reused here with
			// variant 3.
			recomposeScope.block = new ContainerRestart(label, usedModifier, onClick, content, changed, 3);
		}
	}

	/**
	 * Small status indicator dot, optionally with a pulsing ring.
	 *
	 * @param color Indicator color
	 * @param animated If true, shows a pulsing ring unless the system animator duration scale is 0
	 */
	public static final void statusDot(long color, boolean animated, UiComposer composer, int changed, int defaults) {
		// Balanced by the endRestartGroup at the end. color is compared by value and animated by
		// its boolean.
		composer.startRestartGroup(1273709965);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = changed | (composer.changed(color) ? 4 : 2);
		} else {
			dirty = changed;
		}
		int animatedDefault = defaults & 2;
		if (animatedDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composer.changed(animated) ? 32 : 16;
		}
		// Two-slot test: 0x13 must equal 18 for the body to be skipped.
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (animatedDefault != 0) {
				animated = false;
			}
			// The outer replace group wraps the settings read, so turning animation on or off only
			// swaps this group.
			composer.startReplaceGroup(-475208851);
			EmptyMarker4 empty = DispatcherHolder.pool;
			int showPulse;
			if (animated) {
				composer.startReplaceGroup(1179719911);
				// The local at AndroidCompositionLocals_androidKt.b is cast to Context to reach
				// the content resolver.
				Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
				composer.startReplaceGroup(2128668413);
				// The setting is remembered without keys, so it is read once per slot. A later
				// change to the system value is not seen until this slot is recreated.
				Object rememberedDisabled = composer.rememberedValue();
				if (rememberedDisabled == empty) {
					// A missing setting counts as 1.0. Only an exact 0.0 disables the pulse; for
					// example, a scale of 0.5 still shows the ring.
					rememberedDisabled = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
					composer.updateRememberedValue(rememberedDisabled);
				}
				boolean animationsDisabled = (Boolean) rememberedDisabled;
				composer.end(false);
				composer.end(false);
				if (!animationsDisabled) {
					showPulse = 1;
				} else {
					showPulse = 0;
				}
			} else {
				showPulse = 0;
			}
			composer.end(false);
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			float dotSize = SpaceTokens.dotSize;
			// The outer box is twice the dot size, leaving room for the ring around the dot.
			Modifier boxModifier = androidx.compose.foundation.layout.c.g(companion, 2 * dotSize);
			LayoutPolicy policy = CachedPainters.boxPolicy(Alignments.center, false);
			int keyHash = composer.compoundKeyHash;
			KeyedMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(policy, composer, NodeSetters.setMeasurePolicy);
			LoginUtils.set(locals, composer, NodeSetters.setCompositionLocalMap);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LoginUtils.set(materialized, composer, NodeSetters.setModifier);
			composer.startReplaceGroup(822787875);
			// The ring is emitted only when animated is true and the system animator duration
			// scale is not 0. Its replace group keeps the layout stable either way.
			if (showPulse != 0) {
				// An infinite transition labelled "pulse" drives a float toward 1.0, using a 2000
				// tween repeated without end.
				AnimatedFloat ring = InfiniteAnimations.animateFloat(InfiniteAnimations.rememberInfiniteTransition("pulse", composer, 0), 1.0F,
						AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2000, 0, null, 6), 1, 4), "ring", composer, 29112, 0);
				FillElement fillSize = androidx.compose.foundation.layout.c.c;
				composer.startReplaceGroup(822795801);
				// The drawer is recreated when the animated value object changes or the color slot
				// reads 4.
				boolean colorChanged = (dirty & 0xe) == 4;
				boolean invalid = composer.changed(ring) | colorChanged;
				Object rememberedDrawer = composer.rememberedValue();
				if (invalid || rememberedDrawer == empty) {
					rememberedDrawer = new PulseRingDrawer(ring, 2, color);
					composer.updateRememberedValue(rememberedDrawer);
				}
				Function1 onDraw = (Function1) rememberedDrawer;
				composer.end(false);
				AnimationSpecs.canvas(fillSize, onDraw, composer, 6);
			}
			composer.end(false);
			// The dot is emitted after the ring, so it is drawn above it at the box center.
			CachedPainters.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.g(companion, dotSize), color, ColorProvider.CIRCLE),
					composer, 0);
			composer.end(true);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// Restart block with the resolved animated flag and the original changed and defaults.
			recomposeScope.block = new StatusDotRestart(color, animated, changed, defaults);
		}
	}

	/**
	 * Single-line badge text on a rounded background, highlighted when selected.
	 *
	 * @param text Display text
	 * @param modifier Not used; the badge is laid out from the default modifier
	 * @param selected If true, uses the highlighted colors
	 */
	public static final void highlightedText(String text, Modifier modifier, boolean selected, UiComposer composer, int changed, int defaults) {
		Intrinsics.checkNotNull(text, "text");
		composer.startRestartGroup(2014970118);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// The modifier slot is forced to 0x30. Bit 4 of defaults marks selected as left out, and
		// the default is false.
		int flags = dirty | 0x30;
		int selectedDefault = defaults & 4;
		if (selectedDefault != 0) {
			flags = dirty | 0x1b0;
		} else if ((changed & 0x180) == 0) {
			flags |= composer.changed(selected) ? 256 : 128;
		}
		Modifier usedModifier;
		if ((flags & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		} else {
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			if (selectedDefault != 0) {
				selected = false;
			}
			// The badge modifier is built from the companion: SpaceTokens.badgeMinHeight, then a
			// fill of tertiaryContainer when selected or surfaceVariant otherwise in an extraSmall
			// rounded shape, then ThemeTokens.itemGap through
			// androidx.compose.foundation.layout.a.k.
			Modifier badgeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(
					androidx.compose.foundation.layout.c.d(companion, SpaceTokens.badgeMinHeight, 0.0F, 2),
					selected ? ColorTokens.tertiaryContainer : ColorTokens.surfaceVariant, ColorProvider.rounded(ShapeTokens.extraSmall)),
					ThemeTokens.itemGap, 0.0F, 2);
			LayoutPolicy policy = CachedPainters.boxPolicy(Alignments.center, false);
			int keyHash = composer.compoundKeyHash;
			KeyedMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize(composer, badgeModifier);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(policy, composer, NodeSetters.setMeasurePolicy);
			LoginUtils.set(locals, composer, NodeSetters.setCompositionLocalMap);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LoginUtils.set(materialized, composer, NodeSetters.setModifier);
			TextStyle caption = TextStyles.caption;
			// The text color follows selection too: secondary when selected, onSurfaceVariant
			// otherwise. maxLines is 1.
			TextComposable.Text(text, null, selected ? ColorTokens.secondary : ColorTokens.onSurfaceVariant, 0L, null, null, null, 0L, null,
					null, 0L, 2, false, 1, 0, null, caption, composer, flags & 0xe, 1575984, 55290);
			composer.end(true);
			usedModifier = companion;
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// Restart block with the companion modifier and the resolved selected flag.
			recomposeScope.block = new BadgeRestart(text, usedModifier, selected, changed, defaults);
		}
	}

	/**
	 * Full-width primary button that changes color and shrinks slightly while pressed.
	 *
	 * @param text Button label
	 * @param modifier Applied to button
	 * @param enabled If true, button is clickable
	 * @param onClick Click callback
	 */
	public static final void toggleButton(String text, Modifier modifier, boolean enabled, Function0 onClick, UiComposer composer, int changed,
			int defaults) {
		Intrinsics.checkNotNull(text, "text");
		Intrinsics.checkNotNull(onClick, "onClick");
		composer.startRestartGroup(889562651);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int modifierDefault = defaults & 2;
		Modifier buttonModifier;
		if (modifierDefault != 0) {
			dirty |= 0x30;
			buttonModifier = modifier;
		} else if ((changed & 0x30) == 0) {
			buttonModifier = modifier;
			dirty |= composer.changed(modifier) ? 32 : 16;
		} else {
			buttonModifier = modifier;
		}
		// Bit 4 of defaults marks enabled as left out; it then defaults to true.
		int enabledDefault = defaults & 4;
		if (enabledDefault != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= composer.changed(enabled) ? 256 : 128;
		}
		// onClick is the fourth slot (0xc00), compared by instance.
		int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
		if ((flags & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			buttonModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : buttonModifier;
			if (enabledDefault != 0) {
				enabled = true;
			}
			composer.startReplaceGroup(-1579069805);
			// The interaction source is remembered without keys, so the same source lives as long
			// as this call site.
			Object rememberedSource = composer.rememberedValue();
			if (rememberedSource == DispatcherHolder.pool) {
				rememberedSource = new InteractionSource();
				composer.updateRememberedValue(rememberedSource);
			}
			InteractionSource interactionSource = (InteractionSource) rememberedSource;
			composer.end(false);
			// The pressed state is collected from that source. Both the color and the scale below
			// read it, so a press recomposes the button.
			ValueHolder5 pressed = InteractionStates.collectIsPressed(interactionSource, composer);
			RoundedCornerShape shape = ColorProvider.rounded(ShapeTokens.medium);
			ButtonPadding contentPadding = ButtonDefaults.CONTENT_PADDING;
			// The container color is primaryPressed while pressed and primary otherwise. The
			// disabled colors are surfaceVariant and onSurfaceVariant.
			ButtonColors buttonColors = ButtonDefaults.buttonColors(((Boolean) pressed.getValue()).booleanValue() ? ColorTokens.primaryPressed
					: ColorTokens.primary, ColorTokens.onPrimary, ColorTokens.surfaceVariant, ColorTokens.onSurfaceVariant, composer, 0);
			// The sized modifier is scaled to 0.97 while pressed and 1.0 otherwise.
			Modifier scaledModifier = ScaleModifiers.scale(androidx.compose.foundation.layout.c.d(buttonModifier.then(androidx.compose.foundation.layout.c.a),
					SpaceTokens.buttonMinHeight, 0.0F, 2), ((Boolean) pressed.getValue()).booleanValue() ? 0.97F : 1.0F);
			ComposableReference content = LambdaFactory.rememberComposableLambda(-1732572117, new ButtonContentLambda(text, 1), composer);
			// The remembered source is handed to the button so its presses feed the pressed state
			// above. flags >> 9 & 0xe moves onClick to slot 0, and flags & 0x380 keeps enabled in
			// slot 2.
			ComposeUtils.button(onClick, scaledModifier, enabled, shape, buttonColors, null, null, buttonPadding, interactionSource, content,
					composer, flags >> 9 & 0xe | 0x36c30000 | flags & 0x380, 64);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.block = new ButtonRestart(text, buttonModifier, enabled, onClick, changed, defaults, 1);
		}
	}

	/** sectionHeader with the trailing content given as a plain composable Function2. */
	public static final void sectionHeader(String title, String subtitle, Clock onClick, Function2 trailing, UiComposer composer,
			int changed, int defaults) {
		// A null value or one that is already a ContentBlock is passed as is. Any other Function2
		// is wrapped in a method reference that forwards to its invoke.
		ContentBlock block = trailing == null || trailing instanceof ContentBlock ? (ContentBlock) trailing : trailing::invoke;
		sectionHeader(title, subtitle, onClick, block, composer, changed, defaults);
	}

	/**
	 * Header row with title, optional subtitle, optional trailing content, and a chevron when clickable.
	 *
	 * @param title Header title text
	 * @param subtitle Optional subtitle text
	 * @param onClick Optional click callback for the whole header row
	 * @param trailing Optional composable content placed at the row end
	 */
	public static final void sectionHeader(String title, String subtitle, Clock onClick, ContentBlock trailing, UiComposer composer,
			int changed, int defaults) {
		Intrinsics.checkNotNull(title, "title");
		composer.startRestartGroup(-913192571);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Defaults bits: 2 for subtitle, 4 for onClick and 8 for trailing. All three become null
		// when left out.
		int subtitleDefault = defaults & 2;
		String usedSubtitle;
		if (subtitleDefault != 0) {
			dirty |= 0x30;
			usedSubtitle = subtitle;
		} else if ((changed & 0x30) == 0) {
			usedSubtitle = subtitle;
			dirty |= composer.changed(subtitle) ? 32 : 16;
		} else {
			usedSubtitle = subtitle;
		}
		int clickDefault = defaults & 4;
		Clock click;
		if (clickDefault != 0) {
			dirty |= 0x180;
			click = onClick;
		} else if ((changed & 0x180) == 0) {
			click = onClick;
			dirty |= composer.changedInstance(onClick) ? 256 : 128;
		} else {
			click = onClick;
		}
		int trailingDefault = defaults & 8;
		ContentBlock trailingContent;
		if (trailingDefault != 0) {
			dirty |= 0xc00;
			trailingContent = trailing;
		} else if ((changed & 0xc00) == 0) {
			trailingContent = trailing;
			dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
		} else {
			trailingContent = trailing;
		}
		// Four slots: 0x493 must read 1170 to skip.
		if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (subtitleDefault != 0) {
				usedSubtitle = null;
			}
			if (clickDefault != 0) {
				click = null;
			}
			trailingContent = trailingDefault != 0 ? null : trailingContent;
			// The row gets SpaceTokens.headerMinHeight on top of the shared layout element.
			Modifier baseModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.a, SpaceTokens.headerMinHeight, 0.0F, 2);
			// A clickable is added only when click is non-null. Without it the row is inert and no
			// chevron is drawn.
			Modifier clickableModifier = click != null ? androidx.compose.foundation.a.d(baseModifier, false, null, new WidgetType(0), click, 3)
					: baseModifier;
			float gap = ThemeTokens.smallGap;
			// ThemeTokens.smallGap is applied through androidx.compose.foundation.layout.a.k. The
			// same gap spaces the title and subtitle in the column.
			Modifier paddedModifier = androidx.compose.foundation.layout.a.k(clickableModifier, 0.0F, gap, 1);
			VerticalAlignment centerVertically = Alignments.centerVertically;
			Alignments arrangement = Arrangement2.INSTANCE;
			// The row places its children with ThemeTokens.rowGap between them, centered
			// vertically.
			LayoutFactory rowPolicy = RowPolicies.rowPolicy(Arrangement2.spacedBy(ThemeTokens.rowGap), centerVertically, composer, 54);
			int rowKeyHash = composer.compoundKeyHash;
			KeyedMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			// The setter blocks are read once and reused for both the row node and the nested
			// column node.
			ComposeBlock setMeasurePolicy = NodeSetters.setMeasurePolicy;
			LoginUtils.set(rowPolicy, composer, setMeasurePolicy);
			ComposeBlock setLocals = NodeSetters.setCompositionLocalMap;
			LoginUtils.set(rowLocals, composer, setLocals);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
				ComposeRestart.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
			}
			ComposeBlock setModifier = NodeSetters.setModifier;
			LoginUtils.set(rowModifier, composer, setModifier);
			// The text column takes the remaining row width through RowWeights.weightFill, which
			// pushes the trailing content and chevron to the end.
			Modifier weightedModifier = RowWeights.weightFill();
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement2.spacedBy(gap), Alignments.start, composer, 6);
			int columnKeyHash = composer.compoundKeyHash;
			KeyedMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ModifierMaterializer.materialize(composer, weightedModifier);
			// The column node is opened inside the row node. Its end(true) comes before the
			// trailing content is emitted.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(columnPolicy, composer, setMeasurePolicy);
			LoginUtils.set(columnLocals, composer, setLocals);
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				ComposeRestart.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}
			LoginUtils.set(columnModifier, composer, setModifier);
			TextStyle titleStyle = TextStyles.title;
			TextComposable.Text(title, null, ColorTokens.onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
					composer, dirty & 0xe | 0x180, 1572864, 65530);
			composer.startReplaceGroup(-52676560);
			// The subtitle is emitted inside its own replace group, so its presence or absence
			// does not shift the groups that follow.
			if (usedSubtitle != null) {
				TextStyle captionStyle = TextStyles.caption;
				TextComposable.Text(usedSubtitle, null, ColorTokens.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						captionStyle, composer, 384, 1572864, 65530);
			}
			composer.end(false);
			// Closes the column node. The trailing content and chevron that follow belong to the
			// row.
			composer.end(true);
			composer.startReplaceGroup(323729708);
			if (trailingContent != null) {
				// dirty >> 9 & 0xe passes the trailing slot (bits 10–12) as the lambda's slot 0.
				trailingContent.invoke(composer, dirty >> 9 & 0xe);
			}
			composer.end(false);
			composer.startReplaceGroup(323730274);
			if (click != null) {
				// The chevron appears exactly when the row is clickable.
				ArrowIcons.chevronEnd(0, composer);
			}
			composer.end(false);
			// Closes the row node opened at the start of the body.
			composer.end(true);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The block is built with the resolved subtitle, click and trailing, plus the original
			// defaults.
			recomposeScope.block = new HeaderRestart(title, usedSubtitle, click, trailingContent, changed, defaults);
		}
	}

	/**
	 * Full-size box on the app background color.
	 *
	 * @param content Box content
	 */
	public static final void centeredContainer(ComposableReference content, UiComposer composer, int changed) {
		composer.startRestartGroup(-1984413849);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Single-slot test: bit 0 clear and the content slot's low bit set.
		if ((dirty & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier backgroundModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, ColorTokens.background,
					ColorHolder.RECTANGLE);
			// The content slot is parked at bits 10–12 and then shifted down at the call below.
			// For example, a changed content (4) gives 4 << 9 = 2048, and 2048 >> 6 & 0x70 = 32,
			// plus 6 gives 38.
			int contentFlags = dirty << 9 & 0x1c00 | 6;
			LayoutPolicy policy = CachedPainters.boxPolicy(Alignments.topStart, false);
			int keyHash = composer.compoundKeyHash;
			KeyedMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(policy, composer, NodeSetters.setMeasurePolicy);
			LoginUtils.set(locals, composer, NodeSetters.setCompositionLocalMap);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LoginUtils.set(materialized, composer, NodeSetters.setModifier);
			// The box scope takes slot 0 with the fixed value 6, and the content's own bits go to
			// slot 1.
			content.invoke(androidx.compose.foundation.layout.b.a, composer, contentFlags >> 6 & 0x70 | 6);
			composer.end(true);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.block = new ComposableUpdate(content, changed, 2);
		}
	}

	/**
	 * Screen scaffold inside {@link #centeredContainer} that uses the window insets as padding.
	 *
	 * @param header Header content
	 * @param scopedContent Optional scoped content
	 * @param applyInsets Always treated as true
	 * @param content Main content
	 */
	public static final void themedProvider(ContentBlock header, ScopedContent scopedContent, boolean applyInsets, ComposableReference content,
			UiComposer composer, int changed, int defaults) {
		composer.startRestartGroup(327624548);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(header) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int slotDefault = defaults & 2;
		ScopedContent slot;
		// Bit 2 of defaults marks scopedContent as left out. The applyInsets slot is always forced
		// to 0x180.
		if (slotDefault != 0) {
			dirty |= 0x30;
			slot = scopedContent;
		} else if ((changed & 0x30) == 0) {
			slot = scopedContent;
			dirty |= composer.changedInstance(scopedContent) ? 32 : 16;
		} else {
			slot = scopedContent;
		}
		int flags = dirty | 0x180;
		// content is the fourth slot. With the applyInsets slot forced, skipping depends on
		// header, scopedContent and content.
		if ((((changed & 0xc00) == 0 ? flags | (composer.changedInstance(content) ? 2048 : 1024) : flags) & 0x493) == 1170
				&& composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (slotDefault != 0) {
				slot = null;
			}
			// The density local is read and handed to the background lambda.
			ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
			composer.startReplaceGroup(34011595);
			Object rememberedFirst = composer.rememberedValue();
			EmptyMarker4 empty = DispatcherHolder.pool;
			EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
			// Both mutable values start at PackedValue(0) with structural equality and are
			// remembered without keys. They persist for this call site and are shared with the
			// lambda below.
			if (rememberedFirst == empty) {
				rememberedFirst = MutableValue.of(new PackedValue(0), policy);
				composer.updateRememberedValue(rememberedFirst);
			}
			MutableValue firstValue = (MutableValue) rememberedFirst;
			// The second value is fetched through ComposerSteps.endThenRemember under its own key;
			// end(false) then closes what is open.
			Object rememberedSecond = ComposerSteps.endThenRemember(composer, false, 34013451);
			if (rememberedSecond == empty) {
				rememberedSecond = MutableValue.of(new PackedValue(0), policy);
				composer.updateRememberedValue(rememberedSecond);
			}
			MutableValue secondValue = (MutableValue) rememberedSecond;
			composer.end(false);
			WeakHashMap viewMap = InsetsHolder.viewMap;
			InsetsHolder insets = InsetsAccess.current(composer);
			// Padding is built from the current insets with InsetSides.DEFAULT.
			InsetsPadding padding = new InsetsPadding(insets.insets, InsetSides.DEFAULT);
			// The argument is overwritten, so the restart block at the end also records true.
			applyInsets = true;
			// Passing 6 fills centeredContainer's content slot, so that call does not ask the
			// composer about content itself.
			centeredContainer(LambdaFactory.rememberComposableLambda(921583938,
					new ScreenBackgroundLambda(padding, slot, content, density, true, firstValue, secondValue, header), composer), composer, 6);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// ButtonRestart is reused with variant 2 and carries the header, resolved slot, forced
			// applyInsets and content.
			recomposeScope.block = new ButtonRestart(header, slot, applyInsets, content, changed, defaults, 2);
		}
	}

	/**
	 * Full-width button with an outline border on the surface variant color.
	 *
	 * @param text Button label
	 * @param modifier Applied to button
	 * @param enabled If true, button is clickable
	 * @param onClick Click callback
	 */
	public static final void outlinedActionButton(String text, Modifier modifier, boolean enabled, Function0 onClick, UiComposer composer,
			int changed, int defaults) {
		Intrinsics.checkNotNull(text, "text");
		Intrinsics.checkNotNull(onClick, "onClick");
		composer.startRestartGroup(1985691369);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int modifierDefault = defaults & 2;
		Modifier buttonModifier;
		if (modifierDefault != 0) {
			dirty |= 0x30;
			buttonModifier = modifier;
		} else if ((changed & 0x30) == 0) {
			buttonModifier = modifier;
			dirty |= composer.changed(modifier) ? 32 : 16;
		} else {
			buttonModifier = modifier;
		}
		// Defaults bit 4 marks enabled as left out; the default is true.
		int enabledDefault = defaults & 4;
		if (enabledDefault != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= composer.changed(enabled) ? 256 : 128;
		}
		int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
		// Four slots: 0x493 must read 1170 to skip.
		if ((flags & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			buttonModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : buttonModifier;
			if (enabledDefault != 0) {
				enabled = true;
			}
			RoundedCornerShape shape = ColorProvider.rounded(ShapeTokens.medium);
			// A width-1 stroke in the outline color is passed to the button below as its border.
			BorderStroke borderStroke = BorderStrokes.of(1, ColorTokens.outline);
			ButtonPadding contentPadding = ButtonDefaults.CONTENT_PADDING;
			// surfaceVariant and onBackground are the first two colors. The disabled pair is
			// passed as 0L.
			ButtonColors buttonColors = ButtonDefaults.buttonColors(ColorTokens.surfaceVariant, ColorTokens.onBackground, 0L, 0L, composer, 12);
			Modifier sizedModifier = androidx.compose.foundation.layout.c.d(buttonModifier.then(androidx.compose.foundation.layout.c.a),
					SpaceTokens.buttonMinHeight, 0.0F, 2);
			ComposableReference content = LambdaFactory.rememberComposableLambda(-1034985223, new ButtonContentLambda(text, 2), composer);
			// flags >> 9 & 0xe moves onClick to slot 0, and flags & 0x380 keeps enabled in slot 2.
			// The static buttonPadding is the content padding.
			ComposeUtils.button(onClick, sizedModifier, enabled, shape, buttonColors, null, borderStroke, buttonPadding, null, content, composer,
					flags >> 9 & 0xe | 0x30db0000 | flags & 0x380, 256);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// ButtonRestart variant 0 re-invokes this function with the resolved modifier and
			// enabled.
			recomposeScope.block = new ButtonRestart(text, buttonModifier, enabled, onClick, changed, defaults, 0);
		}
	}

	/**
	 * Title-styled text in the primary text color.
	 *
	 * @param text Display text
	 */
	public static final void caption(String text, UiComposer composer, int changed) {
		Intrinsics.checkNotNull(text, "text");
		composer.startRestartGroup(-573490245);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// One-slot test on text alone.
		if ((dirty & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			TextStyle titleStyle = TextStyles.title;
			// The title style is drawn in onBackground. 0x180 is passed for the color slot.
			TextComposable.Text(text, null, ColorTokens.onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
					composer, dirty & 0xe | 0x180, 1572864, 65530);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.block = new TextRestart(text, changed, 3);
		}
	}

	/**
	 * Row with a status dot and single-line label text.
	 *
	 * @param text Label text
	 * @param active If true, the dot uses the active status color
	 * @param animated If true, the dot pulses
	 * @param textStyle Label text style
	 */
	public static final void toggleRow(String text, boolean active, boolean animated, TextStyle textStyle, UiComposer composer, int changed,
			int defaults) {
		Intrinsics.checkNotNull(text, "text");
		composer.startRestartGroup(-659392546);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Defaults bits: 2 for active (default true), 4 for animated (default false) and 8 for
		// textStyle (default caption).
		int activeDefault = defaults & 2;
		if (activeDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composer.changed(active) ? 32 : 16;
		}
		int animatedDefault = defaults & 4;
		if (animatedDefault != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x180) == 0) {
			dirty |= composer.changed(animated) ? 256 : 128;
		}
		int styleDefault = defaults & 8;
		TextStyle style;
		if (styleDefault != 0) {
			dirty |= 0xc00;
			style = textStyle;
		} else if ((changed & 0xc00) == 0) {
			style = textStyle;
			dirty |= composer.changed(textStyle) ? 2048 : 1024;
		} else {
			style = textStyle;
		}
		// Four slots (text, active, animated, style): 0x493 must read 1170 to skip.
		if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (activeDefault != 0) {
				active = true;
			}
			if (animatedDefault != 0) {
				animated = false;
			}
			if (styleDefault != 0) {
				style = TextStyles.caption;
			}
			VerticalAlignment centerVertically = Alignments.centerVertically;
			Alignments arrangement = Arrangement2.INSTANCE;
			SpacingValues spacing = Arrangement2.spacedBy(ThemeTokens.smallGap);
			ModifierCompanion companion = ModifierCompanion.INSTANCE;
			// The dot and label sit in a row spaced by ThemeTokens.smallGap and centered
			// vertically.
			LayoutFactory rowPolicy = RowPolicies.rowPolicy(spacing, centerVertically, composer, 54);
			int keyHash = composer.compoundKeyHash;
			KeyedMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize(composer, companion);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(rowPolicy, composer, NodeSetters.setMeasurePolicy);
			LoginUtils.set(locals, composer, NodeSetters.setCompositionLocalMap);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LoginUtils.set(materialized, composer, NodeSetters.setModifier);
			// The dot takes statusActive when active and onSurfaceVariant otherwise. dirty >> 3 &
			// 0x70 moves animated from bits 7–9 to statusDot's slot 1. Slot 0 gets 0 because the
			// color is computed here.
			statusDot(active ? ColorTokens.statusActive : ColorTokens.onSurfaceVariant, animated, composer, dirty >> 3 & 0x70, 0);
			// dirty << 9 & 0x380000 moves the style slot from bits 10–12 to bits 19–21 of Text's
			// second changed int. maxLines is 1.
			TextComposable.Text(text, null, ColorTokens.onBackground, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer,
					dirty & 0xe | 0x180, dirty << 9 & 0x380000 | 0xc30, 55290);
			composer.end(true);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// The block carries the resolved active, animated and style.
			recomposeScope.block = new StatusRowRestart(text, active, animated, style, changed, defaults);
		}
	}

	/**
	 * Card-style tile that shrinks while pressed and shows a thicker border when focused.
	 *
	 * @param modifier Applied to card container
	 * @param state Visual state (NORMAL or ACTIVE)
	 * @param onClick Optional click callback
	 * @param selected If not null, the tile is toggleable with this selection state
	 * @param content Tile content
	 */
	public static final void tileCard(Modifier modifier, TileState state, Function0 onClick, Boolean selected, ScopedContent content,
			UiComposer composer, int changed, int defaults) {
		// Only content is null-checked; modifier, state, onClick and selected may be null or left
		// out.
		Intrinsics.checkNotNull(content, "content");
		composer.startRestartGroup(-885865519);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Defaults bits: 2 for state (default NORMAL), 4 for onClick and 8 for selected (both
		// default null).
		int stateDefault = defaults & 2;
		TileState tileState;
		if (stateDefault != 0) {
			dirty |= 0x30;
			tileState = state;
		} else if ((changed & 0x30) == 0) {
			tileState = state;
			dirty |= composer.changed(state) ? 32 : 16;
		} else {
			tileState = state;
		}
		int clickDefault = defaults & 4;
		Function0 click;
		if (clickDefault != 0) {
			dirty |= 0x180;
			click = onClick;
		} else if ((changed & 0x180) == 0) {
			click = onClick;
			dirty |= composer.changedInstance(onClick) ? 256 : 128;
		} else {
			click = onClick;
		}
		int selectedDefault = defaults & 8;
		Boolean selection;
		if (selectedDefault != 0) {
			dirty |= 0xc00;
			selection = selected;
		} else if ((changed & 0xc00) == 0) {
			selection = selected;
			dirty |= composer.changed(selected) ? 2048 : 1024;
		} else {
			selection = selected;
		}
		int flags = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(content) ? 16384 : 8192) : dirty;
		// Five slots give the mask 0x2493. The expected 9362 is 2 + 16 + 128 + 1024 + 8192.
		if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			tileState = stateDefault != 0 ? TileState.NORMAL : tileState;
			if (clickDefault != 0) {
				click = null;
			}
			if (selectedDefault != 0) {
				selection = null;
			}
			RoundedCornerShape shape = ColorProvider.rounded(ShapeTokens.large);
			composer.startReplaceGroup(1052786941);
			// One remembered interaction source feeds both the pressed and the focused state, as
			// well as the click handling below.
			Object rememberedSource = composer.rememberedValue();
			EmptyMarker4 empty = DispatcherHolder.pool;
			if (rememberedSource == empty) {
				rememberedSource = new InteractionSource();
				composer.updateRememberedValue(rememberedSource);
			}
			InteractionSource interactionSource = (InteractionSource) rememberedSource;
			composer.end(false);
			ValueHolder5 pressed = InteractionStates.collectIsPressed(interactionSource, composer);
			ValueHolder5 focused = BorderModifiers.collectIsFocused(interactionSource, composer, 6);
			// The target is 0.97 while pressed and 1.0 otherwise. The animation below moves toward
			// it with a 0.01 visibility threshold.
			float targetScale = ((Boolean) pressed.getValue()).booleanValue() ? 0.97F : 1.0F;
			// The 100 tween is built fresh on each composition, then compared by identity with
			// FloatAnimations.DEFAULT_SPRING.
			AnimationSpec spec = AnimationSpecs.tween(100, 0, null, 6);
			if (spec == FloatAnimations.DEFAULT_SPRING) {
				composer.startReplaceGroup(1125598679);
				boolean thresholdChanged = composer.changed(0.01F);
				Object rememberedSpring = composer.rememberedValue();
				if (thresholdChanged || rememberedSpring == empty) {
					rememberedSpring = AnimationSpecs.spring(0.0F, 0.01F, 3);
					composer.updateRememberedValue(rememberedSpring);
				}
				AnimationSpec spring = (AnimationSpec) rememberedSpring;
				composer.end(false);
				spec = spring;
			} else {
				composer.startReplaceGroup(1125708605);
				composer.end(false);
			}
			// The animated scale is read during composition, so each animation frame recomposes
			// the tile's modifier chain.
			ValueHolder5 scale = FloatAnimations.animateValueAsState(targetScale, VectorConverters.FLOAT, spec, 0.01F, "tile", null, composer, 24576, 0);
			BorderStroke border;
			// Focus takes priority: width 2 in onPrimaryContainer. Next comes ACTIVE with width 1
			// in primary; anything else gets width 1 in the border token.
			if ((Boolean) focused.getValue()) {
				border = BorderStrokes.of(2, ColorTokens.onPrimaryContainer);
			} else if (tileState == TileState.ACTIVE) {
				border = BorderStrokes.of(1, ColorTokens.primary);
			} else {
				border = BorderStrokes.of(1, ColorTokens.border);
			}
			composer.startReplaceGroup(1052808236);
			// Scaling is applied to the caller's modifier first, then the background:
			// surfaceVariant while pressed, surface otherwise, in the large rounded shape.
			Modifier backgroundModifier = androidx.compose.foundation.a.a(ScaleModifiers.scale(modifier, ((Number) scale.getValue()).floatValue()),
					((Boolean) pressed.getValue()).booleanValue() ? ColorTokens.surfaceVariant : ColorTokens.surface, shape);
			StrokeBrush brush = border.brush;
			// The border is drawn on the same shape as the background, using the chosen stroke's
			// width and brush.
			Modifier tileModifier = backgroundModifier.then(new BorderModifierNodeElement(border.width, brush, shape));
			composer.startReplaceGroup(1052808904);
			// A null click leaves the tile without input handling even when selected is set.
			// selected matters only together with onClick.
			if (click != null) {
				if (selection != null) {
					boolean isSelected = selection;
					WidgetType role = new WidgetType(2);
					composer.startReplaceGroup(-742638846);
					// The adapter is rebuilt when the onClick slot (bits 7–9) reads 256, meaning
					// the callback changed.
					int clickChanged = (flags & 0x380) == 256 ? 1 : 0;
					Object rememberedToggle = composer.rememberedValue();
					if (clickChanged != 0 || rememberedToggle == empty) {
						rememberedToggle = new ClickAdapter(click, 1);
						composer.updateRememberedValue(rememberedToggle);
					}
					Function1 onValueChange = (Function1) rememberedToggle;
					composer.end(false);
					// With a non-null selection the tile becomes toggleable with role
					// WidgetType(2). The adapter forwards value changes to click.
					tileModifier = androidx.compose.foundation.selection.c.a(tileModifier, isSelected, interactionSource, true, role, onValueChange);
				} else {
					// Without a selection the tile is a plain clickable with role WidgetType(0),
					// sharing the same interaction source.
					tileModifier = androidx.compose.foundation.a.c(tileModifier, interactionSource, null, false, new WidgetType(0), click, 12);
				}
			}
			// The two end(false) calls close the groups opened before the background and click
			// sections, in reverse order.
			composer.end(false);
			composer.end(false);
			Modifier paddedModifier = androidx.compose.foundation.layout.a.i(tileModifier, ThemeTokens.tilePadding);
			Alignments arrangement = Arrangement2.INSTANCE;
			SpacingValues spacing = Arrangement2.spacedBy(ThemeTokens.itemGap);
			// The content slot at bits 13–15 is moved to 10–12 and later to 4–6. For example, a
			// changed content (16384) gives 2048 and then 32.
			int contentFlags = flags >> 3 & 0x1c00 | 0x30;
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(spacing, Alignments.start, composer, 6);
			int keyHash = composer.compoundKeyHash;
			KeyedMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
			ComposeNodeInfo.COMPANION.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			LoginUtils.set(columnPolicy, composer, NodeSetters.setMeasurePolicy);
			LoginUtils.set(locals, composer, NodeSetters.setCompositionLocalMap);
			ComposeBlock setKeyHash = NodeSetters.setCompositeKeyHash;
			if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			LoginUtils.set(materialized, composer, NodeSetters.setModifier);
			// Content runs in DefaultColumnScope inside the padded column spaced by
			// ThemeTokens.itemGap.
			content.invoke(DefaultColumnScope.INSTANCE, composer, contentFlags >> 6 & 0x70 | 6);
			composer.end(true);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			// TileRestart receives the resolved state, click and selection with the original
			// defaults.
			recomposeScope.block = new TileRestart(modifier, tileState, click, selection, content, changed, defaults, 0);
		}
	}

	/**
	 * Caption-styled text in the secondary text color.
	 *
	 * @param text Display text
	 * @param color Not used; the secondary text color is always applied
	 */
	public static final void smallText(String text, long color, UiComposer composer, int changed) {
		Intrinsics.checkNotNull(text, "text");
		composer.startRestartGroup(-25255013);
		// The color slot is forced to 0x30, so only text can make this recompose.
		int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30;
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The argument is replaced by onSurfaceVariant, and the restart block receives that
			// value.
			color = ColorTokens.onSurfaceVariant;
			TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer,
					dirty & 0xe | dirty << 3 & 0x380, 1572864, 65530);
		}
		RecomposeScope recomposeScope = composer.endRestartGroup();
		if (recomposeScope != null) {
			recomposeScope.block = new SmallTextRestart(text, color, changed);
		}
	}

	/**
	 * Resolves the themed color set; unspecified colors fall back to the color scheme defaults.
	 */
	public static final TextButtonScope resolveTextColors(UiComposer composer) {
		// A replace group, not a restart group: the function returns a value, so it cannot be
		// restarted on its own.
		composer.startReplaceGroup(-1857769399);
		ToggleDefaults toggleDefaults = ToggleDefaults.INSTANCE;
		long primary = ColorTokens.primary;
		long outline = ColorTokens.outline;
		long transparent = DefaultsHolder.TRANSPARENT;
		long unspecified = DefaultsHolder.UNSPECIFIED;
		// The base set is derived from the current color scheme; only entries whose overrides
		// equal 16L are taken from it.
		TextButtonScope base = ToggleDefaults.fromScheme((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLOR_SCHEME));
		// thumb and activeTrack use primary, both ticks use transparent, and inactiveTrack uses
		// outline. All five disabled entries use the unspecified constant unless it equals 16L.
		long thumb = primary != 16L ? primary : base.thumb;
		long activeTrack = primary == 16L ? base.activeTrack : primary;
		long activeTick = transparent != 16L ? transparent : base.activeTick;
		long inactiveTrack = outline == 16L ? base.inactiveTrack : outline;
		long inactiveTick = transparent == 16L ? base.inactiveTick : transparent;
		long disabledThumb = unspecified != 16L ? unspecified : base.disabledThumb;
		long disabledActiveTrack = unspecified != 16L ? unspecified : base.disabledActiveTrack;
		long disabledActiveTick = unspecified != 16L ? unspecified : base.disabledActiveTick;
		long disabledInactiveTrack = unspecified != 16L ? unspecified : base.disabledInactiveTrack;
		long disabledInactiveTick = unspecified == 16L ? base.disabledInactiveTick : unspecified;
		TextButtonScope colors = new TextButtonScope(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
				disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
		composer.end(false);
		return colors;
	}

	/**
	 * A settings row: the title with its current value under it (value null: none), the trailing content at the
	 * row end (null: none) and a chevron; tapping the row runs onClick. defaults bit 2: value left out, bit 8:
	 * trailing left out.
	 */
	public static final void settingsRow(String title, String value, Function0 onClick, ComposableReference trailing, UiComposer composer,
			int changed, int defaults) {
		// value and trailing are dropped when their defaults bits (2 and 8) are set, even if
		// non-null arguments were passed.
		String usedValue = (defaults & 2) != 0 ? null : value;
		ComposableReference usedTrailing = (defaults & 8) != 0 ? null : trailing;
		composer.startReplaceGroup(-1527166203);
		// The click semantics are enabled only when onClick is non-null. The same callback is
		// handed over with the role string "Button".
		Modifier rowModifier = ModifierCompanion.INSTANCE.then(SemanticsElement.clickable(onClick != null, "Button", onClick));
		// The outer layout spaces its children by ThemeTokens.rowGap with MIDDLE alignment. The
		// inner layout, flagged true, stacks the title and value from the start.
		ButtonLayoutFactory.layout(composer, rowModifier, new ButtonLayout(false, Arrangement2.spacedBy(ThemeTokens.rowGap), Alignments.MIDDLE), () -> {
			ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, new ButtonLayout(true, Arrangement2.Start, Alignments.START), () -> {
				TextComposable.Text(title, null, ColorTokens.onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyles.title, composer, 0, 1572864, 65530);
				if (usedValue != null) {
					TextComposable.Text(usedValue, null, ColorTokens.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
							null, TextStyles.caption, composer, 0, 1572864, 65530);
				}
			});
			if (usedTrailing != null) {
				// Trailing content is invoked with changed 0, so it decides its own recomposition.
				usedTrailing.invoke(composer, 0);
			}
			if (onClick != null) {
				ArrowIcons.chevronEnd(0, composer);
			}
		});
		// No restart block is registered here; this content is recomposed only through its caller.
		composer.endReplaceGroup();
	}

	/** The same as hintText, under the name other callers use. */
	public static final void HintText(String text, long color, UiComposer composer, int changed) {
		// Forwards every argument unchanged to the four-argument hintText.
		hintText(text, color, composer, changed);
	}

	/** A tile's section title in color (0: the theme's secondary text colour). */
	public static final void hintText(String text, long color, UiComposer composer, int changed) {
		// Each of these small helpers has its own replace-group key, in the range -1527166203 to
		// -1527166206.
		composer.startReplaceGroup(-1527166204);
		// A color of exactly 0L is replaced by onSurfaceVariant; any other value is used as given.
		TextComposable.Text(text, null, color != 0L ? color : ColorTokens.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false,
				0, 0, null, TextStyles.title, composer, 0, 1572864, 65530);
		composer.endReplaceGroup();
	}

	/** hintText with a modifier (null: none); defaults bit 2: color left out, bit 4: modifier left out. */
	public static final void hintText(String text, long color, Modifier modifier, UiComposer composer, int changed, int defaults) {
		composer.startReplaceGroup(-1527166205);
		// The last argument is Text's defaults mask. 65530 leaves bits 0 and 2 clear, for text and
		// color supplied; 65528 also clears bit 1 when a modifier is actually passed.
		TextComposable.Text(text, (defaults & 4) != 0 ? null : modifier, (defaults & 2) != 0 || color == 0L ? ColorTokens.onSurfaceVariant : color,
				0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title, composer, 0, 1572864,
				(defaults & 4) != 0 || modifier == null ? 65530 : 65528);
		composer.endReplaceGroup();
	}

	/** A paragraph of body text in color (0: the theme's); defaults bit 2: color left out, bit 4: modifier left out. */
	public static final void styledText(String text, long color, Modifier modifier, UiComposer composer, int changed, int defaults) {
		composer.startReplaceGroup(-1527166206);
		// The same rules as hintText, but the style is body and the fallback color is
		// onBackground.
		TextComposable.Text(text, (defaults & 4) != 0 ? null : modifier, (defaults & 2) != 0 || color == 0L ? ColorTokens.onBackground : color,
				0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, 0, 1572864,
				(defaults & 4) != 0 || modifier == null ? 65530 : 65528);
		composer.endReplaceGroup();
	}

	/** The filled (primary) button under the name the update screens call it by: toggleButton. */
	public static final void filledButton(String text, Modifier modifier, boolean enabled, Function0 onClick, UiComposer composer, int changed, int defaults) {
		// All arguments, including changed and defaults, pass through unchanged, so default
		// handling is exactly toggleButton's.
		toggleButton(text, modifier, enabled, onClick, composer, changed, defaults);
	}

	/** The outlined button under the name the update screens call it by: outlinedActionButton. */
	public static final void outlinedButton(String text, Modifier modifier, boolean enabled, Function0 onClick, UiComposer composer, int changed, int defaults) {
		// Same pass-through as filledButton, targeting outlinedActionButton.
		outlinedActionButton(text, modifier, enabled, onClick, composer, changed, defaults);
	}

	/** A settings row (title, optional status line, click) under the name the update screens call it by: sectionHeader. */
	public static final void settingsItem(String title, String subtitle, Clock onClick, ContentBlock trailing, UiComposer composer, int changed, int defaults) {
		// Calls the ContentBlock overload directly, skipping the Function2 conversion.
		sectionHeader(title, subtitle, onClick, trailing, composer, changed, defaults);
	}

	/** The app's text button (label in color, 0: the theme's); hands on to Widgets.textButton. */
	public static final void textButton(String text, Modifier modifier, long color, Function0 onClick, UiComposer composer, int changed, int defaults) {
		// The color argument goes to Widgets.textButton unchanged, together with changed and
		// defaults.
		Widgets.textButton(text, modifier, color, onClick, composer, changed, defaults);
	}

	/** The app's filled primary button; hands on to Widgets.primaryButton. */
	public static final void primaryButton(String text, Modifier modifier, boolean enabled, Function0 onClick, UiComposer composer, int changed,
			int defaults) {
		// Pass-through to Widgets.primaryButton with the caller's enabled and default bits.
		Widgets.primaryButton(text, modifier, enabled, onClick, composer, changed, defaults);
	}
	/** Small section label over a group of settings; drawn as the caption-styled secondary text. */
	public static final void sectionLabel(String text, long color, UiComposer composer, int changed) {
		// smallText ignores the color argument, so every section label gets onSurfaceVariant.
		smallText(text, color, composer, changed);
	}

	/** The badge under its other name: single-line text on a rounded background, highlighted when selected. */
	public static final void badge(String text, Modifier modifier, boolean selected, UiComposer composer, int changed, int defaults) {
		// Pass-through to highlightedText with the same defaults bits.
		highlightedText(text, modifier, selected, composer, changed, defaults);
	}

	/** A status chip: a label with a status dot, the dot active when on and pulsing when animated. */
	public static final void statusChip(String text, boolean active, boolean animated, TextStyle textStyle, UiComposer composer, int changed,
			int defaults) {
		// Pass-through to toggleRow; defaults bits 2, 4 and 8 keep their meanings there.
		toggleRow(text, active, animated, textStyle, composer, changed, defaults);
	}

	/** A pulsing loading ring: the status dot with its ring. */
	public static final void loadingRing(long color, boolean animated, UiComposer composer, int changed, int defaults) {
		// Pass-through to statusDot; the pulse still depends on the system animator duration
		// scale.
		statusDot(color, animated, composer, changed, defaults);
	}

	/** Card(modifier, shape, onClick, colors, content) of the theme. */
	public static final void card(Modifier modifier, Object shape, Function0 onClick, Object colors, ComposableReference content,
			UiComposer composer, int changed, int defaults) {
		// shape and colors are typed as Object and passed on unchanged to Widgets.card.
		Widgets.card(modifier, shape, onClick, colors, content, composer, changed, defaults);
	}

	/** A status line: the status chip (label with a status dot) under its other name. */
	public static final void statusLine(String text, Boolean active, boolean animated, TextStyle textStyle, UiComposer composer,
			int changed, int defaults) {
		// A null active becomes false. If the caller's defaults has bit 2 set, toggleRow replaces
		// it with true anyway.
		statusChip(text, active != null && active, animated, textStyle, composer, changed, defaults);
	}

	/** The app theme around content alone (no bar, no insets): runs content in its own group. */
	public static final void themedContent(ComposableReference content, UiComposer composer, int changed) {
		composer.startReplaceGroup(-1820453671);
		// The content runs directly inside a replace group with only its own slot bits (changed &
		// 0xe). No theme objects are created here.
		content.invoke(composer, Integer.valueOf(changed & 0xe));
		composer.end(false);
	}

	/** A text label in the given color under another name: the caption-styled secondary text, as sectionLabel. */
	public static final void label(String text, long color, UiComposer composer, int changed) {
		// Same as sectionLabel: smallText overrides the color with onSurfaceVariant.
		smallText(text, color, composer, changed);
	}
}
