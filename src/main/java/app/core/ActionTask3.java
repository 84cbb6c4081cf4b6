/*
 * Runs one of many small app actions, chosen by the integer kind, from a single invoke() switch,
 * and returns either Unit or a value: a key pair, a model file list or asset bytes. The branches
 * act through the context given at construction. The one-argument constructor picks kind 23, which
 * matches no case and so reaches the default branch that restarts the app-state reload session.
 * Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see the
 * original exception type even though invoke declares none.
 */
package app.core;

import kotlin.io.ByteStreamsKt;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.taldelor.mobile.service.TranslationService;
import com.targamgi.app.R;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
/**
 * Both fields are fixed at construction, so invoke can be called repeatedly and takes the same
 * branch each time. The sign-in kinds differ on each call only in the fresh state value they
 * generate.
 */
public final class ActionTask3 implements Clock {
   public final int kind;
   public final Context context;

   /**
    * Kind 23 has no case of its own, so this constructor always selects the default reload branch.
    * Reading AppState.INSTANCE does not touch the fields; its only effect is that AppState's
    * static initialization has run before the context is stored.
    */
   public ActionTask3(Context context) {
      this.kind = 23;
      AppState state = AppState.INSTANCE;
      this.context = context;
   }

   public ActionTask3(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0:
               // Passes the adb/adbkey file inside the no-backup directory to loadOrCreateKeyPair
               // and returns its result. Kinds 0 and 15 use this path, and kinds 14 and 16 use
               // sdb/adbkey.
               return AdbAuthKey.INSTANCE.loadOrCreateKeyPair(new File(this.context.getNoBackupFilesDir(), "adb/adbkey"));
            case 1: {
               // Two settings screens are tried in order: first the app's own details page, then
               // the battery-optimization list.
               Intent[] intents = new Intent[2];
               Context ctx = this.context;
               Intrinsics.checkNotNullParameter(ctx, "context");
               // The package: URI scopes the details page to this app.
               Uri uri = Uri.parse("package:" + ctx.getPackageName());
               intents[0] = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
               intents[1] = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
               // try each settings page in turn until one opens
               for (Intent intent : (List<Intent>) ArraysKt.asList(intents)) {
                  try {
                     // NEW_TASK lets the activity start from a context that may not be an
                     // Activity. Without it, Android throws for non-Activity contexts.
                     ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                  } catch (RuntimeException e) {
                     DateTimeFormatter format = FileLogger.TIMESTAMP_FORMAT;
                     // Texts.concat may return null, so the message falls back to an empty string
                     // before it is logged as a warning.
                     String message = Texts.concat("Ayar a\u00e7\u0131lamad\u0131: ", intent.getAction());
                     if (message == null) {
                        message = "";
                     }
                     FileLogger.log('W', "TaldeLorBattery", message, e);
                     // On failure the loop moves to the next intent. The break runs only after a
                     // successful start, so at most one settings page opens.
                     continue;
                  }
                  break;
               }
               // Returns Unit even when neither screen could be opened.
               return Unit.INSTANCE;
            }
            case 2:
               AppHelpers.openUrl(this.context, "https://ollama.com/download");
               return Unit.INSTANCE;
            case 3: {
               Context ctx = this.context;
               SecondScreenManager manager = TranslationService.recentLines;
               String text = ctx.getString(R.string.test_subtitle_text);
               Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
               // The test subtitle text goes only to an active event-stream server. When
               // activeServer is null, nothing is sent.
               EventStreamServer server = TranslationService.activeServer;
               if (server != null) {
                  ComposeUtils.announceText(server, text, 8000);
               }
               return Unit.INSTANCE;
            }
            case 4: {
               Context ctx = this.context;
               // Cases 4 through 7 share one pattern: each reads a URL from a string resource,
               // checks that it is non-null and opens it.
               String url = ctx.getString(R.string.url_tvs);
               Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
               AppHelpers.openUrl(ctx, url);
               return Unit.INSTANCE;
            }
            case 5: {
               Context ctx = this.context;
               String url = ctx.getString(R.string.url_source);
               Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
               AppHelpers.openUrl(ctx, url);
               return Unit.INSTANCE;
            }
            case 6: {
               Context ctx = this.context;
               String url = ctx.getString(R.string.url_privacy);
               Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
               AppHelpers.openUrl(ctx, url);
               return Unit.INSTANCE;
            }
            case 7: {
               Context ctx = this.context;
               String url = ctx.getString(R.string.url_help);
               Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
               AppHelpers.openUrl(ctx, url);
               return Unit.INSTANCE;
            }
            case 8: {
               SecondScreenManager manager = TranslationService.recentLines;
               Context ctx = this.context;
               String text = ctx.getString(R.string.test_subtitle_text);
               Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
               // Unlike case 3, this hands the test text and the context to the subtitle manager
               // instead of to the server.
               manager.showOrStartSubtitle(ctx, text);
               return Unit.INSTANCE;
            }
            case 9: {
               SecondScreenManager manager = TranslationService.recentLines;
               SecondScreenManager.stopTranslationService(this.context);
               return Unit.INSTANCE;
            }
            case 10: {
               AppUpdater updater = AppUpdater.INSTANCE;
               // Kinds 10, 12, 20 and 22 all start the same update flow.
               AppUpdater.startUpdate(this.context);
               return Unit.INSTANCE;
            }
            case 11: {
               Context ctx = this.context;
               try {
                  // Opens the per-app install-unknown-apps page for this package. Devices without
                  // that screen throw ActivityNotFoundException, which is only logged, and the
                  // branch still returns Unit. Kind 21 does the same.
                  Uri uri = Uri.parse("package:" + ctx.getPackageName());
                  ctx.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               } catch (ActivityNotFoundException e) {
                  Log.w("TargamgiUpdate", "unknown-sources settings page not found", e);
               }
               return Unit.INSTANCE;
            }
            case 12: {
               AppUpdater updater = AppUpdater.INSTANCE;
               AppUpdater.startUpdate(this.context);
               return Unit.INSTANCE;
            }
            case 13: {
               SettingsStore settingsStore = SettingsStore.INSTANCE;
               // The result of this first getSettings call is discarded; the style is read from a
               // second call.
               SettingsStore.getSettings();
               ModelStore helper = ModelStore.HELPER;
               Mode style = SettingsStore.getSettings().getTranslationStyle();
               Context ctx = this.context;
               Intrinsics.checkNotNullParameter(ctx, "context");
               Intrinsics.checkNotNullParameter(style, "style");
               File dir = ModelStore.modelDir(ctx);
               List knownFiles = ModelFiles.NAMES;
               // Mode.CLEAN selects gta-6-ar-clean.json.gz, and any other style selects
               // gta-6-ar.json.gz, both inside the model directory.
               String fileName = style == Mode.CLEAN ? "gta-6-ar-clean.json.gz" : "gta-6-ar.json.gz";
               File modelFile = new File(dir, fileName);
               List list;
               // When the chosen file exists, the result is a one-element list pairing its name
               // with a FileSource over it. When it does not exist, the result is the empty list.
               if (modelFile.isFile()) {
                  String name = modelFile.getName();
                  FileSource source = new FileSource(modelFile, 1);
                  list = CollectionsKt.listOf(new Pair2(name, source));
               } else {
                  list = EmptyList.INSTANCE;
               }
               return list;
            }
            case 14:
               // Same as kind 0, but the key pair is stored under sdb/adbkey.
               return AdbAuthKey.INSTANCE.loadOrCreateKeyPair(new File(this.context.getNoBackupFilesDir(), "sdb/adbkey"));
            case 15:
               return AdbAuthKey.INSTANCE.loadOrCreateKeyPair(new File(this.context.getNoBackupFilesDir(), "adb/adbkey"));
            case 16:
               return AdbAuthKey.INSTANCE.loadOrCreateKeyPair(new File(this.context.getNoBackupFilesDir(), "sdb/adbkey"));
            case 17: {
               // Reads the whole bundled asset into memory and returns the byte array.
               // closeFinally runs on both paths. On failure it gets the exception, so an error
               // while closing is added as suppressed instead of replacing it. On success it gets
               // null.
               InputStream stream = this.context.getAssets().open("tv/taldelor-samsung.wgt");
               byte[] bytes;
               try {
                  Intrinsics.checkNotNull(stream);
                  bytes = ByteStreamsKt.readBytes(stream);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally(stream, e);
                  }
               }
               CloseableKt.closeFinally(stream, null);
               return bytes;
            }
            case 18: {
               // A fresh random state is stored in AppUtils.signInState and put in the state query
               // parameter, so each call replaces the previous value. The redirect URI is
               // URL-encoded because it is nested inside a query string. Kind 19 is identical.
               AppUtils.signInState = UUID.randomUUID().toString();
               String url = "https://account.samsung.com/accounts/YOUR_SERVICE_ID/signInGate?locale=&clientId=YOUR_CLIENT_ID&redirect_uri="
                     + URLEncoder.encode("http://localhost:4794/signin/callback", "UTF-8")
                     + "&state=" + AppUtils.signInState + "&tokenType=TOKEN";
               AppHelpers.openUrl(this.context, url);
               return Unit.INSTANCE;
            }
            case 19: {
               AppUtils.signInState = UUID.randomUUID().toString();
               String url = "https://account.samsung.com/accounts/YOUR_SERVICE_ID/signInGate?locale=&clientId=YOUR_CLIENT_ID&redirect_uri="
                     + URLEncoder.encode("http://localhost:4794/signin/callback", "UTF-8")
                     + "&state=" + AppUtils.signInState + "&tokenType=TOKEN";
               AppHelpers.openUrl(this.context, url);
               return Unit.INSTANCE;
            }
            case 20: {
               AppUpdater updater = AppUpdater.INSTANCE;
               AppUpdater.startUpdate(this.context);
               return Unit.INSTANCE;
            }
            case 21: {
               Context ctx = this.context;
               try {
                  Uri uri = Uri.parse("package:" + ctx.getPackageName());
                  ctx.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
               } catch (ActivityNotFoundException e) {
                  Log.w("TargamgiUpdate", "unknown-sources settings page not found", e);
               }
               return Unit.INSTANCE;
            }
            case 22: {
               AppUpdater updater = AppUpdater.INSTANCE;
               AppUpdater.startUpdate(this.context);
               return Unit.INSTANCE;
            }
            default: {
               // Restarts loading. It cancels any running session job, clears current, marks the
               // state not ready and sets loading. Only then does it launch ReloadTask and store
               // the new job, so just one session is referenced at a time. The coroutine receives
               // the application context rather than the given one.
               AppState state = AppState.INSTANCE;
               Context ctx = this.context;
               Intrinsics.checkNotNullParameter(ctx, "context");
               Context applicationContext = ctx.getApplicationContext();
               Job job = AppState.activeSession;
               if (job != null) {
                  job.cancel(null);
               }
               AppState.current.setValue(null);
               Boolean notReady = Boolean.FALSE;
               AppState.ready.setValue(notReady);
               AppState.setLoading(true);
               AppState.activeSession = Coroutines.launch(AppState.scope, null, null, new ReloadTask(applicationContext, null), 3);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Because sneakyThrow always throws, the throw keyword here only satisfies Java's rule
         // that every path must return or throw.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without wrapping them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as is, without
      // wrapping.
      throw (T) thrown;
   }
}
