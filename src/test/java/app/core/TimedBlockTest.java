/*
 * Launches a block through TaggedBiFunction tag 4, on a Main-dispatcher scope owned by its own
 * Job, and advances the Robolectric main looper in steps. The block must run at exactly 500 ms,
 * not at 499, and must not run once the job is cancelled partway through a second delay.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The sign-in page's timer (TaggedBiFunction tag 4 launching a TimedBlock) on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class TimedBlockTest {
    @Test
    public void runsBlockAfterItsDelayAndNeverOnceItsScopeIsCancelled() {
        Job job = Jobs.create();
        CoroutineScopeImpl scope = CoroutineScopeKt.e(TextJoiner.plus(job, Dispatchers.Main));
        TaggedBiFunction timer = new TaggedBiFunction(scope, 4);
        int[] runs = {0};
        Clock block = () -> {
            runs[0]++;
            return Unit.INSTANCE;
        };

        timer.invoke(500L, block);
        idle(499);
        assertEquals(0, runs[0]);
        idle(1);
        assertEquals(1, runs[0]);

        timer.invoke(500L, block);
        idle(200);
        // Cancelled 200 ms into the second delay, so the next 1000 ms pass the 500 ms mark, yet
        // the count must stay at 1.
        job.cancel();
        idle(1000);
        assertEquals(1, runs[0]);
    }

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
