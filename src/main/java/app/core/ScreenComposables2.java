/*
 * Bundles thirty composable lambda bodies into one Function3 whose invoke switches on the kind
 * fixed at construction, with each shared instance below fixing one kind. Every body first
 * dereferences the scope, then either lets the composer skip the group or renders. Most bodies
 * emit one or more TextComposable.Text calls built from a string resource, a colour token and a
 * style. A few call shared helpers, and kinds 17 and 19 open layout nodes by hand and must close
 * each one with end(true). Every branch returns Unit, and kinds not matched by a case fall to the
 * default body.
 */
package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppIcons;
import app.core.Arrangement2;
import app.core.TextAlignment;
import app.core.ButtonLayoutFactory;
import app.core.ButtonLayout;
import app.core.KeyedMap;
import app.core.TextComposable;
import app.core.StringResources;
import app.core.Alignments;
import kotlin.collections.CollectionsKt;
import app.core.ButtonLayoutFactory;
import app.core.UiComposer;
import app.core.ButtonLayout;
import app.core.ModifierCompanion;
import app.core.Modifier;
import kotlin.text.StringsKt;

public final class ScreenComposables2 implements Function3 {

    /**
     * Each constant passes a distinct kind from 0 to 29; the kind, not the field name, decides
     * what invoke renders, so renumbering a constant or a switch case changes which body that
     * constant draws.
     */
    public static final ScreenComposables2 privacyNoticeButton = new ScreenComposables2(0);
    public static final ScreenComposables2 subscribeContactTile = new ScreenComposables2(1);
    public static final ScreenComposables2 tileBodyContent = new ScreenComposables2(2);
    public static final ScreenComposables2 updateRequiredScaffold = new ScreenComposables2(3);
    public static final ScreenComposables2 integrityBlockedScaffold = new ScreenComposables2(4);
    public static final ScreenComposables2 tvInstallSearchingTile = new ScreenComposables2(5);
    public static final ScreenComposables2 tvInstallAndroidNoneTile = new ScreenComposables2(6);
    public static final ScreenComposables2 areaProfileDeleteButton = new ScreenComposables2(7);
    /**
     * Kinds 8, 10, 13, 25 and 28 and the default branch, which covers 29, all render the same
     * plain cancel label.
     */
    public static final ScreenComposables2 cancelButton = new ScreenComposables2(8);
    /**
     * Kinds 7 and 9 render identical bodies: the area-profile delete label in the danger colour.
     */
    public static final ScreenComposables2 areaProfileDeleteConfirm = new ScreenComposables2(9);
    public static final ScreenComposables2 cancelDialogButton = new ScreenComposables2(10);
    /**
     * Kind 11 draws nothing: when not skipped its branch goes straight to the return.
     */
    public static final ScreenComposables2 emptyButtonScope = new ScreenComposables2(11);
    public static final ScreenComposables2 historyClearButton = new ScreenComposables2(12);
    public static final ScreenComposables2 dismissCancelButton = new ScreenComposables2(13);
    /**
     * Kind 14 renders exactly the same searching text as kind 5.
     */
    public static final ScreenComposables2 tvInstallSearchingTileAlt = new ScreenComposables2(14);
    public static final ScreenComposables2 tvInstallLgNoneTile = new ScreenComposables2(15);
    public static final ScreenComposables2 tvInstallLgStepsTile = new ScreenComposables2(16);
    public static final ScreenComposables2 packsNextTile = new ScreenComposables2(17);
    public static final ScreenComposables2 closeButton = new ScreenComposables2(18);
    public static final ScreenComposables2 startAndReturnButtons = new ScreenComposables2(19);
    public static final ScreenComposables2 phasePreparingTile = new ScreenComposables2(20);
    public static final ScreenComposables2 welcomeScaffold = new ScreenComposables2(21);
    public static final ScreenComposables2 okButton = new ScreenComposables2(22);
    public static final ScreenComposables2 pairSearchingTile = new ScreenComposables2(23);
    public static final ScreenComposables2 targetConnectButton = new ScreenComposables2(24);
    public static final ScreenComposables2 cancelTargetButton = new ScreenComposables2(25);
    public static final ScreenComposables2 targetUnlistedNoteButton = new ScreenComposables2(26);
    public static final ScreenComposables2 packsDeleteButton = new ScreenComposables2(27);
    public static final ScreenComposables2 cancelPacksButton = new ScreenComposables2(28);
    public static final ScreenComposables2 fallbackCancelButton = new ScreenComposables2(29);

    // Selects which composable body invoke() renders.
    public final int kind;

    /**
     * Stores the selector without checking it; a value outside 0 to 29 is accepted and later
     * reaches the default branch, so it draws the cancel label.
     */
    public ScreenComposables2(int i) {
        this.kind = i;
    }

    /**
     * Receives the scope, the composer and the changed-flags integer, in that order; p2 must be a
     * UiComposer and p3 a Number, or the casts throw ClassCastException. The modifier companion
     * and Unit are fetched once and shared by every branch.
     */
    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Each case ends with its own return, so none falls through into the next.
        switch (this.kind) {
            case 0:
                // Dereferencing the scope makes a null scope fail with NullPointerException before
                // the composer is touched; no branch uses the scope for anything else.
                scope.getClass();
                // Skipping needs bit 0 clear and bit 4 set in the flags and a composer that allows
                // it: flags 16 give 16 & 17 = 16 and skip when getSkipping is true, while flags 17
                // give 17 and flags 0 give 0, so both of those render.
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer = (UiComposer) p2;
                    // Privacy-notice OK label in the accent colour with the title style.
                    TextComposable.Text(StringResources.stringResource(R.string.privacy_notice_ok, composer), null, ColorTokens.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.titleStyle, composer, 0, 0, 65530);
                }
                return unit;
            case 1:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer2 = (UiComposer) p2;
                    // Contact heading line in the title colour and title style, drawn before the
                    // contact value.
                    TextComposable.Text(StringResources.stringResource(R.string.subscribe_contact_line, composer2), null, ColorTokens.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.titleStyle, composer2, 0, 0, 65530);
                    // The contact string is read once and serves both as the comparison input and,
                    // when it does not match, as the displayed text.
                    String contactText = StringResources.stringResource(R.string.subscribe_contact, composer2);
                    ((UiComposer) p2).startReplaceGroup(937966565);
                    Object rememberedValue = contactText;
                    // The comparison ignores case, so lower-case input also matches; on a match
                    // the pending-contact string replaces the value, otherwise the contact text
                    // read above is kept.
                    if ((StringsKt.equals(contactText, "TODO_CONTACT", true) ? 1 : 0) != 0) {
                        rememberedValue = StringResources.stringResource(R.string.subscribe_contact_pending, (UiComposer) p2);
                    }
                    ((UiComposer) p2).end(false);
                    UiComposer composer3 = (UiComposer) p2;
                    // Draws whichever text the group chose, in the accent colour with the emphasis
                    // style, under the heading line.
                    TextComposable.Text((String) rememberedValue, null, ColorTokens.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.emphasisStyle, composer3, 0, 0, 65530);
                    // The footer helper runs last, so it renders after both text lines.
                    AppUiHelpers.contactFooter(0, (UiComposer) p2);
                }
                return unit;
            case 2:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // The whole tile body comes from the helper; this branch adds only the scope
                    // check and the skip test.
                    AppUiHelpers.tileBody(0, (UiComposer) p2);
                }
                return unit;
            case 3:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Title and body strings go to the shared title helper, then a one-element
                    // list holding the update-required icon entry is laid out by the column
                    // helper.
                    ComposeHelpers.TitleWithSubtitles(StringResources.stringResource(R.string.update_required_title, (UiComposer) p2), StringResources.stringResource(R.string.update_required_body, (UiComposer) p2), null, (UiComposer) p2, 0, 4);
                    ComposeHelpers.ColumnOfItems(CollectionsKt.listOf(ErrorIcons.updateRequired), (UiComposer) p2, 6);
                }
                return unit;
            case 4:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Same title helper as kind 3, but with no icon column after it.
                    ComposeHelpers.TitleWithSubtitles(StringResources.stringResource(R.string.integrity_blocked_title, (UiComposer) p2), StringResources.stringResource(R.string.integrity_blocked_body, (UiComposer) p2), null, (UiComposer) p2, 0, 4);
                }
                return unit;
            case 5:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer4 = (UiComposer) p2;
                    // Searching message in the body colour and body style, the same pairing used
                    // by the other status lines in this class.
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_searching, composer4), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, composer4, 0, 0, 65530);
                }
                return unit;
            case 6:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer5 = (UiComposer) p2;
                    // Message shown when no Android device is found, in body colour and body
                    // style.
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_android_none, composer5), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, composer5, 0, 0, 65530);
                }
                return unit;
            case 7:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Area-profile delete label in the danger colour; unlike the cancel labels
                    // this call passes a colour and a non-zero flag argument.
                    TextComposable.Text(StringResources.stringResource(R.string.area_profile_delete, (UiComposer) p2), null, ColorTokens.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 384, 0, 131066);
                }
                return unit;
            case 8:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Plain cancel label: the colour argument is 0L and the style is null, unlike
                    // the coloured labels.
                    TextComposable.Text(StringResources.stringResource(R.string.cancel, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            case 9:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.stringResource(R.string.area_profile_delete, (UiComposer) p2), null, ColorTokens.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 384, 0, 131066);
                }
                return unit;
            case 10:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.stringResource(R.string.cancel, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            case 11:
                scope.getClass();
                // Runs only the skip test; when not skipping, no content is emitted and the group
                // stays empty.
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                }
                return unit;
            case 12:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // History-clear label in the danger colour, with a zero flag argument unlike
                    // kinds 7 and 9.
                    TextComposable.Text(StringResources.stringResource(R.string.history_clear, (UiComposer) p2), null, ColorTokens.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131066);
                }
                return unit;
            case 13:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Same plain cancel label as kind 8.
                    TextComposable.Text(StringResources.stringResource(R.string.cancel, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            case 14:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer7 = (UiComposer) p2;
                    // Identical body to kind 5: same string, colour and style.
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_searching, composer7), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, composer7, 0, 0, 65530);
                }
                return unit;
            case 15:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer8 = (UiComposer) p2;
                    // Message shown when no LG device is found, in body colour and body style.
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_lg_none, composer8), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, composer8, 0, 0, 65530);
                }
                return unit;
            case 16:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer9 = (UiComposer) p2;
                    // Steps heading in title colour and style; the four step lines follow in the
                    // order step 1 to step 4, because the Text calls run in that order.
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_lg_steps_title, composer9), null, ColorTokens.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.titleStyle, composer9, 0, 0, 65530);
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_lg_step1, (UiComposer) p2), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, (UiComposer) p2, 0, 0, 65530);
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_lg_step2, (UiComposer) p2), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, (UiComposer) p2, 0, 0, 65530);
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_lg_step3, (UiComposer) p2), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, (UiComposer) p2, 0, 0, 65530);
                    TextComposable.Text(StringResources.stringResource(R.string.tvinstall_lg_step4, (UiComposer) p2), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, (UiComposer) p2, 0, 0, 65530);
                }
                return unit;
            case 17:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Row holding an icon and a column with the title and its note.
                    UiComposer composer10 = (UiComposer) p2;
                    Alignments rowArrangement = Arrangement2.Start;
                    // The row measure policy, compound key hash, local map and materialized
                    // modifier are all gathered before the node is opened, so they belong to the
                    // position where the row is about to go.
                    ButtonLayout rowPolicy = ButtonLayoutFactory.rowMeasurePolicy(Arrangement2.spacedBy(ThemeTokens.rowSpacing), Alignments.centerVertically, composer10, 48);
                    int rowKeyHash = composer10.compoundKeyHash;
                    KeyedMap rowLocalMap = composer10.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer10, modifier);
                    // Opens the row node; it stays open until the second end(true) at the bottom
                    // of this branch.
                    composer10.startReusableNode();
                    // On first composition a new node is created through the factory updater; on
                    // recomposition the existing node is reused instead.
                    if (composer10.inserting) {
                        composer10.createNode(ComposeUpdaters.b);
                    } else {
                        composer10.useNode();
                    }
                    // Measure policy and local map are written onto the row node on every pass.
                    ComposeUpdater.set(rowPolicy, composer10, ComposeUpdaters.e);
                    ComposeUpdater.set(rowLocalMap, composer10, ComposeUpdaters.d);
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs; for example, a remembered 42 against a current hash of 42 skips the
                    // update.
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), rowKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(rowKeyHash, composer10, rowKeyHash, ComposeUpdaters.f);
                    }
                    // The modifier is applied after the key-hash step, finishing the row node's
                    // setup before any child is emitted.
                    ComposeUpdater.set(rowModifier, composer10, ComposeUpdaters.c);
                    // The info icon is emitted first, so it becomes the row's first child.
                    ComposeHelpers.TintedIcon(AppIcons.infoIcon(), 0L, composer10, 0, 2);
                    // The column policy spaces the text lines by the text-spacing token and aligns
                    // them at the start; it is built while the row is open, so the column becomes
                    // the row's second child.
                    ButtonLayout columnPolicy = ButtonLayoutFactory.a(Arrangement2.spacedBy(ThemeTokens.textSpacing), Alignments.start, composer10, 0);
                    int columnKeyHash = composer10.compoundKeyHash;
                    KeyedMap columnLocalMap = composer10.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer10, modifier);
                    // Opens the column node using the same create-or-reuse sequence as the row.
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(ComposeUpdaters.b);
                    } else {
                        composer10.useNode();
                    }
                    ComposeUpdater.set(columnPolicy, composer10, ComposeUpdaters.e);
                    ComposeUpdater.set(columnLocalMap, composer10, ComposeUpdaters.d);
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), columnKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(columnKeyHash, composer10, columnKeyHash, ComposeUpdaters.f);
                    }
                    ComposeUpdater.set(columnModifier, composer10, ComposeUpdaters.c);
                    String packsNextText = StringResources.stringResource(R.string.packs_next, (UiComposer) p2);
                    UiComposer composer11 = (UiComposer) p2;
                    // Title line of the column in title colour and title style.
                    TextComposable.Text(packsNextText, null, ColorTokens.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.titleStyle, composer11, 0, 0, 65530);
                    String packsNextNoteText = StringResources.stringResource(R.string.packs_next_note, (UiComposer) p2);
                    UiComposer composer12 = (UiComposer) p2;
                    // Note line under the title, in body colour with the smaller caption style.
                    TextComposable.Text(packsNextNoteText, null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.captionStyle, composer12, 0, 0, 65530);
                    // Closes the column node; composer12 is the same object as p2, so this call
                    // and the next close the column and then the row, and dropping either leaves a
                    // node open.
                    composer12.end(true);
                    ((UiComposer) p2).end(true);
                }
                return unit;
            case 18:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Plain close label, built with the same arguments as the cancel labels.
                    TextComposable.Text(StringResources.stringResource(R.string.close, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            case 19:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Column with the start label and the return-to-game line.
                    Alignments columnArrangement = Arrangement2.Start;
                    // Column policy that centres both lines horizontally and spaces them by the
                    // button-text spacing token.
                    ButtonLayout buttonPolicy = ButtonLayoutFactory.a(Arrangement2.spacedBy(ThemeTokens.buttonTextSpacing), Alignments.centerHorizontally, (UiComposer) p2, 48);
                    int buttonKeyHash = ((UiComposer) p2).compoundKeyHash;
                    KeyedMap buttonLocalMap = ((UiComposer) p2).currentCompositionLocalMap();
                    Modifier buttonModifier = ModifierMaterializer.materialize((UiComposer) p2, modifier);
                    ((UiComposer) p2).startReusableNode();
                    if (((UiComposer) p2).inserting) {
                        ((UiComposer) p2).m(ComposeUpdaters.b);
                    } else {
                        ((UiComposer) p2).useNode();
                    }
                    // Node setup follows the same order as in kind 17: policy, local map,
                    // conditional key hash, then modifier.
                    ComposeUpdater.set(buttonPolicy, (UiComposer) p2, ComposeUpdaters.e);
                    ComposeUpdater.set(buttonLocalMap, (UiComposer) p2, ComposeUpdaters.d);
                    // Same rule as in kind 17: the key hash is rewritten only when inserting or
                    // when the remembered hash differs.
                    if (((UiComposer) p2).inserting || !Intrinsics.areEqual(((UiComposer) p2).rememberedValue(), buttonKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(buttonKeyHash, (UiComposer) p2, buttonKeyHash, ComposeUpdaters.f);
                    }
                    ComposeUpdater.set(buttonModifier, (UiComposer) p2, ComposeUpdaters.c);
                    String startText = StringResources.stringResource(R.string.start, (UiComposer) p2);
                    UiComposer composer13 = (UiComposer) p2;
                    // The start label and the return-to-game line pass the same TextAlignment
                    // value and the same mask, and differ only in string and style.
                    TextComposable.Text(startText, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, TextStyleSet.emphasisStyle, composer13, 0, 0, 65022);
                    String returnToGameText = StringResources.stringResource(R.string.targamgi_return_to_game, (UiComposer) p2);
                    UiComposer composer14 = (UiComposer) p2;
                    TextComposable.Text(returnToGameText, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, TextStyleSet.captionStyle, composer14, 0, 0, 65022);
                    // This branch opens only one node, so a single end(true) closes it.
                    composer14.end(true);
                }
                return unit;
            case 20:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer15 = (UiComposer) p2;
                    // Dictionary-preparation status line in body colour and body style.
                    TextComposable.Text(StringResources.stringResource(R.string.phase_preparing_dictionary, composer15), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, composer15, 0, 0, 65530);
                }
                return unit;
            case 21:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Welcome title and body passed to the same title helper as kinds 3 and 4,
                    // with no further content.
                    ComposeHelpers.TitleWithSubtitles(StringResources.stringResource(R.string.welcome1_title, (UiComposer) p2), StringResources.stringResource(R.string.welcome1_body, (UiComposer) p2), null, (UiComposer) p2, 0, 4);
                }
                return unit;
            case 22:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer16 = (UiComposer) p2;
                    // OK label built exactly like kind 0, accent colour and title style, with only
                    // the string different.
                    TextComposable.Text(StringResources.stringResource(R.string.ok, composer16), null, ColorTokens.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.titleStyle, composer16, 0, 0, 65530);
                }
                return unit;
            case 23:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    UiComposer composer17 = (UiComposer) p2;
                    // Pairing search status line in body colour and body style.
                    TextComposable.Text(StringResources.stringResource(R.string.pair_searching, composer17), null, ColorTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.bodyStyle, composer17, 0, 0, 65530);
                }
                return unit;
            case 24:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Connect label with no colour and a null style, like the plain cancel label.
                    TextComposable.Text(StringResources.stringResource(R.string.target_connect, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            case 25:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Same plain cancel label as kind 8.
                    TextComposable.Text(StringResources.stringResource(R.string.cancel, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            case 26:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Note about unlisted targets, drawn as a plain label with no colour or style.
                    TextComposable.Text(StringResources.stringResource(R.string.target_unlisted_note, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            case 27:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Pack delete label in the danger colour, built with the same arguments as the
                    // history-clear label.
                    TextComposable.Text(StringResources.stringResource(R.string.packs_delete, (UiComposer) p2), null, ColorTokens.dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131066);
                }
                return unit;
            case 28:
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    // Same plain cancel label as kind 8.
                    TextComposable.Text(StringResources.stringResource(R.string.cancel, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
            default:
                // Reached by kind 29 and by any other unmatched kind, so even an out-of-range
                // selector renders the cancel label rather than failing.
                scope.getClass();
                if ((((Number) p3).intValue() & 17) == 16 && ((UiComposer) p2).getSkipping()) {
                    ((UiComposer) p2).skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.stringResource(R.string.cancel, (UiComposer) p2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (UiComposer) p2, 0, 0, 131070);
                }
                return unit;
        }
    }
}
