/*
 * Sets a StaticLayout.Builder's text direction from the TextView's getTextDirectionHeuristic,
 * called through ReflectUtils.invokeOrDefault with FIRSTSTRONG_LTR as the default.
 */
package app.core;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class StaticLayoutTextDirection extends TextLayoutHelper2 {
    @Override
    public void configureBuilder(StaticLayout.Builder builder, TextView textView) {
        TextDirectionHeuristic heuristic = (TextDirectionHeuristic) ReflectUtils.invokeOrDefault(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR);
        builder.setTextDirection(heuristic);
    }
}
