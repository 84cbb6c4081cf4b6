/*
 * Runs an InstructionRun built from the captured pipeline, preset, rendered state, candidate and
 * lists, optionally gated by the pipeline's TextMatcher. When enabled, the run happens while
 * holding the matcher's lock, and only if the matcher's retryCount still equals the captured
 * revision and the candidate text is not already matched. The text is then recorded, and a daemon
 * timer hands the matcher to a PollingTimerTask four seconds later. When disabled, the run happens
 * at once with no recording.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class InstructionExpiryTask implements Function0 {
    public final boolean enabled;
    public final Pipeline state;
    public final Candidate instruction;
    public final int revision;
    public final Preset listener;
    public final Rendered rendered;
    public final List dispatcher;
    public final ArrayList items;

    public InstructionExpiryTask(boolean enabled, Pipeline pipeline, Candidate candidate, int revision, Preset preset, Rendered rendered, List list, ArrayList arrayList) {
        this.enabled = enabled;
        this.state = pipeline;
        this.instruction = candidate;
        this.revision = revision;
        this.listener = preset;
        this.rendered = rendered;
        this.dispatcher = list;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        Pipeline pipeline = this.state;
        Candidate candidate = this.instruction;
        int revision = this.revision;
        Preset preset = this.listener;
        Rendered rendered = this.rendered;
        List list = this.dispatcher;
        ArrayList arrayList = this.items;
        InstructionRun instructionRun = new InstructionRun(pipeline, preset, rendered, candidate, list, arrayList);
        if (enabled) {
            TextMatcher textMatcher = pipeline.textMatcher;
            String text = candidate.text;
            synchronized (textMatcher) {
                Intrinsics.checkNotNullParameter(text, "text");
                // A changed retryCount means the captured revision is stale, so the call does
                // nothing at all.
                if (textMatcher.retryCount == revision && !textMatcher.matchesExisting(text)) {
                    textMatcher.entries.addLast(ButtonTextNormalizer.normalizeText(text));
                    // Keep at most 20 recent entries
                    while (textMatcher.entries.size > 20) {
                        textMatcher.entries.removeFirst();
                    }
                    // The matcher is stopped before running is set and before the new timer
                    // replaces textMatcher.timer.
                    textMatcher.stop();
                    textMatcher.running = true;
                    // lastRunMs is the owner's current clock value plus the same 4000 ms used for
                    // the timer delay.
                    textMatcher.lastRunMs = ((Number) textMatcher.owner.invoke()).longValue() + 4000L;
                    instructionRun.invoke();
                    Timer timer = new Timer("Lexora instruction expiry", true);
                    timer.schedule(new PollingTimerTask(textMatcher), 4000L);
                    textMatcher.timer = timer;
                }
            }
        } else {
            instructionRun.invoke();
        }
        return Unit.INSTANCE;
    }
}
