package app.core;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.taldelor.mobile.ui.MainActivity;

import java.io.File;

/**
 * One Runnable for several one-line jobs, chosen by kind; target is the object the job works on.
 * 10: the app has run for a while, so the startup marker is removed (the next start counts from 0).
 * 19: MainActivity starts the translation once the old service has had time to stop.
 * 22: the sample frame loop of a SampleFrameSource, until it is disposed.
 * 26: shows the soft keyboard for a View.
 * 27: one SSE heartbeat of an EventStreamServer.
 * 29: runs the queued input-connection requests of an AndroidTextInputService.
 */
public final class DispatchRunnable implements Runnable {
    /** Pause between two sample frames. */
    public static final long SAMPLE_FRAME_INTERVAL_MS = 1000L;

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                clearStartupMarker(((Application) this.target).getFilesDir());
                return;
            case 19:
                ((MainActivity) this.target).startTranslation();
                return;
            case 22:
                runSampleFrames((SampleFrameSource) this.target);
                return;
            case 26: {
                View view = (View) this.target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
                return;
            }
            case 27:
                // An SSE comment line: clients ignore it, but it keeps idle connections open.
                ((EventStreamServer) this.target).broadcast(": heartbeat\n\n", false);
                return;
            case 29:
                runInputRequests((AndroidTextInputService) this.target);
                return;
            default:
                throw new IllegalStateException("DispatchRunnable kind " + this.kind);
        }
    }

    /** Removes the marker and its .tmp sibling; a failure only leaves them for the next start. */
    public static void clearStartupMarker(File filesDir) {
        try {
            new File(filesDir, "startup-marker.txt").delete();
            new File(filesDir, "startup-marker.txt.tmp").delete();
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    private static void runSampleFrames(SampleFrameSource source) {
        // the frames begin: the session streams, as the console's and the Xbox's report on connecting
        source.frameOptions.emit(SessionConnected.INSTANCE);
        int frame = 0;
        while (source.running) {
            ScreenSource image = SampleFrameSource.renderSampleFrame(frame);
            source.lastFrameTime = SystemClock.elapsedRealtime();
            source.frameSource.invoke(image);
            frame++;
            try {
                Thread.sleep(SAMPLE_FRAME_INTERVAL_MS);
            } catch (InterruptedException e) {
                // dispose interrupts the sleep; the loop then sees running false.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Folds the queued requests into one wanted state (StartInput/StopInput also show/hide the
     * keyboard), then restarts the input connection if it was asked for and shows or hides the
     * keyboard. Requests queued while this runs schedule the next run.
     */
    private static void runInputRequests(AndroidTextInputService service) {
        boolean restart = false;
        Boolean showKeyboard = null;
        MutableNodeVector queue = service.requestQueue;
        // The requests are queued and run on the same (main) thread, so no lock is needed.
        {
            Object[] content = queue.content;
            for (int i = 0; i < queue.size; i++) {
                InputConnectionCommand command = (InputConnectionCommand) content[i];
                if (command == InputConnectionCommand.StartInput) {
                    restart = true;
                    showKeyboard = Boolean.TRUE;
                } else if (command == InputConnectionCommand.StopInput) {
                    restart = true;
                    showKeyboard = Boolean.FALSE;
                } else if (command == InputConnectionCommand.ShowKeyboard) {
                    showKeyboard = Boolean.TRUE;
                } else if (command == InputConnectionCommand.HideKeyboard) {
                    showKeyboard = Boolean.FALSE;
                }
            }
            queue.clear();
            service.scheduledUpdate = null;
        }
        View view = service.view;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (restart) {
            imm.restartInput(view);
        }
        if (Boolean.TRUE.equals(showKeyboard)) {
            imm.showSoftInput(view, 0);
        } else if (Boolean.FALSE.equals(showKeyboard)) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
