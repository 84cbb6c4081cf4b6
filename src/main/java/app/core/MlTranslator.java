/*
 * Translates English text to Arabic with an on-device ML Kit translator, reached through a
 * MachineTranslator fallback that is built with the shared cache and a bound reference to machine.
 * translate and setLanguage go to that fallback, while list translation goes through
 * TranslationUtils.translateAll with this instance. awaitTask turns ML Kit task failures into
 * IOExceptions thrown unchecked, and downloadModel classifies those failures to retry a model
 * download once on network or unavailable errors.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.SetsKt;
public final class MlTranslator implements TranslationService2, AutoCloseable {
    public final JsonLineCache cache;
    public final Translator mlBackend;
    public final TranslationService2 fallback;
    /** The ML Kit client under the name the error-message helper uses. */
    public final Translator translator;
    
    public MlTranslator(JsonLineCache cache, app.core.Glossary glossary) {
        this.cache = cache;
        TranslatorOptions options = new TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.ENGLISH)
            .setTargetLanguage(TranslateLanguage.ARABIC)
            .build();
        this.mlBackend = Translation.getClient(options);
        this.translator = this.mlBackend;
        // Runs last because the fallback needs cache already set and binds machine, which uses
        // mlBackend.
        this.fallback = createFallback();
    }
    
    public static <T> T awaitTask(Task<T> task, long timeoutSeconds) {
        try {
            // Blocks the calling thread for at most timeoutSeconds.
            return Tasks.await(task, timeoutSeconds, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // The task's failure cause becomes the IOException's cause, so mapMlKitError can still
            // find an MlKitException one level down.
            throw sneakyThrow(new IOException(StringHelpers.concatStrings("ML Kit: ", cause != null ? cause.getMessage() : null), e.getCause()));
        } catch (TimeoutException e) {
            throw sneakyThrow(new IOException("ML Kit timeout", e));
        } catch (InterruptedException e) {
            // An interruption is rethrown as it is, unwrapped; sneakyThrow lets these checked
            // exceptions leave without a throws clause.
            throw sneakyThrow(e);
        }
    }
    
    /** Makes sure the on-device model is present: downloads it when needed (throws on failure). */
    public static void ensureModel(MlTranslator mlTranslator) {
        downloadModel(mlTranslator);
    }

    public static void downloadModel(MlTranslator mlTranslator) {
        Translator translator = mlTranslator.mlBackend;
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        ThreadSleeper sleeper = ThreadSleeper.DEFAULT;
        try {
            Task<Void> downloadTask = translator.downloadModelIfNeeded(conditions);
            // Waits up to 300 seconds for the download.
            awaitTask(downloadTask, 300L);
        } catch (Exception error) {
            Set<ErrorType> retryableTypes = SetsKt.setOf(ErrorType.NETWORK, ErrorType.UNAVAILABLE);
            ErrorType type = mapMlKitError(error);
            // Only NETWORK or UNAVAILABLE failures get one retry after 1.5 s; a TIMEOUT, for
            // example an IOException wrapping a TimeoutException, is rethrown at once.
            if (retryableTypes.contains(type)) {
                sleeper.sleep(1500L);
                Task<Void> retryTask = translator.downloadModelIfNeeded(conditions);
                // If the single retry fails, that failure propagates with no further attempt.
                awaitTask(retryTask, 300L);
                return;
            }
            throw error;
        }
    }

    // Classifies a failure by walking its cause chain
    private static ErrorType mapMlKitError(Throwable error) {
        Throwable current = error;
        while (current != null) {
            if (current instanceof TimeoutException || current instanceof SocketTimeoutException) {
                return ErrorType.TIMEOUT;
            }
            if (current instanceof MlKitException) {
                int errorCode = ((MlKitException) current).getErrorCode();
                // The first MlKitException found decides the result: codes 14, 17 and 101 map to
                // these types, and any other code maps to UNKNOWN without looking further down the
                // chain.
                if (errorCode == 14) {
                    return ErrorType.UNAVAILABLE;
                }
                if (errorCode == 17) {
                    return ErrorType.NETWORK;
                }
                if (errorCode == 101) {
                    return ErrorType.STORAGE;
                }
                return ErrorType.UNKNOWN;
            }
            current = current.getCause();
        }
        // A chain with neither a timeout nor an MlKitException, including a null input, is
        // UNKNOWN.
        return ErrorType.UNKNOWN;
    }

    @Override
    public boolean isReady() {
        // Always reports not ready, whatever the model state.
        return false;
    }
    
    @Override
    public void setLanguage(String name) {
        fallback.setLanguage(name);
    }
    
    @Override
    public String getLanguage() {
        // Always reports Arabic, whatever setLanguage was given.
        return "ar";
    }

    @Override
    public List translateAll(List list) {
        return TranslationUtils.translateAll(this, list);
    }
    
    @Override
    public String translate(String text) {
        return fallback.translate(text);
    }
    
    public TranslationService2 createFallback() {
        boolean machineEnabled = MachineTranslator.enabled;
        BoundMethodRef machine = new BoundMethodRef(1, this, MlTranslator.class, "machine", "machine(Ljava/lang/String;)Ljava/lang/String;", 0, 6);
        // The cache is shared with the fallback, and the bound reference targets this instance's
        // machine method.
        return new MachineTranslator(20, cache, machine);
    }

    /** The on-device translation of one text, bound as the MachineTranslator's callback. */
    public final String machine(String text) {
        // Waits at most 10 seconds per text.
        return awaitTask(mlBackend.translate(text), 10L);
    }

    public static <T> T await(Task<T> task, long timeoutSeconds) {
        return awaitTask(task, timeoutSeconds);
    }

    @Override
    public List translateList(List list) {
        return translateAll(list);
    }

    @Override
    public void close() {
        mlBackend.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
