// Stand-in for AppCompat's AppCompatTextViewAutoSizeHelper.Impl, renamed: the per-API step that finishes a
// StaticLayout.Builder for a TextView (the base does nothing; API 29+ sets the text direction).
package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextLayoutHelper2 {
    public void configureBuilder(StaticLayout.Builder builder, TextView textView) {
    }

    public boolean isHorizontallyScrollable(TextView textView) {
        return (Boolean) ReflectUtils.invokeOrDefault(textView, "getHorizontallyScrolling", Boolean.FALSE);
    }
}
