/*
 * Composable body of the install-to-TV screen, run inside a scaffold. It draws a title, an
 * optional help section, one tile per discovered device, a network or wireless mode choice,
 * address and pairing fields, and a status area driven by installState. All user input lives in
 * the MutableValue fields, and the click and change handlers built here write back to them. Each
 * handler is cached in the composer's slot table and rebuilt only when its keys change or the slot
 * is still empty. Every startReplaceGroup is matched by end(false) in the same branch, so group
 * order must stay identical across recompositions.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.File;
import java.util.List;

import app.core.CoroutineScopeImpl;
import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
public final class InstallScreen implements Function3 {
   public final boolean hasLegacyAccess;
   public final ComposableReference helpSection;
   public final String ipAddress;
   public final Context context;
   public final CoroutineScopeImpl installer;
   public final File apkFile;
   public final MutableValue devices;
   public final MutableValue addressState;
   public final MutableValue wirelessEnabled;
   public final MutableValue pairAddressState;
   public final MutableValue pairCodeState;
   public final MutableValue installState;

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      WeightModifiers $this$ScreenScaffold = (WeightModifiers)receiver;
      UiComposer $composer = (UiComposer)composerArg;
      // Only bits 0 and 4 of this mask are tested below: a masked value of 16 allows skipping, so
      // 16 or 18 qualify and 17 does not.
      int $changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter($this$ScreenScaffold, "$this$ScreenScaffold");
      // Nothing changed and the composer may skip this group
      if (($changed & 17) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         ComposeHelpers.TitleWithSubtitles(UiUtilsKt.stringResource(R.string.tvinstall_title, $composer), UiUtilsKt.stringResource(R.string.tvinstall_android_body, $composer), null, $composer, 0, 4);
         // The group is opened even when the help section is hidden, so the slot layout is the
         // same for either value of hasLegacyAccess; the help runs only when it is false.
         $composer.startReplaceGroup(-1025655816);
         boolean legacyAccess = this.hasLegacyAccess;
         if (!legacyAccess) {
            Integer zero = 0;
            this.helpSection.invoke($composer, zero);
         }

         $composer.end(false);
         ComposeHelpers.CaptionText(UiUtilsKt.stringResource(R.string.tvinstall_android_supported, $composer), TypographyTokens.highlightColor, $composer, 0, 0);
         ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.tvinstall_android_tvs, $composer), 0L, $composer, 0);
         // Three states: null shows a single loading tile, an empty list shows the empty tile, and
         // otherwise one selectable tile is drawn per candidate.
         List deviceList = (List)this.devices.getValue();
         // Compared with rememberedValue to tell a slot that has never stored anything from one
         // holding a cached handler.
         EmptyMarker4 pool = DispatcherHolder.pool;
         TileState active = TileState.ACTIVE;
         MutableValue address = this.addressState;
         MutableValue wireless = this.wirelessEnabled;
         if (deviceList == null) {
            $composer.startReplaceGroup(-1025647733);
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, InstallScreenSingletons.loadingTile, $composer, 24582, 14);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1730099771);
            // The empty-list tile sits in its own group nested inside the list group, which is
            // closed only after the loop.
            $composer.startReplaceGroup(-1025641882);
            if (deviceList.isEmpty()) {
               ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, InstallScreenSingletons.emptyTile, $composer, 24582, 14);
            }

            $composer.end(false);
            for (AndroidCandidate host : (List<AndroidCandidate>)deviceList) {
               Regex pattern = ApkInstaller.VERSION_NAME_PATTERN;
               // The typed address is parsed again for each tile; a tile is active when the first
               // element of the parsed pair equals the candidate's host, and an unparseable
               // address yields null for that comparison.
               Pair2 hostPort = GraphHelper.parseHostPort(5555, (String)address.getValue());
               boolean selected = Intrinsics.areEqual(hostPort != null ? (String)hostPort.first : null, host.host);
               FillElement fillWidth = androidx.compose.foundation.layout.c.a;
               TileState tileState = selected ? active : TileState.NORMAL;
               $composer.startReplaceGroup(1020419309);
               // Bitwise | rather than || so both changed calls always run; each consumes a slot,
               // and skipping one would shift the later slots out of step.
               boolean invalid = $composer.changed(legacyAccess) | $composer.changed(host);
               Object remembered = $composer.rememberedValue();
               // The handler captures legacyAccess and this candidate, so it is rebuilt when
               // either key changes.
               if (invalid || remembered == pool) {
                  TaskRunnable onClick = new TaskRunnable(legacyAccess, host, address, wireless, 0);
                  $composer.updateRememberedValue(onClick);
                  remembered = onClick;
               }

               Clock onSelect = (Clock)remembered;
               $composer.end(false);
               // The tile content is a remembered composable lambda keyed by a fixed integer and
               // built from this host and its selected flag.
               ThemeComponentsKt.tileCard(fillWidth, tileState, onSelect, null, AppHelpers.rememberValue(150723268, new MainScreenLambda(0, host, selected), $composer), $composer, 24582, 8);
            }

            $composer.end(false);
         }

         ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.tvinstall_android_mode, $composer), 0L, $composer, 0);
         List modes = CollectionsKt.listOf(new String[]{UiUtilsKt.stringResource(R.string.tvinstall_android_mode_network, $composer), UiUtilsKt.stringResource(R.string.tvinstall_android_mode_wireless, $composer)});
         // Index into modes: wireless true selects entry 1, false selects entry 0, matching the
         // list order above.
         int selectedMode = AppUiHelpers.getBooleanValue(wireless) ? 1 : 0;
         $composer.startReplaceGroup(-1025581183);
         boolean legacyChanged = $composer.changed(legacyAccess);
         Object modeRemembered = $composer.rememberedValue();
         // Rebuilt when legacyAccess changes; the wireless state object it also captures is not a
         // key.
         if (legacyChanged || modeRemembered == pool) {
            modeRemembered = new ListProcessor(0, wireless, legacyAccess);
            $composer.updateRememberedValue(modeRemembered);
         }

         Function1 onModeSelected = (Function1)modeRemembered;
         $composer.end(false);
         ComposeHelpers.SelectableList(modes, selectedMode, onModeSelected, $composer, 0);
         String addressValue = (String)address.getValue();
         $composer.startReplaceGroup(-1025578988);
         Object addressRemembered = $composer.rememberedValue();
         // No key besides the empty slot, so the setter is built once and reused for as long as
         // this slot lives.
         if (addressRemembered == pool) {
            addressRemembered = new PrefsValueSetter(address, 0);
            $composer.updateRememberedValue(addressRemembered);
         }

         Function1 onAddressChange = (Function1)addressRemembered;
         $composer.end(false);
         // Label and example follow the mode: wireless uses its own label and passes null as the
         // example.
         String addressLabel = UiUtilsKt.stringResource(((Boolean)wireless.getValue()).booleanValue() ? R.string.tvinstall_android_address_wireless : R.string.tvinstall_android_address, $composer);
         $composer.startReplaceGroup(-1025572697);
         String addressExample = ((Boolean)wireless.getValue()).booleanValue() ? null : UiUtilsKt.stringResource(R.string.tvinstall_address_example, $composer);
         $composer.end(false);
         TvInstallUtils.AddressField(addressValue, onAddressChange, this.ipAddress, addressLabel, addressExample, $composer, 432, 0);
         // The pairing address and code fields exist only in wireless mode; their remember groups
         // sit inside this group, so a mode switch adds or removes the whole block.
         $composer.startReplaceGroup(-1025569639);
         if ((Boolean)wireless.getValue()) {
            MutableValue pairAddress = this.pairAddressState;
            String pairAddressValue = (String)pairAddress.getValue();
            $composer.startReplaceGroup(-1025568552);
            Object pairAddressRemembered = $composer.rememberedValue();
            if (pairAddressRemembered == pool) {
               // Each PrefsValueSetter gets its own state and a distinct mode number: 0 address, 1
               // pairing address, 2 pairing code.
               pairAddressRemembered = new PrefsValueSetter(pairAddress, 1);
               $composer.updateRememberedValue(pairAddressRemembered);
            }

            Function1 onPairAddressChange = (Function1)pairAddressRemembered;
            $composer.end(false);
            ThemeComponentsKt.labeledTextField(pairAddressValue, onPairAddressChange, UiUtilsKt.stringResource(R.string.tvinstall_android_pair_address, $composer), null, false, new KeyboardConfig(0, 5, 0, 123), 0, null, $composer, 196656, 216);
            MutableValue pairCode = this.pairCodeState;
            String pairCodeValue = (String)pairCode.getValue();
            $composer.startReplaceGroup(-1025562414);
            Object pairCodeRemembered = $composer.rememberedValue();
            if (pairCodeRemembered == pool) {
               pairCodeRemembered = new PrefsValueSetter(pairCode, 2);
               $composer.updateRememberedValue(pairCodeRemembered);
            }

            Function1 onPairCodeChange = (Function1)pairCodeRemembered;
            $composer.end(false);
            ThemeComponentsKt.labeledTextField(pairCodeValue, onPairCodeChange, UiUtilsKt.stringResource(R.string.tvinstall_android_pair_code, $composer), null, false, new KeyboardConfig(0, 8, 0, 123), 0, null, $composer, 196656, 216);
         }

         $composer.end(false);
         FillElement fillWidth = androidx.compose.foundation.layout.c.a;
         // Shown in every mode, with content built from the wireless flag.
         ThemeComponentsKt.tileCard(fillWidth, null, null, null, AppHelpers.rememberValue(327372378, new TileContent(wireless, 0), $composer), $composer, 24582, 14);
         MutableValue status = this.installState;
         // Status branch: idle draws nothing but still opens and closes a group, a working step
         // gets a plain tile, completion gets an active tile, and failure gets the error section;
         // any other InstallResult closes its group and throws.
         InstallResult state = (InstallResult)status.getValue();
         if (Intrinsics.areEqual(state, IdleStatus.INSTANCE)) {
            $composer.startReplaceGroup(-1025524671);
            $composer.end(false);
         } else if (state instanceof WorkingStep) {
            $composer.startReplaceGroup(-1025523185);
            WorkingStep step = (WorkingStep)state;
            ThemeComponentsKt.tileCard(fillWidth, null, null, null, AppHelpers.rememberValue(-638292734, new StatusTileContent(step, 0), $composer), $composer, 24582, 14);
            $composer.end(false);
         } else if (state instanceof CompletedResult) {
            $composer.startReplaceGroup(-1025518704);
            CompletedResult completed = (CompletedResult)state;
            ThemeComponentsKt.tileCard(fillWidth, active, null, null, AppHelpers.rememberValue(1574123203, new StatusTileContent(completed, 1), $composer), $composer, 24630, 12);
            $composer.end(false);
         } else {
            if (!(state instanceof FailedResult)) {
               $composer.startReplaceGroup(-1025524446);
               $composer.end(false);
               throw new NoWhenBranchMatchedException();
            }

            // This outer group stays open through the error message, the replace button and the
            // share link, and closes at the end of the failure branch.
            $composer.startReplaceGroup(-1725507803);
            $composer.startReplaceGroup(-1025491744);
            // The effect lambda is rebuilt when $composer.i(state) returns true or the slot is
            // empty, then launched with this failed state as its key.
            boolean stateChanged = $composer.i(state);
            Object effectRemembered = $composer.rememberedValue();
            if (stateChanged || effectRemembered == pool) {
               FailedResult failure = (FailedResult)state;
               effectRemembered = new InstallTelemetryTask(failure, null);
               $composer.updateRememberedValue(effectRemembered);
            }

            Function2 effect = (Function2)effectRemembered;
            $composer.end(false);
            ColorConverter.launchEffect(state, $composer, effect);
            boolean wirelessMode = (Boolean)wireless.getValue();
            FailedResult failed = (FailedResult)state;
            InstallError error = failed.error;
            InstallError replaceNeeded = InstallError.REPLACE_NEEDED;
            // A network-mode attempt that ends UNREACHABLE gets a fixed caption and a button
            // offering wireless mode instead of the per-error message; that button's action
            // receives the wireless, address and status states.
            if (!wirelessMode && error == InstallError.UNREACHABLE) {
               $composer.startReplaceGroup(-1725235158);
               ComposeHelpers.CaptionText(UiUtilsKt.stringResource(R.string.tvinstall_android_err_legacy_closed, $composer), 0L, $composer, 0, 2);
               String tryWireless = UiUtilsKt.stringResource(R.string.tvinstall_android_try_wireless, $composer);
               $composer.startReplaceGroup(-1025473581);
               Object tryRemembered = $composer.rememberedValue();
               if (tryRemembered == pool) {
                  tryRemembered = new SessionAction2(wireless, address, status, 0);
                  $composer.updateRememberedValue(tryRemembered);
               }

               Clock onTryWireless = (Clock)tryRemembered;
               $composer.end(false);
               ThemeComponentsKt.outlinedActionButton(tryWireless, fillWidth, false, onTryWireless, $composer, 3120, 4);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(-1025472094);
               $composer.startReplaceGroup(1040766302);
               // Read from the composition local, not this.context, and used with getString so the
               // details line can be formatted with an argument.
               Context localContext = (Context)$composer.consume(AndroidCompositionLocals_androidKt.b);
               // Case numbers follow the generated mapping of InstallError ordinals; -1 stands for no error
               int errorCase = error == null ? -1 : InstallErrorSwitch.CASES[error.ordinal()];
               InstallError installFailed = InstallError.INSTALL_FAILED;
               InstallError failedError = failed.error;
               String detail = failed.detail;
               int failedRes = R.string.tvinstall_err_failed;
               String message;
               // Case 5 depends on whether the failure came from Play. Case 9 starts from the
               // generic failure text and switches to the manual-removal text only when the error
               // is INSTALL_FAILED and the detail contains either marker. For example, detail
               // "Failure [INSTALL_FAILED_VERSION_DOWNGRADE]" gives the manual-removal text.
               switch (errorCase) {
                  case -1:
                     message = localContext.getString(R.string.tvinstall_err_failed);
                     break;
                  case 1:
                     message = localContext.getString(R.string.tvinstall_android_err_unreachable);
                     break;
                  case 2:
                     message = localContext.getString(R.string.tvinstall_android_err_not_approved);
                     break;
                  case 3:
                     message = localContext.getString(R.string.tvinstall_android_err_not_paired);
                     break;
                  case 4:
                     message = localContext.getString(R.string.tvinstall_android_err_pairing);
                     break;
                  case 5:
                     message = localContext.getString(failed.fromPlay ? R.string.tvinstall_android_err_play_copy : R.string.tvinstall_android_err_other_copy);
                     break;
                  case 6:
                     message = localContext.getString(R.string.tvinstall_err_space);
                     break;
                  case 7:
                     message = localContext.getString(R.string.tvinstall_err_connection);
                     break;
                  case 8:
                     message = localContext.getString(R.string.tvinstall_err_package_missing);
                     break;
                  case 9:
                     if (failedError == installFailed) {
                        Regex pattern = ApkInstaller.VERSION_NAME_PATTERN;
                        String output;
                        // A null detail is searched as an empty string, so neither marker can
                        // match.
                        if (detail == null) {
                           output = "";
                        } else {
                           output = detail;
                        }

                        if (StringUtils.containsText(output, "INSTALL_FAILED_UPDATE_INCOMPATIBLE", false) || StringUtils.containsText(output, "INSTALL_FAILED_VERSION_DOWNGRADE", false)) {
                           failedRes = R.string.tvinstall_android_err_remove_manually;
                        }
                     }

                     message = localContext.getString(failedRes);
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }

               Intrinsics.checkNotNull(message);
               // Details are appended only when the error is not REPLACE_NEEDED, the
               // manual-removal case did not apply, and the detail is non-blank; the result is the
               // base message, two newlines, then the formatted details string.
               details: {
                  if (error != replaceNeeded) {
                     // The manual-removal hint already explains these failures
                     if (failedError == installFailed) {
                        Regex pattern = ApkInstaller.VERSION_NAME_PATTERN;
                        String output;
                        if (detail == null) {
                           output = "";
                        } else {
                           output = detail;
                        }

                        if (StringUtils.containsText(output, "INSTALL_FAILED_UPDATE_INCOMPATIBLE", false) || StringUtils.containsText(output, "INSTALL_FAILED_VERSION_DOWNGRADE", false)) {
                           break details;
                        }
                     }

                     if (detail != null && !StringsKt.isBlank(detail)) {
                        message = message + "\n\n" + localContext.getString(R.string.tvinstall_details, detail);
                     }
                  }
               }

               $composer.end(false);
               ComposeHelpers.CaptionText(message, 0L, $composer, 0, 2);
               $composer.end(false);
            }

            // The replace button appears only for REPLACE_NEEDED, but its group is opened for
            // every failure to keep the slots aligned.
            $composer.startReplaceGroup(-1025466295);
            File file = this.apkFile;
            Context screenContext = this.context;
            if (error == replaceNeeded) {
               String replaceLabel = UiUtilsKt.stringResource(R.string.tvinstall_android_replace, $composer);
               $composer.startReplaceGroup(-1025460963);
               boolean contextChanged = $composer.changedInstance(screenContext);
               CoroutineScopeImpl installerRef = this.installer;
               // All three changedInstance calls run because of bitwise |; the action captures the
               // context, installer, file and every input state, so a new instance of any of the
               // three keys rebuilds it.
               boolean replaceInvalid = contextChanged | $composer.changedInstance(installerRef) | $composer.changedInstance(file);
               Object replaceRemembered = $composer.rememberedValue();
               if (replaceInvalid || replaceRemembered == pool) {
                  replaceRemembered = new InstallAction(this.context, installerRef, this.wirelessEnabled, this.addressState, status, this.pairCodeState, this.pairAddressState, this.apkFile, 1);
                  $composer.updateRememberedValue(replaceRemembered);
               }

               Clock onReplace = (Clock)replaceRemembered;
               $composer.end(false);
               ThemeComponentsKt.actionButton(replaceLabel, fillWidth, onReplace, $composer, 48, 0);
            }

            $composer.end(false);
            // The share-log link is shown for every failure, with a handler rebuilt when the
            // context or APK file instance changes.
            String shareLabel = UiUtilsKt.stringResource(R.string.tvinstall_share_log, $composer);
            $composer.startReplaceGroup(-1025457541);
            boolean shareInvalid = $composer.changedInstance(screenContext) | $composer.changedInstance(file);
            Object shareRemembered = $composer.rememberedValue();
            if (shareInvalid || shareRemembered == pool) {
               shareRemembered = new CacheCleanupTask(screenContext, file, 0);
               $composer.updateRememberedValue(shareRemembered);
            }

            Clock onShare = (Clock)shareRemembered;
            $composer.end(false);
            ThemeComponentsKt.textLink(shareLabel, null, 0L, onShare, $composer, 0, 6);
            $composer.end(false);
         }
      }

      return Unit.INSTANCE;
   }

   public InstallScreen(boolean hasLegacyAccess, ComposableReference helpSection, String ipAddress, Context context, CoroutineScopeImpl installer, File apkFile, MutableValue devices, MutableValue addressState, MutableValue wirelessEnabled, MutableValue pairAddressState, MutableValue pairCodeState, MutableValue installState) {
      this.hasLegacyAccess = hasLegacyAccess;
      this.helpSection = helpSection;
      this.ipAddress = ipAddress;
      this.context = context;
      this.installer = installer;
      this.apkFile = apkFile;
      this.devices = devices;
      this.addressState = addressState;
      this.wirelessEnabled = wirelessEnabled;
      this.pairAddressState = pairAddressState;
      this.pairCodeState = pairCodeState;
      this.installState = installState;
   }
}
