/*
 * Packs many small deferred actions into one Runnable: the constructor stores an integer kind and
 * two operands, and run() switches on kind, casts the operands to the types that branch expects,
 * and performs the action on whatever thread runs it. Kinds 0 through 21 each have their own case,
 * and every other value takes the default branch, a keyframe check for a video streamer. Kind 14
 * drains a task queue in a loop. Many other branches hand their operands to a single call, while a
 * few read process output, classify model errors or look up a console host.
 */
package app.core;

import kotlin.text.Charsets;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.util.Pair;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.taldelor.mobile.service.TranslationService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.mlkit.common.MlKitException;
import com.targamgi.app.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.DataChannel;
import org.webrtc.EglRenderer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 21 have their own case, and any other value,
     * negative ones included, takes the default keyframe branch.
     */
    public final int kind;
    /**
     * Operands are untyped so one class can carry every kind; a wrong type for the kind fails with
     * ClassCastException only when run() casts it.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores its arguments without checks, so pairing each kind with the right operand types is up
     * to the caller.
     */
    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Runs the given task on the current thread, then keeps taking tasks from pending until the
     * list is empty, so one worker empties the queue. Each step publishes the running task and
     * thread under taskQueue.lock, so other code holding that lock can see what is executing.
     */
    private final void drainQueue() {
        TaskQueue taskQueue = (TaskQueue) this.first;
        QueuedTask task = (QueuedTask) this.second;
        while (true) {
            synchronized (taskQueue.lock) {
                taskQueue.currentTask = task;
                taskQueue.currentThread = Thread.currentThread();
            }
            // Only RuntimeException is caught; an Error ends the loop.
            try {
                taskQueue.runTask(task);
            } catch (RuntimeException e) {
                // a failing task must not stop the queue
            }
            synchronized (taskQueue.lock) {
                taskQueue.currentTask = null;
                taskQueue.currentThread = null;
                // Clears this thread's interrupt flag so an interrupt aimed at the finished task
                // does not reach the next one.
                Thread.interrupted();
                // Pending entries matched by FilteringLambda for this clock reading are removed
                // before the next task is picked, so this loop never runs them.
                long longValue = ((Number) taskQueue.clock.invoke()).longValue();
                CollectionsKt.removeAll(taskQueue.pending, new FilteringLambda(taskQueue, longValue));
                // Takes the entry at index 0; nextTask and the decision to stop are set in the
                // same locked block, so both changes become visible together.
                task = taskQueue.pending.isEmpty() ? null : (QueuedTask) taskQueue.pending.remove(0);
                taskQueue.nextTask = task;
                if (task == null) {
                    return;
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: first is a ViewTranslator and second the LongSparseArray of responses it
                // applies.
                TranslationDispatcher.applyResponses((ViewTranslator) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                ListenerRegistry registry = (ListenerRegistry) this.first;
                // Kind 1 does not deliver the event inline; it wraps event and registry in a
                // RegistryDispatch and hands that to the registry's dispatcher. A null registry
                // throws here first.
                Intrinsics.checkNotNullParameter(registry, "this$0");
                RegistryEvent event = (RegistryEvent) this.second;
                int i = ListenerRegistry.instanceFlags;
                RegistryDispatch task = new RegistryDispatch(event, registry);
                registry.dispatcher.dispatch(task);
                return;
            case 2:
                DeferredProvider provider = (DeferredProvider) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                // Kind 2 is one-shot: once delegate has left the EMPTY sentinel, a second call
                // throws IllegalStateException.
                if (provider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ComponentFactory componentFactory;
                // Under the provider's lock, the pending handler is taken and cleared and the real
                // provider is installed, so these writes are seen together.
                synchronized (provider) {
                    componentFactory = provider.handler;
                    provider.handler = null;
                    provider.delegate = valueProvider;
                }
                // getClass() here only dereferences, throwing NullPointerException if no handler
                // was pending.
                componentFactory.getClass();
                return;
            case 3:
                LazyValueSet valueSet = (LazyValueSet) this.first;
                ValueProvider setProvider = (ValueProvider) this.second;
                // Kind 3: while values is null the set is not yet materialized, so the provider is
                // queued for later; once values exists, the provider is resolved at once with
                // get() and its result added. Both paths hold the set's lock, so a provider cannot
                // slip in between the check and the add.
                synchronized (valueSet) {
                    if (valueSet.values == null) {
                        valueSet.providers.add(setProvider);
                    } else {
                        valueSet.values.add(setProvider.get());
                    }
                }
                return;
            case 4:
                ThreadConfig config = (ThreadConfig) this.first;
                // Kind 4: the priority and optional StrictMode policy apply to the current thread,
                // so they must be set before the wrapped runnable runs; they stay on the thread
                // afterwards.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.second).run();
                return;
            case 5:
                Callable callable = (Callable) this.first;
                // Kind 5: the delegate of second is cast to a ResultFuture and completed with the
                // callable's result, or with its exception if call() throws an Exception.
                BaseFuture delegate = (ResultFuture) ((ColorAdapter) this.second).delegate;
                try {
                    delegate.set(callable.call());
                    return;
                } catch (Exception e) {
                    delegate.setException(e);
                    return;
                }
            case 6:
                // Kinds 6 and 7 forward both operands to static EglRenderer methods.
                EglRenderer.a((EglRenderer) this.first, (Runnable) this.second);
                return;
            case 7:
                EglRenderer.d((EglRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 8:
                ArrayList arrayList = (ArrayList) this.first;
                RequestBatch batch = (RequestBatch) this.second;
                Intrinsics.checkNotNullParameter(batch, "$requests");
                // Kind 8: first is a list of pairs, and each handler receives its own result in
                // list order; a null result stops the loop with an exception from the check below.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    RequestHandler requestHandler = (RequestHandler) pair.first;
                    Object obj = pair.second;
                    Intrinsics.checkNotNullExpressionValue(obj, "pair.second");
                    requestHandler.handle((RequestResult) obj);
                }
                Iterator it2 = batch.listeners.iterator();
                if (it2.hasNext()) {
                    ((BatchListener) it2.next()).getClass();
                    Intrinsics.checkNotNullParameter(null, "this$0");
                    throw null;
                }
                return;
            case 9:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int ignored = JobInfoSchedulerService.a;
                // Kind 9 tells JobScheduler the job is finished and, by passing false, that it
                // need not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 10:
                Process process = (Process) this.first;
                AtomicReference output = (AtomicReference) this.second;
                try {
                    // Kind 10 reads the process's standard output as UTF-8 until the stream ends,
                    // so it blocks until the process closes that stream; the text is handed to
                    // another thread through the AtomicReference.
                    InputStream inputStream = process.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                    Charset charset = Charsets.UTF_8;
                    Reader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    try {
                        StringBuilder builder = new StringBuilder();
                        // Chunks of up to 4096 chars are appended, so the builder never holds more
                        // than 200000 chars plus one chunk.
                        char[] buffer = new char[4096];
                        while (true) {
                            int read = reader.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            builder.append(buffer, 0, read);
                            // only the last 200000 characters of output are kept
                            if (builder.length() > 200000) {
                                // Example: at 200500 chars this deletes the first 500, keeping the
                                // newest 200000.
                                builder.delete(0, builder.length() - 200000);
                            }
                        }
                        output.set(builder.toString());
                    } catch (Throwable e) {
                        // Closes the reader, attaching any close failure to e, then rethrows to
                        // the outer handler.
                        ResourceUtils.closeFinally(reader, e);
                        throw e;
                    }
                    ResourceUtils.closeFinally(reader, null);
                } catch (Throwable e) {
                    // Failures are wrapped into a Result and dropped, so output keeps its previous
                    // value when reading fails.
                    ResultKt.createFailure(e);
                }
                return;
            case 11:
                ((ProfileInstallerInitializer) this.first).getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                Looper mainLooper = Looper.getMainLooper();
                // Kind 11: first is only null-checked. From API 28 the handler comes from
                // AsyncHandlers; on older versions it is a plain Handler on the main looper.
                Handler mainHandler = sdkInt >= 28 ? AsyncHandlers.create(mainLooper) : new Handler(mainLooper);
                int max = Math.max(1000, 1);
                // The delay is 5000 plus nextInt(1000), so the ProfileTask starts between 5000 and
                // 5999 ms later.
                mainHandler.postDelayed(new ProfileTask((Context) this.second, 0), new Random().nextInt(max) + 5000);
                return;
            case 12:
                // Kinds 12 and 13 each hand the second operand to a method of the first.
                Typeface typeface = (Typeface) this.second;
                ((PsnScreenHelpers) this.first).onTypefaceLoaded(typeface);
                return;
            case 13:
                ((ActionLambda) this.first).invoke((RedeemResult) this.second);
                return;
            case 14:
                // Kind 14: first is the TaskQueue and second the first QueuedTask to run.
                drainQueue();
                return;
            case 15:
                TranslationService translationService = (TranslationService) this.first;
                MlTranslator translator = (MlTranslator) this.second;
                SecondScreenManager secondScreenManager = TranslationService.recentLines;
                try {
                    // Kind 15: an unset settings field throws from
                    // throwUninitializedPropertyAccessException, and that exception is caught
                    // below like any model failure.
                    SettingsStore settingsStore = translationService.settings;
                    if (settingsStore != null) {
                        MlTranslator.ensureModel(translator);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                } catch (Exception e2) {
                    Exception e3 = e2;
                    // Every failure is logged first; when restored is set, no message is posted.
                    FileLogger.log('W', "TaldeLorService", "ML Kit model", e3);
                    if (translationService.restored) {
                        return;
                    }
                    // The cause chain is walked from the outermost exception and stops at the
                    // first timeout or MlKitException, so a timeout buried under an MlKitException
                    // is never reached. Example: an MlKitException with code 17 gives NETWORK, any
                    // code other than 14, 17 or 101 leaves UNKNOWN, and a chain with neither type
                    // ends as UNKNOWN.
                    ErrorType errorType = ErrorType.UNKNOWN;
                    Throwable th = e3;
                    while (true) {
                        if (th == null) {
                            break;
                        } else if ((th instanceof TimeoutException) || (th instanceof SocketTimeoutException)) {
                            errorType = ErrorType.TIMEOUT;
                            break;
                        } else if (th instanceof MlKitException) {
                            int errorCode = ((MlKitException) th).getErrorCode();
                            if (errorCode != 14) {
                                if (errorCode != 17) {
                                    if (errorCode == 101) {
                                        errorType = ErrorType.STORAGE;
                                    }
                                } else {
                                    errorType = ErrorType.NETWORK;
                                }
                            } else {
                                errorType = ErrorType.UNAVAILABLE;
                            }
                            break;
                        } else {
                            th = th.getCause();
                        }
                    }
                    int res;
                    // The mapping relies on ErrorType's declaration order: reordering its
                    // constants would pick different strings, and an ordinal above 4 throws
                    // NoWhenBranchMatchedException.
                    int ordinal = errorType.ordinal();
                    if (ordinal == 0) {
                        res = R.string.error_model_network;
                    } else if (ordinal == 1) {
                        res = R.string.error_model_storage;
                    } else if (ordinal == 2) {
                        res = R.string.error_model_unavailable;
                    } else if (ordinal == 3) {
                        res = R.string.error_model_timeout;
                    } else if (ordinal == 4) {
                        res = R.string.error_model;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The chosen string resource is posted through AppStateHolder as a ServiceTask
                    // with tag 2.
                    AppStateHolder.post(new ServiceTask(translationService, res, 2));
                    return;
                }
            case 16:
                TranslationService translationService2 = (TranslationService) this.first;
                PairingCredentials fallback = (PairingCredentials) this.second;
                SecondScreenManager secondScreenManager2 = TranslationService.recentLines;
                try {
                    SettingsStore settingsStore2 = translationService2.settings;
                    if (settingsStore2 != null) {
                        // Kind 16: the host comes from the vault-backed console credentials and
                        // falls back to the host in second; a null fallback throws there and is
                        // logged below.
                        PairingCredentials consoleWithVault = settingsStore2.getConsoleWithVault();
                        String host = consoleWithVault != null ? consoleWithVault.host : null;
                        if (host == null) {
                            Intrinsics.checkNotNull(fallback);
                            host = fallback.host;
                        }
                        // The running title is looked up only while the service is stalled.
                        if (translationService2.stalled) {
                            Repository repository = SessionState2.state;
                            Intrinsics.checkNotNullParameter(host, "host");
                            Snapshot2 snapshot = null;
                            // Only the first discovered entry is used; with no entry, or no valid
                            // title id, snapshot stays null and setLinkedUser receives null.
                            ConsoleInfo consoleInfo = (ConsoleInfo) CollectionsKt.firstOrNull(AppUtils3.discoverHosts(2000, host));
                            if (consoleInfo != null) {
                                Regex pattern = Snapshot2.TITLE_PATTERN;
                                String upperIfValid = TextLayoutUtils.toUpperIfValid(consoleInfo.runningAppTitleId);
                                snapshot = upperIfValid != null ? new Snapshot2(upperIfValid, TextLayoutUtils.normalizeSpaces(consoleInfo.runningAppName)) : null;
                            }
                            SessionState2.setLinkedUser(snapshot);
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                } catch (Exception e4) {
                    // Any failure, discovery errors included, is logged as a warning and dropped.
                    FileLogger.log('W', "TaldeLorService", "running game", e4);
                    return;
                }
            case 17:
                try {
                    // Kind 17 waits 500 ms, then starts the stream with the second operand and
                    // 8000.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // An interrupt during the wait escapes run() unchecked through sneakyThrow;
                    // sleep has already cleared the interrupt flag by then.
                    throw sneakyThrow(e);
                }
                StreamLauncher.start((EventStreamServer) this.first, (String) this.second, 8000);
                return;
            // Kind 18 stores the first operand, a LoginCallbackServer, into the MutableValue held
            // in second.
            case 18:
                ((MutableValue) this.second).setValue((LoginCallbackServer) this.first);
                return;
            case 19:
                // Kinds 19 to 21 forward both operands to static WebRTC methods.
                VideoFileRenderer.a((VideoFileRenderer) this.first, (VideoFrame) this.second);
                return;
            case 20:
                VideoFileRenderer.c((VideoFileRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 21:
                VideoSource.c((VideoSource) this.first, (VideoFrame) this.second);
                return;
            default:
                // Default: one periodic check for the first video frame; first is the streamer and
                // second the KeyframeRequest this tick belongs to.
                XboxStreamer xboxStreamer = (XboxStreamer) this.first;
                KeyframeRequest keyframeRequest = (KeyframeRequest) this.second;
                xboxStreamer.getClass();
                try {
                    synchronized (xboxStreamer.lock) {
                        // Acts only while this request is still the streamer's current
                        // pictureState, so ticks of a replaced request do nothing.
                        if (xboxStreamer.pictureState == keyframeRequest) {
                            // Elapsed milliseconds since firstFrameTime, taken from the monotonic
                            // elapsedRealtime clock, so wall-clock changes do not affect it.
                            long elapsedRealtime = SystemClock.elapsedRealtime() - xboxStreamer.firstFrameTime;
                            DataChannel controlChannel;
                            // dataChannels has its own lock, taken while the streamer lock is
                            // held, so the nesting order of the two locks matters.
                            synchronized (xboxStreamer.dataChannels) {
                                controlChannel = (DataChannel) xboxStreamer.dataChannels.get("control");
                            }
                            // The readiness flag passed to evaluate is true only when a video
                            // track exists and the control channel is OPEN.
                            KeyframeDecision decision = keyframeRequest.evaluate(elapsedRealtime, xboxStreamer.videoTrack != null && ((controlChannel != null ? controlChannel.state() : null) == DataChannel.State.OPEN));
                            if (decision.requestKeyframe) {
                                // Logs only on the first attempt; the keyframe request itself is
                                // sent on every tick where evaluate asks for it.
                                if (keyframeRequest.attempt == 1) {
                                    XboxStreamer.logMessage("ilk kare bekleniyor: Xbox'tan anahtar kare isteniyor");
                                }
                                xboxStreamer.sendText("control", "{\"message\":\"videoKeyframeRequested\",\"ifrRequested\":true}");
                            }
                            if (decision.collectStats) {
                                PeerConnection peerConnection = xboxStreamer.peerConnection;
                                if (peerConnection != null) {
                                    Object stateName;
                                    // Reading the track state may throw; any Throwable becomes a
                                    // failure result, which is treated as a missing name and
                                    // replaced by a fixed placeholder.
                                    try {
                                        MediaStreamTrack mediaStreamTrack = xboxStreamer.videoTrack;
                                        if (mediaStreamTrack != null) {
                                            MediaStreamTrack.State state = mediaStreamTrack.state();
                                            stateName = state != null ? state.name() : null;
                                        } else {
                                            stateName = null;
                                        }
                                    } catch (Throwable th2) {
                                        stateName = ResultKt.createFailure(th2);
                                    }
                                    String str = (String) (stateName instanceof kotlin.Result.Failure ? null : stateName);
                                    if (str == null) {
                                        str = "yok";
                                    }
                                    Set set = StatsKeys.NAMES;
                                    String str2 = "g\u00f6r\u00fcnt\u00fc par\u00e7a ".concat(str);
                                    // Stats are gathered asynchronously, and FrameStatsCallback
                                    // receives the elapsed time, the request and the label.
                                    peerConnection.getStats(new FrameStatsCallback(xboxStreamer, elapsedRealtime, keyframeRequest, str2));
                                }
                            }
                            if (keyframeRequest.done) {
                                // Once the request is done, the repeating frame task is cancelled
                                // without interrupting a running tick, and the field is cleared.
                                Future future = xboxStreamer.frameTask;
                                if (future != null) {
                                    future.cancel(false);
                                }
                                xboxStreamer.frameTask = null;
                            }
                        }
                    }
                    return;
                } catch (Exception e5) {
                    // An exception from this tick is logged with its message and the tick ends.
                    XboxStreamer.logMessage("ilk kare tan\u0131s\u0131: " + e5.getMessage());
                    return;
                }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
