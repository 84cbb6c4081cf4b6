/*
 * Composes the engine section of a settings tile: a chooser over four engine groups, a second
 * chooser when the fourth group is picked, notes and info panels for the chosen engine, and an API
 * key area for engines that take a key. The current engine lives in engineState. Every handler
 * built here is remembered in the composer and rebuilt only when the objects it captures change.
 * The key area reads the boolean states keyRemovable, keyRejected, keyNotStored and keyChecking
 * plus the apiKey text, all of which the remembered handlers capture; owner is passed to every
 * writer and helper panel.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.content.Context;

import com.targamgi.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
/**
 * Serves as the tile's content lambda: invoke receives the tile scope, the composer and the change
 * flags, and returns Unit.
 */
public final class EngineSettingsTile implements Function3 {
   /**
    * Index into the four-entry top chooser; 3 means the second chooser is shown.
    */
   public final int selectedEngine;
   public final SettingsStore owner;
   /**
    * True when a key is stored; switches the key area between the remove button and the entry
    * form.
    */
   public final MutableValue keyRemovable;
   public final MutableValue apiKey;
   public final MutableValue keyRejected;
   public final MutableValue keyNotStored;
   /**
    * Handed to KeyActionHandler for the save action, and also one of the keys for rebuilding that
    * handler.
    */
   public final CoroutineScopeImpl keyRepository;
   public final Context context;
   public final MutableValue engineState;
   public final MutableValue keyChecking;

   public EngineSettingsTile(
      int engine,
      SettingsStore owner,
      MutableValue keyRemovable,
      MutableValue apiKey,
      MutableValue keyRejected,
      MutableValue keyNotStored,
      CoroutineScopeImpl keyRepository,
      Context context,
      MutableValue engineState,
      MutableValue keyChecking
   ) {
      this.selectedEngine = engine;
      this.owner = owner;
      this.keyRemovable = keyRemovable;
      this.apiKey = apiKey;
      this.keyRejected = keyRejected;
      this.keyNotStored = keyNotStored;
      this.keyRepository = keyRepository;
      this.context = context;
      this.engineState = engineState;
      this.keyChecking = keyChecking;
   }

   @Override
   public final Object invoke(Object tileObject, Object composerObject, Object flagsObject) {
      // Arguments arrive as Object because of Function3; the third is an int of change flags.
      WeightModifiers tile = (WeightModifiers)tileObject;
      UiComposer composer = (UiComposer)composerObject;
      int flags = ((Number)flagsObject).intValue();
      Intrinsics.checkNotNullParameter(tile, "$this$Tile");
      // Skips the whole body only when bit 16 of flags is set, bit 1 is clear and the composer
      // allows skipping; any other combination recomposes.
      if ((flags & 17) == 16 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.settings_engine, composer), 0L, composer, 0);
         // DispatcherHolder.pool marks a slot that has no remembered value yet; every remembered
         // handler below compares against it.
         EmptyMarker4 emptyMarker = DispatcherHolder.pool;
         MutableValue engineState = this.engineState;
         SettingsStore owner = this.owner;
         // This group spans both choosers and is closed after the optional second chooser, so the
         // second chooser appearing or vanishing stays inside it.
         composer.startReplaceableGroup(-451517981);
         List engines = ArraysKt.asList(
            new String[]{
               UiUtilsKt.stringResource(R.string.engine_server_short, composer),
               UiUtilsKt.stringResource(R.string.engine_free_short, composer),
               UiUtilsKt.stringResource(R.string.engine_gemini, composer),
               UiUtilsKt.stringResource(R.string.engine_other, composer)
            }
         );
         composer.startReplaceableGroup(-845841923);
         boolean ownerChanged = composer.changedInstance(owner);
         Object engineSelection = composer.rememberedValue();
         // Rebuilt when owner changes or when the slot still holds the empty marker, so the first
         // composition always stores a writer.
         if (ownerChanged || engineSelection == emptyMarker) {
            engineSelection = new PreferenceWriter3(engineState, owner);
            composer.updateRememberedValue(engineSelection);
         }

         Function1 onEngineSelected = (Function1)engineSelection;
         composer.endGroup(false);
         int selectedEngine = this.selectedEngine;
         ComposeHelpers.SelectableList(engines, selectedEngine, onEngineSelected, composer, 0);
         // Only index 3, the fourth top entry, opens the second chooser of four further engines.
         if (selectedEngine == 3) {
            List otherEngines = ArraysKt.asList(
               new String[]{
                  UiUtilsKt.stringResource(R.string.engine_deepl, composer),
                  UiUtilsKt.stringResource(R.string.engine_openai, composer),
                  UiUtilsKt.stringResource(R.string.engine_claude, composer),
                  UiUtilsKt.stringResource(R.string.engine_local, composer)
               }
            );
            // Ordinals 4, 5 and 6 map to positions 1, 2 and 3; any other ordinal falls back to
            // position 0, so ordinal 5 selects the third entry.
            int ordinal = ((EngineKind)engineState.getValue()).ordinal();
            // Position of the current engine within the "other engines" list.
            int otherIndex = ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? 0 : 3 : 2 : 1;
            composer.startReplaceableGroup(-845814391);
            boolean ownerChangedAgain = composer.changedInstance(owner);
            Object otherSelection = composer.rememberedValue();
            if (ownerChangedAgain || otherSelection == emptyMarker) {
               // Built through the three-argument PreferenceWriter3 constructor, unlike the top
               // chooser's writer.
               otherSelection = new PreferenceWriter3(owner, engineState, 28);
               composer.updateRememberedValue(otherSelection);
            }

            Function1 onOtherSelected = (Function1)otherSelection;
            composer.endGroup(false);
            ComposeHelpers.SelectableList(otherEngines, otherIndex, onOtherSelected, composer, 0);
         }

         composer.endGroup(false);
         composer.startReplaceableGroup(-845767458);
         EngineKind currentEngine = (EngineKind)engineState.getValue();
         EngineKind server = EngineKind.SERVER;
         // The server note appears only while engineState holds SERVER.
         if (currentEngine == server) {
            String serverNote = UiUtilsKt.stringResource(R.string.settings_engine_server_note, composer);
            TextStyle noteStyle = TextStyles.bodySmall;
            ComposeScreenshot.text(
               serverNote, null, TypographyTokens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0,
               65530
            );
         }

         composer.endGroup(false);
         Engine provider = AppUtils3.toProvider((EngineKind)engineState.getValue());
         // LOCAL is turned into no provider here, so the info panel below shows only for engines
         // that have a provider and are not local.
         if (provider == null || provider == Engine.LOCAL) {
            provider = null;
         }

         composer.startReplaceableGroup(-845754508);
         if (provider != null) {
            // startGroup keyed by provider gives each provider its own group, so switching
            // provider replaces the panel's slots instead of reusing them.
            composer.startGroup(439457958, provider);
            ArrayBuilders.showEngineInfo(owner, provider, composer, 8);
            composer.endGroup(false);
         }

         composer.endGroup(false);
         composer.startReplaceableGroup(-845750802);
         EngineKind engineForLocal = (EngineKind)engineState.getValue();
         EngineKind local = EngineKind.LOCAL;
         // LOCAL gets the local-model settings panel instead of a key area.
         if (engineForLocal == local) {
            ArrayBuilders.showLocalModelSettings(owner, composer, 8);
         }

         composer.endGroup(false);
         composer.startReplaceableGroup(-845744259);
         // The key area shows for every engine except SERVER, FREE and LOCAL.
         if ((EngineKind)engineState.getValue() != server
            && (EngineKind)engineState.getValue() != EngineKind.FREE
            && (EngineKind)engineState.getValue() != local) {
            VerticalAlignment centerVertically = TextLayoutTranslator.MIDDLE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // From here to the endGroup(true) after the animated block, the code emits one row
            // node, setting measure policy, composition locals, key hash and modifier on either a
            // newly created node or the reused one.
            Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.Start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            KeyedMap localMap = composer.compositionContext();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            ComposeRuntime.application.getClass();
            NodeConstructor nodeConstructor = ComposeUpdaters.constructor;
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ComposeUpdater.rememberValue(rowPolicy, composer, ComposeUpdaters.setMeasurePolicy);
            ComposeUpdater.rememberValue(localMap, composer, ComposeUpdaters.setLocalMap);
            HashUpdater setKeyHash = ComposeUpdaters.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs, which avoids redundant updates on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeUpdater.rememberValue(rowModifier, composer, ComposeUpdaters.setModifier);
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            AppState appState = AppState.instance;
            String engineName;
            // The label uses the engine stored in AppState settings; each of its seven ordinals
            // has a string, and any other ordinal throws NoWhenBranchMatchedException.
            switch (AppState.getSettings().getEngine().ordinal()) {
               case 0:
                  engineName = context.getString(R.string.engine_server);
                  Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                  break;
               case 1:
                  engineName = context.getString(R.string.engine_free_short);
                  Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                  break;
               case 2:
                  engineName = context.getString(R.string.engine_deepl);
                  Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                  break;
               case 3:
                  engineName = context.getString(R.string.engine_gemini);
                  Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                  break;
               case 4:
                  engineName = context.getString(R.string.engine_openai);
                  Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                  break;
               case 5:
                  engineName = context.getString(R.string.engine_claude);
                  Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                  break;
               case 6:
                  engineName = context.getString(R.string.engine_local);
                  Intrinsics.checkNotNullExpressionValue(engineName, "getString(...)");
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            ThemeComponentsKt.hintText(
               UiUtilsKt.stringResourceWithArgs(R.string.settings_key_for, new Object[]{engineName}, composer), 0L, composer, 0
            );
            WidgetHelpers.reconcileLayout(composer, TopBarScope.create());
            MutableValue keyStored = this.keyRemovable;
            boolean keyVisible = (Boolean)keyStored.getValue();
            EnterTransition enterSpec = AnimationSpecs.createFloatState(null, 3);
            ExitTransition exitSpec = AnimationSpecs.createVectorState(null, 3);
            ComposableReference content = ComposableReferences.EMPTY;
            // keyRemovable's value is passed as the visibility flag together with the enter and
            // exit transitions built above.
            androidx.compose.animation.a.c(keyVisible, null, enterSpec, exitSpec, null, composer, 1600518);
            // Closes the row node opened by startNode.
            composer.endGroup(true);
            // A stored key gets a remove button; otherwise the form for entering and saving one is
            // shown.
            if ((Boolean)keyStored.getValue()) {
               composer.startReplaceableGroup(-447836266);
               String removeLabel = UiUtilsKt.stringResource(R.string.settings_key_remove, composer);
               composer.startReplaceableGroup(-845727838);
               boolean removeChanged = composer.changedInstance(owner) | composer.changed(keyStored);
               Object removeAction = composer.rememberedValue();
               if (removeChanged || removeAction == emptyMarker) {
                  // The remove action captures owner, engineState and keyRemovable, and is rebuilt
                  // when owner or keyRemovable changes.
                  removeAction = new ScanModeController(owner, engineState, keyStored, 2);
                  composer.updateRememberedValue(removeAction);
               }

               Function0 onRemove = (Function0)removeAction;
               composer.endGroup(false);
               ThemeComponentsKt.textButton(removeLabel, null, 0L, onRemove, composer, 0, 6);
               // DEEPL also gets the remove-key panel from ArrayBuilders.
               if ((EngineKind)engineState.getValue() == EngineKind.DEEPL) {
                  ArrayBuilders.showRemoveKeyAction(owner, composer, 8);
               }

               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-447282947);
               ValueHolder5 apiKey = this.apiKey;
               String apiKeyText = (String)apiKey.getValue();
               composer.startReplaceableGroup(-845714133);
               boolean apiKeyChanged = composer.changed(apiKey);
               ValueHolder5 keyRejected = this.keyRejected;
               boolean rejectedChanged = apiKeyChanged | composer.changed(keyRejected);
               ValueHolder5 keyNotStored = this.keyNotStored;
               boolean inputChanged = rejectedChanged | composer.changed(keyNotStored);
               Object keyInput = composer.rememberedValue();
               // The text change handler is rebuilt when any of apiKey, keyRejected or
               // keyNotStored changes, since it captures all three.
               if (inputChanged || keyInput == emptyMarker) {
                  keyInput = new StateUpdater(apiKey, keyRejected, keyNotStored, 4);
                  composer.updateRememberedValue(keyInput);
               }

               Function1 onKeyChange = (Function1)keyInput;
               composer.endGroup(false);
               ThemeComponentsKt.labeledTextField(
                  apiKeyText, onKeyChange, UiUtilsKt.stringResource(R.string.settings_key, composer), null, true, null, 0, null, composer, 24576, 232
               );
               ValueHolder5 keyChecking = this.keyChecking;
               String saveLabel = UiUtilsKt.stringResource(
                  ((Boolean)keyChecking.getValue()).booleanValue() ? R.string.settings_key_checking : R.string.settings_key_save, composer
               );
               // Save is enabled only while no check is running and the key text is not blank; a
               // key of three spaces, for example, leaves it disabled.
               boolean saveEnabled = !(Boolean)keyChecking.getValue() && !StringsKt.isBlank((String)apiKey.getValue());
               composer.startReplaceableGroup(-845701563);
               boolean statesChanged = composer.changed(apiKey) | composer.changed(keyRejected) | composer.changed(keyNotStored);
               CoroutineScopeImpl repository = this.keyRepository;
               boolean repositoryChanged = statesChanged | composer.changedInstance(repository);
               // The save handler captures nine objects and is rebuilt when context, owner,
               // keyRepository, apiKey, keyRejected, keyNotStored or keyRemovable changes.
               boolean saveChanged = composer.changedInstance(context) | repositoryChanged | composer.changedInstance(owner) | composer.changed(keyStored);
               Object saveAction = composer.rememberedValue();
               if (saveChanged || saveAction == emptyMarker) {
                  MutableValue notStoredState = this.keyNotStored;
                  Context handlerContext = this.context;
                  MutableValue apiKeyState = this.apiKey;
                  MutableValue checkingState = this.keyChecking;
                  MutableValue rejectedState = this.keyRejected;
                  MutableValue storedState = this.keyRemovable;
                  saveAction = new KeyActionHandler(
                     repository, engineState, apiKeyState, checkingState, rejectedState, notStoredState, handlerContext, owner, storedState
                  );
                  composer.updateRememberedValue(saveAction);
               }

               Function0 onSave = (Function0)saveAction;
               composer.endGroup(false);
               // While keyChecking is true, the button shows the checking label and is disabled.
               ThemeComponentsKt.primaryButton(saveLabel, null, saveEnabled, onSave, composer, 0, 2);
               String message;
               // keyNotStored takes precedence over keyRejected; when neither is set the message
               // is null, and an empty replaceable group keeps the slot shape.
               if ((Boolean)keyNotStored.getValue()) {
                  message = StringUtils2.stringResourceWith(composer, -845626460, R.string.settings_key_not_stored, composer, false);
               } else if ((Boolean)keyRejected.getValue()) {
                  message = StringUtils2.stringResourceWith(composer, -845623390, R.string.settings_key_rejected, composer, false);
               } else {
                  composer.startReplaceableGroup(-444436311);
                  composer.endGroup(false);
                  message = null;
               }

               ComposeHelpers.ModelLabel(message, 0L, composer, 0, 2);
               composer.endGroup(false);
            }
         }

         composer.endGroup(false);
         composer.startReplaceableGroup(-845613809);
         // Unlike the info panel, LOCAL is not excluded here; the footer shows whenever toProvider
         // returns a non-null value.
         if (AppUtils3.toProvider((EngineKind)engineState.getValue()) != null) {
            ArrayBuilders.showEngineFooter(owner, composer, 8);
         }

         composer.endGroup(false);
         // The general engine note is always shown last, after every conditional section.
         String engineNote = UiUtilsKt.stringResource(R.string.settings_engine_note, composer);
         TextStyle noteStyle = TextStyles.bodySmall;
         ComposeScreenshot.text(
            engineNote, null, TypographyTokens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530
         );
      }

      return Unit.INSTANCE;
   }
}
