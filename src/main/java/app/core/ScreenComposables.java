/*
 * Provides thirty shared Function2 instances, built with indices 0 to 29, whose invoke takes a
 * UiComposer and an integer of change flags, emits one fixed piece of UI and returns Unit. The
 * index stored at construction picks the branch in invoke's switch. Every branch first tests the
 * flags and the composer's skipping state, then either emits its content or calls skipToGroupEnd.
 * Several indices emit identical content, and any index outside 0–28 falls to the default branch,
 * which lays out a column of three texts.
 */
package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class ScreenComposables implements Function2 {
    public static final ScreenComposables scaffoldContent;
    public static final ScreenComposables bottomSheetContent;
    public static final ScreenComposables bottomBarContent;
    public static final ScreenComposables themedButtonContent;
    public static final ScreenComposables privacyNoticeTitle;
    public static final ScreenComposables privacyNoticeBody;
    public static final ScreenComposables emptyContent;
    public static final ScreenComposables navigationContent;
    public static final ScreenComposables listContent;
    public static final ScreenComposables settingsContent;
    public static final ScreenComposables areaProfileDelete;
    public static final ScreenComposables gameProfileRename;
    public static final ScreenComposables gameProfileDuplicate;
    public static final ScreenComposables areaProfileDeleteWarned;
    public static final ScreenComposables areaProfileDeleteAlt;
    public static final ScreenComposables historyClearTitle;
    public static final ScreenComposables historyClearBody;
    public static final ScreenComposables headerContent;
    public static final ScreenComposables targetUnlistedTitle;
    public static final ScreenComposables packsDeleteTitle;
    public static final ScreenComposables packsImportHeading;
    public static final ScreenComposables packsImportReplaceTitle;
    public static final ScreenComposables packsImportReplaceBody;
    public static final ScreenComposables reportMediaRemove;
    public static final ScreenComposables surfaceContent;
    public static final ScreenComposables dialogContent;
    public static final ScreenComposables psnSignOutTitle;
    public static final ScreenComposables psnSignOutBody;
    public static final ScreenComposables psnCreateTitle;
    public static final ScreenComposables psnCreateSteps;
    /**
     * Selects which branch of invoke runs; it is final and set once, so one instance always emits
     * the same content.
     */
    public final int index;

    static {
        // Creates one instance per index in order 0 through 29 and stores each in a named field;
        // the field order matches the switch cases in invoke, so renumbering one side without the
        // other makes a field emit another case's content.
        ScreenComposables screenComposables = new ScreenComposables(0);
        scaffoldContent = screenComposables;
        ScreenComposables screenComposables2 = new ScreenComposables(1);
        bottomSheetContent = screenComposables2;
        ScreenComposables screenComposables3 = new ScreenComposables(2);
        bottomBarContent = screenComposables3;
        ScreenComposables screenComposables4 = new ScreenComposables(3);
        themedButtonContent = screenComposables4;
        ScreenComposables screenComposables5 = new ScreenComposables(4);
        privacyNoticeTitle = screenComposables5;
        ScreenComposables screenComposables6 = new ScreenComposables(5);
        privacyNoticeBody = screenComposables6;
        ScreenComposables screenComposables7 = new ScreenComposables(6);
        emptyContent = screenComposables7;
        ScreenComposables screenComposables8 = new ScreenComposables(7);
        navigationContent = screenComposables8;
        ScreenComposables screenComposables9 = new ScreenComposables(8);
        listContent = screenComposables9;
        ScreenComposables screenComposables10 = new ScreenComposables(9);
        settingsContent = screenComposables10;
        ScreenComposables screenComposables11 = new ScreenComposables(10);
        areaProfileDelete = screenComposables11;
        ScreenComposables screenComposables12 = new ScreenComposables(11);
        gameProfileRename = screenComposables12;
        ScreenComposables screenComposables13 = new ScreenComposables(12);
        gameProfileDuplicate = screenComposables13;
        ScreenComposables screenComposables14 = new ScreenComposables(13);
        areaProfileDeleteWarned = screenComposables14;
        ScreenComposables screenComposables15 = new ScreenComposables(14);
        areaProfileDeleteAlt = screenComposables15;
        ScreenComposables screenComposables16 = new ScreenComposables(15);
        historyClearTitle = screenComposables16;
        ScreenComposables screenComposables17 = new ScreenComposables(16);
        historyClearBody = screenComposables17;
        ScreenComposables screenComposables18 = new ScreenComposables(17);
        headerContent = screenComposables18;
        ScreenComposables screenComposables19 = new ScreenComposables(18);
        targetUnlistedTitle = screenComposables19;
        ScreenComposables screenComposables20 = new ScreenComposables(19);
        packsDeleteTitle = screenComposables20;
        ScreenComposables screenComposables21 = new ScreenComposables(20);
        packsImportHeading = screenComposables21;
        ScreenComposables screenComposables22 = new ScreenComposables(21);
        packsImportReplaceTitle = screenComposables22;
        ScreenComposables screenComposables23 = new ScreenComposables(22);
        packsImportReplaceBody = screenComposables23;
        ScreenComposables screenComposables24 = new ScreenComposables(23);
        reportMediaRemove = screenComposables24;
        ScreenComposables screenComposables25 = new ScreenComposables(24);
        surfaceContent = screenComposables25;
        ScreenComposables screenComposables26 = new ScreenComposables(25);
        dialogContent = screenComposables26;
        ScreenComposables screenComposables27 = new ScreenComposables(26);
        psnSignOutTitle = screenComposables27;
        ScreenComposables screenComposables28 = new ScreenComposables(27);
        psnSignOutBody = screenComposables28;
        ScreenComposables screenComposables29 = new ScreenComposables(28);
        psnCreateTitle = screenComposables29;
        ScreenComposables screenComposables30 = new ScreenComposables(29);
        psnCreateSteps = screenComposables30;
    }

    /**
     * Stores the branch selector as given with no range check, so an index below 0 or above 28
     * behaves like index 29 through the default branch.
     */
    public ScreenComposables(int i) {
        this.index = i;
    }

    /**
     * Casts the first argument to UiComposer and the second to Number, so other argument types
     * throw ClassCastException; the result is always Unit.INSTANCE, held in unit before the switch
     * so each branch can return it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Dispatches on index; every case repeats the same skip test and differs only in what it
        // emits.
        switch (this.index) {
            // Index 0, scaffoldContent, emits ComposeHelpers.placeholder with all optional
            // arguments null; indices 6, 8 and 17 make the very same call.
            case 0:
                UiComposer composer = (UiComposer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Emits content unless the low two bits of the flags equal 2 and the composer
                // reports it may skip. For example flags 2 (binary 10) or 6 (binary 110) give 2
                // and skip when getSkipping() is true, while flags 0, 1 or 3 always emit, and so
                // does any value when getSkipping() is false.
                if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                    ComposeHelpers.placeholder(null, null, null, null, composer, 0, 15);
                } else {
                    // On the skip path control goes to skipToGroupEnd instead, so nothing else in
                    // this branch is called on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Index 1, bottomSheetContent, delegates entirely to AppUiHelpers.showHeaderBar with
            // flag 0 and the same composer.
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) != 2 || !composer2.getSkipping()) {
                    AppUiHelpers.showHeaderBar(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Index 2, bottomBarContent, delegates to AppUiHelpers.showMainContent in the same
            // way.
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) != 2 || !composer3.getSkipping()) {
                    AppUiHelpers.showMainContent(0, composer3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Index 3, themedButtonContent, emits a Widgets.Button whose click action is kept in
            // the composer, so one action object is reused across passes.
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                Number number = (Number) obj2;
                if ((number.intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Opens a replace group around the remembered-value lookup; the matching
                    // end(false) closes it before the Button is emitted, so the lookup and the
                    // button are not in the same group.
                    composer4.startReplaceGroup(-668491128);
                    Object remembered = composer4.rememberedValue();
                    // DispatcherHolder.pool is compared by identity as the marker for no stored
                    // value; only then is a new ActionTask(8) created and written back with
                    // updateRememberedValue, so later passes read the stored task instead of
                    // building another.
                    if (remembered == DispatcherHolder.pool) {
                        remembered = new ActionTask(8);
                        composer4.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Function0, so whatever sits in this slot
                    // must be a no-argument function or the cast throws.
                    Function0 action = (Function0) remembered;
                    composer4.end(false);
                    // Passes the cached action first and ModifierDefaults.buttonContent as the
                    // button body, leaving the other optional parameters null or false.
                    Widgets.Button(action, null, false, null, null, null, null, null, null, ModifierDefaults.buttonContent, composer4, 805306374, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Index 4, privacyNoticeTitle, looks up the privacy_notice_title string through the
            // composer and emits it in titleColor with labelStyle.
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) != 2 || !composer5.getSkipping()) {
                    String strStringResource = UiUtilsKt.stringResource(R.string.privacy_notice_title, composer5);
                    Density2 density2 = TextStyles.labelStyle;
                    TextComposable.text(strStringResource, null, TypographyTokens.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer5, 0, 0, 65530);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Index 5, privacyNoticeBody, emits privacy_notice_body in bodyColor with
            // captionStyle, the body counterpart of index 4.
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if ((iIntValue5 & 3) != 2 || !composer6.getSkipping()) {
                    String strStringResource2 = UiUtilsKt.stringResource(R.string.privacy_notice_body, composer6);
                    Density2 density22 = TextStyles.captionStyle;
                    TextComposable.text(strStringResource2, null, TypographyTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density22, composer6, 0, 0, 65530);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Index 6, emptyContent, emits the same placeholder call as index 0.
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if ((iIntValue6 & 3) != 2 || !composer7.getSkipping()) {
                    ComposeHelpers.placeholder(null, null, null, null, composer7, 0, 15);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Index 7, navigationContent, delegates to UiHelpers.UpdateCheckStatus with flag 0;
            // index 25 makes the identical call.
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if ((iIntValue7 & 3) != 2 || !composer8.getSkipping()) {
                    UiHelpers.UpdateCheckStatus(0, composer8);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Index 8, listContent, emits the placeholder again, identical to indices 0, 6 and 17.
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                if ((iIntValue8 & 3) != 2 || !composer9.getSkipping()) {
                    ComposeHelpers.placeholder(null, null, null, null, composer9, 0, 15);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Index 9, settingsContent, delegates to AppUiHelpers.showDivider with flag 0.
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                if ((iIntValue9 & 3) != 2 || !composer10.getSkipping()) {
                    AppUiHelpers.showDivider(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Index 10, areaProfileDelete, emits the area_profile_delete string as plain text with
            // every style argument left at its null or zero value.
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if ((iIntValue10 & 3) != 2 || !composer11.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.area_profile_delete, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Index 11, gameProfileRename, emits the game_profiles_rename string the same way as
            // index 10.
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                if ((iIntValue11 & 3) != 2 || !composer12.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.game_profiles_rename, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Index 12, gameProfileDuplicate, emits game_profiles_duplicate as plain text.
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                int iIntValue12 = ((Number) obj2).intValue();
                if ((iIntValue12 & 3) != 2 || !composer13.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.game_profiles_duplicate, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Index 13, areaProfileDeleteWarned, emits the same area_profile_delete string as
            // index 10 but passes accentColor as the color, together with different trailing
            // integers (384 and 131066 in place of 0 and 131070).
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                int iIntValue13 = ((Number) obj2).intValue();
                if ((iIntValue13 & 3) != 2 || !composer14.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.area_profile_delete, composer14), null, TypographyTokens.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 384, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Index 14, areaProfileDeleteAlt, repeats the call of index 10 argument for argument.
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                int iIntValue14 = ((Number) obj2).intValue();
                if ((iIntValue14 & 3) != 2 || !composer15.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.area_profile_delete, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Index 15, historyClearTitle, emits history_clear_title as plain text; index 16 does
            // the same for history_clear_body.
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                int iIntValue15 = ((Number) obj2).intValue();
                if ((iIntValue15 & 3) != 2 || !composer16.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.history_clear_title, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                UiComposer composer17 = (UiComposer) obj;
                int iIntValue16 = ((Number) obj2).intValue();
                if ((iIntValue16 & 3) != 2 || !composer17.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.history_clear_body, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Index 17, headerContent, emits the placeholder like index 0.
            case 17:
                UiComposer composer18 = (UiComposer) obj;
                int iIntValue17 = ((Number) obj2).intValue();
                if ((iIntValue17 & 3) != 2 || !composer18.getSkipping()) {
                    ComposeHelpers.placeholder(null, null, null, null, composer18, 0, 15);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Indices 18 to 22 each emit one string as plain text: target_unlisted_title,
            // packs_delete_title, packs_import_heading, packs_import_replace_title and
            // packs_import_replace_body, in that order.
            case 18:
                UiComposer composer19 = (UiComposer) obj;
                int iIntValue18 = ((Number) obj2).intValue();
                if ((iIntValue18 & 3) != 2 || !composer19.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.target_unlisted_title, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                UiComposer composer20 = (UiComposer) obj;
                int iIntValue19 = ((Number) obj2).intValue();
                if ((iIntValue19 & 3) != 2 || !composer20.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.packs_delete_title, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                UiComposer composer21 = (UiComposer) obj;
                int iIntValue20 = ((Number) obj2).intValue();
                if ((iIntValue20 & 3) != 2 || !composer21.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.packs_import_heading, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                UiComposer composer22 = (UiComposer) obj;
                int iIntValue21 = ((Number) obj2).intValue();
                if ((iIntValue21 & 3) != 2 || !composer22.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.packs_import_replace_title, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                UiComposer composer23 = (UiComposer) obj;
                int iIntValue22 = ((Number) obj2).intValue();
                if ((iIntValue22 & 3) != 2 || !composer23.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.packs_import_replace_body, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Index 23, reportMediaRemove, emits the close icon rather than text, passing the
            // report_media_remove string as the second argument and bodyColor as the fourth.
            case 23:
                UiComposer composer24 = (UiComposer) obj;
                int iIntValue23 = ((Number) obj2).intValue();
                if ((iIntValue23 & 3) != 2 || !composer24.getSkipping()) {
                    Widgets.Icon(ComposeHelpers.getCloseIcon(), UiUtilsKt.stringResource(R.string.report_media_remove, composer24), null, TypographyTokens.bodyColor, composer24, 0, 4);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Index 24, surfaceContent, delegates to ArrayBuilders.render with flag 0.
            case 24:
                UiComposer composer25 = (UiComposer) obj;
                int iIntValue24 = ((Number) obj2).intValue();
                if ((iIntValue24 & 3) != 2 || !composer25.getSkipping()) {
                    ArrayBuilders.render(0, composer25);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Index 25, dialogContent, makes the same UpdateCheckStatus call as index 7.
            case 25:
                UiComposer composer26 = (UiComposer) obj;
                int iIntValue25 = ((Number) obj2).intValue();
                if ((iIntValue25 & 3) != 2 || !composer26.getSkipping()) {
                    UiHelpers.UpdateCheckStatus(0, composer26);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Indices 26 and 27 emit psn_sign_out_title and psn_sign_out_body as plain text.
            case 26:
                UiComposer composer27 = (UiComposer) obj;
                int iIntValue26 = ((Number) obj2).intValue();
                if ((iIntValue26 & 3) != 2 || !composer27.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.psn_sign_out_title, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                UiComposer composer28 = (UiComposer) obj;
                int iIntValue27 = ((Number) obj2).intValue();
                if ((iIntValue27 & 3) != 2 || !composer28.getSkipping()) {
                    TextComposable.text(UiUtilsKt.stringResource(R.string.psn_sign_out_body, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // Index 28, psnCreateTitle, styles psn_create_title like the privacy title at index 4,
            // with titleColor and labelStyle.
            case 28:
                UiComposer composer29 = (UiComposer) obj;
                int iIntValue28 = ((Number) obj2).intValue();
                if ((iIntValue28 & 3) != 2 || !composer29.getSkipping()) {
                    String strStringResource3 = UiUtilsKt.stringResource(R.string.psn_create_title, composer29);
                    Density2 density23 = TextStyles.labelStyle;
                    TextComposable.text(strStringResource3, null, TypographyTokens.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density23, composer29, 0, 0, 65530);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached by index 29, psnCreateSteps, and by any index outside 0–28; builds a column
            // node by hand and fills it with the three creation-step strings.
            default:
                UiComposer composer30 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    TextLayoutTranslator textLayoutTranslator = Arrangement2.Start;
                    // Children of the column are spaced apart by ThemeTokens.itemSpacing.
                    Arrangement2 spacedArrangementSpacedBy = Arrangement2.spacedBy(ThemeTokens.itemSpacing);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The column measure policy combines that spacing with the default alignment
                    // and is computed before the node opens, because it is written onto the node
                    // straight after.
                    ButtonLayout measurePolicy = ButtonLayoutFactory.columnMeasurePolicy(spacedArrangementSpacedBy, TextLayoutTranslator.defaultAlignment, composer30, 0);
                    // The key hash, local map and materialized modifier are all gathered before
                    // startReusableNode and then written onto the node once it exists.
                    int keyHash = composer30.compoundKeyHash;
                    KeyedMap locals = composer30.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer30, modifierCompanion);
                    ComposeRuntime.nodeInfo.getClass();
                    Function0 composeNodeFactory = ComposeUpdaters.nodeFactory;
                    // Opens the node; while the composer is inserting, a fresh node is created
                    // from nodeFactory, otherwise the existing node at this position is reused
                    // through useNode.
                    composer30.startReusableNode();
                    if (composer30.inserting) {
                        composer30.createNode(composeNodeFactory);
                    } else {
                        composer30.useNode();
                    }
                    // Writes the measure policy and then the locals onto the node through the
                    // shared updaters.
                    LoginUtils.update(measurePolicy, composer30, ComposeUpdaters.setMeasurePolicy);
                    LoginUtils.update(locals, composer30, ComposeUpdaters.setLocals);
                    ComposeBlock composeBlock = ComposeUpdaters.setKeyHash;
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs from it: a stored 42 against a new 42 skips the update, while 41
                    // against 42 triggers it.
                    if (composer30.inserting || !Intrinsics.areEqual(composer30.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRestart.updateCompositeKeyHash(keyHash, composer30, keyHash, composeBlock);
                    }
                    // The modifier is applied last, after the key hash.
                    LoginUtils.update(modifier, composer30, ComposeUpdaters.setModifier);
                    // Opens a replace group for the text loop; end(false) closes it before
                    // end(true) closes the node, so the two end calls must stay in this order.
                    composer30.startReplaceGroup(-1333022122);
                    // Emits the three step strings in fixed order, step1 to step3, one text each,
                    // in bodyColor with captionStyle.
                    for (Number number2 : CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.psn_create_step1), Integer.valueOf(R.string.psn_create_step2), Integer.valueOf(R.string.psn_create_step3)})) {
                        String strStringResource4 = UiUtilsKt.stringResource(number2.intValue(), composer30);
                        Density2 density24 = TextStyles.captionStyle;
                        TextComposable.text(strStringResource4, null, TypographyTokens.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density24, composer30, 0, 0, 65530);
                    }
                    composer30.end(false);
                    // Closes the node opened by startReusableNode.
                    composer30.end(true);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
