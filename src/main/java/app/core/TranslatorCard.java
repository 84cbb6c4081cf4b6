/*
 * Composes a tile's pairing content. With a known device, it shows an item picker fed by the
 * translation list and language state; otherwise it shows a guide or a chooser selected by the
 * device type. Each event handler is kept in the composer's remembered slots and rebuilt only when
 * its keys change, while the MutableValue fields hold state passed to those handlers and read
 * here. Each branch opens replace groups with distinct keys and closes each one, so the composer
 * can match slots between recompositions.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;
import kotlin.Unit;

public final class TranslatorCard implements Function3 {
   public final DeviceType device;
   public final String label;
   public final SettingsStore translator;
   public final Function1 onAction;
   public final boolean enabled;
   public final Clock onClick;
   public final DeviceType2 deviceType;
   public final Context context;
   public final MutableValue translations;
   public final MutableValue languageInfo;
   public final MutableValue languageCode;
   public final MutableValue dismissed;
   public final MutableValue visible;
   public final MutableValue choice;
   public final MutableValue modelState;

   public TranslatorCard(DeviceType device, String label, SettingsStore translator, Function1 onAction, boolean enabled, Clock onClick, DeviceType2 deviceType, Context context, MutableValue translations, MutableValue languageInfo, MutableValue languageCode, MutableValue dismissed, MutableValue visible, MutableValue choice, MutableValue modelState) {
        this.device = device;
        this.label = label;
        this.translator = translator;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onClick = onClick;
        this.deviceType = deviceType;
        this.context = context;
        this.translations = translations;
        this.languageInfo = languageInfo;
        this.languageCode = languageCode;
        this.dismissed = dismissed;
        this.visible = visible;
        this.choice = choice;
        this.modelState = modelState;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        TileScope scope = (TileScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not set the scope bits, the composer is asked: 4 if the scope
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // Skips only when the bits under 0x13 equal 18, meaning the value-2 and value-16 bits are
        // set and the value-1 bit is clear; an unchanged scope alone gives 2, which is not enough.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Compared by identity with each rememberedValue result to detect a slot that still
            // needs a value.
            Object empty = DispatcherHolder.pool;
            SettingsStore translator = this.translator;
            Clock onClick = this.onClick;
            boolean enabled = this.enabled;
            ValueHolder5 translations = this.translations;
            DeviceType device = this.device;
            if (device != null) {
                // Outer group for the device branch, closed at the end of this branch after
                // ItemPicker.
                composer.startReplaceGroup(1220545741);
                composer.startReplaceGroup(1979036144);
                boolean deviceChanged = composer.changed(device);
                Object available = composer.rememberedValue();
                if (deviceChanged || available == empty) {
                    // Availability is recomputed only when device changes or the slot is empty,
                    // not on every recomposition.
                    available = ComposeUtils.isBrandPackageAvailable(this.context, device);
                    composer.updateRememberedValue(available);
                }

                boolean isAvailable = (Boolean) available;
                // Closes the availability group; each startReplaceGroup must be matched in this
                // order, or slot positions shift.
                composer.endGroup(false);
                List translationList = (List) translations.getValue();
                LanguageInfo language = (LanguageInfo) this.languageInfo.getValue();
                String code = (String) this.languageCode.getValue();
                composer.startReplaceGroup(1979041744);
                // A different translator, as judged by changedInstance, rebuilds the
                // language-select handler.
                boolean translatorChanged = composer.changedInstance(translator);
                Object selectHandler = composer.rememberedValue();
                if (translatorChanged || selectHandler == empty) {
                    // Variant 0 of the language-select handler; the chooser branch uses variant 1.
                    SettingsClickHandler handler = new SettingsClickHandler(translator, this.languageInfo, this.languageCode, this.dismissed, this.visible, 0);
                    composer.updateRememberedValue(handler);
                    selectHandler = handler;
                }

                Function1 onSelectLanguage = (Function1) selectHandler;
                // The returned object is treated as this slot's remembered value; with no key, the
                // ClickAction is created once and kept.
                Object choiceHandler = ComposerSteps.endAndStartGroup(composer, false, 1979042773);
                if (choiceHandler == empty) {
                    choiceHandler = new ClickAction(this.choice, 20);
                    composer.updateRememberedValue(choiceHandler);
                }

                Clock onChoice = (Clock) choiceHandler;
                composer.endGroup(false);
                composer.startReplaceGroup(1979044695);
                boolean deviceChangedAgain = composer.changed(device);
                Object modelHandler = composer.rememberedValue();
                if (deviceChangedAgain || modelHandler == empty) {
                    // Keyed on device only, holding device and modelState.
                    modelHandler = new ServerTask(6, device, this.modelState);
                    composer.updateRememberedValue(modelHandler);
                }

                Clock onModelState = (Clock) modelHandler;
                composer.endGroup(false);
                composer.startReplaceGroup(1979046237);
                Function1 onAction = this.onAction;
                Clock onDeviceAction;
                // A null onAction gives ItemPicker a null handler and opens no inner group, so
                // that group exists only while onAction is set.
                if (onAction == null) {
                    onDeviceAction = null;
                } else {
                    composer.startReplaceGroup(113928654);
                    // The bitwise | makes both changed calls run each time, so the number of calls
                    // does not depend on the first result.
                    boolean actionChanged = composer.changed(onAction) | composer.changed(device);
                    Object actionHandler = composer.rememberedValue();
                    if (actionChanged || actionHandler == empty) {
                        actionHandler = new ServerTask(7, onAction, device);
                        composer.updateRememberedValue(actionHandler);
                    }

                    onDeviceAction = (Clock) actionHandler;
                    composer.endGroup(false);
                }

                composer.endGroup(false);
                composer.startReplaceGroup(1979047656);
                // The handler is rebuilt when enabled, the translator or onClick changes; the
                // other values it holds are read only when it is built.
                boolean targetChanged = composer.changedFlag(enabled) | composer.changedInstance(translator) | composer.changed(onClick);
                Object targetHandler = composer.rememberedValue();
                if (targetChanged || targetHandler == empty) {
                    targetHandler = new TargetScreenAction(this.enabled, translator, this.onClick, this.visible, this.dismissed, 0);
                    composer.updateRememberedValue(targetHandler);
                }

                composer.endGroup(false);
                Function1 onTarget = (Function1) targetHandler;
                String label = this.label;

                // Only the scope bits (changed & 0xe) pass through; the rest of the flag word is a
                // constant.
                PairingUtils.ItemPicker(scope, this.device, isAvailable, label, translationList, language, code, onSelectLanguage, onChoice, onModelState, onDeviceAction, onTarget, composer, changed & 0xe | 0x6000c00, 0);
                composer.endGroup(false);
            } else {
                DeviceType2 browser = DeviceType2.BROWSER;
                DeviceType2 deviceType = this.deviceType;
                // With no device, deviceType picks a branch, each in its own keyed group.
                if (deviceType == browser) {
                    composer.startReplaceGroup(1979050387);
                    PairingUtils.showBrowserGuide(scope, composer, changed & 0xe);
                    composer.endGroup(false);
                } else if (deviceType == DeviceType2.PHONE) {
                    composer.startReplaceGroup(1979052657);
                    PairingUtils.showPhoneGuide(scope, composer, changed & 0xe);
                    composer.endGroup(false);
                } else if (deviceType == DeviceType2.UNKNOWN) {
                    composer.startReplaceGroup(1979054976);
                    // The chooser reads only the translation list, not the language state.
                    List translationList = (List) translations.getValue();
                    composer.startReplaceGroup(1979055888);
                    boolean translatorChanged = composer.changedInstance(translator);
                    Object selectHandler = composer.rememberedValue();
                    if (translatorChanged || selectHandler == empty) {
                        // Variant 1 of the same handler class that the device branch builds.
                        selectHandler = new SettingsClickHandler(translator, this.languageInfo, this.languageCode, this.dismissed, this.visible, 1);
                        composer.updateRememberedValue(selectHandler);
                    }

                    Function1 onSelectLanguage = (Function1) selectHandler;
                    composer.endGroup(false);
                    composer.startReplaceGroup(1979056680);
                    boolean targetChanged = composer.changedFlag(enabled) | composer.changedInstance(translator) | composer.changed(onClick);
                    Object targetHandler = composer.rememberedValue();
                    if (targetChanged || targetHandler == empty) {
                        targetHandler = new TargetScreenAction(this.enabled, translator, this.onClick, this.visible, this.dismissed, 1);
                        composer.updateRememberedValue(targetHandler);
                    }

                    composer.endGroup(false);
                    PairingUtils.showUnknownChooser(scope, translationList, onSelectLanguage, (Function1) targetHandler, composer, changed & 0xe);
                    composer.endGroup(false);
                } else {
                    // Any other device type composes an empty group, so a group still exists at
                    // this position.
                    composer.startReplaceGroup(1221239552);
                    composer.endGroup(false);
                }
            }
        }

      return Unit.INSTANCE;
   }
}
