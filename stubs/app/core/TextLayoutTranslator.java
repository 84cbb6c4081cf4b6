// Stand-in for a merged constant class of the renamed libraries (the callers use it for alignment constants and
// text-line helpers too). ComponentFactory makes kind 0, Firebase's DefaultUserAgentPublisher: it joins the library
// versions it is given into the user-agent text. Arrangement2 extends it (the arrangements share the merged class).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TextLayoutTranslator implements InstallReporter, Step {
    public final int kind;
    public final List<Object> libraryVersions = new ArrayList<>();

    /** Alignment constants under the names these callers use (the same objects as in Alignments). */
    public static final Alignments.Bias TOP_LEFT = Alignments.TOP_START;
    public static final HorizontalAlignment TOP_EDGE = Alignments.TOP_EDGE;
    public static final HorizontalAlignment MIDDLE_EDGE = Alignments.MIDDLE_EDGE;
    public static final Alignments.Vertical MIDDLE = Alignments.MIDDLE;
    public static final Alignments.Bias CENTER = Alignments.center;
    public static final Alignments.Vertical START = Alignments.TOP;
    public static final Alignments.Vertical verticalCenter = Alignments.MIDDLE;
    public static final HorizontalBias2 horizontalStart = new HorizontalBias2(-1f);
    /** A column's default horizontal alignment (Alignment.Start). */
    public static final HorizontalAlignment defaultAlignment = Alignments.START;
    /** The nine Box alignments (Alignment.TopCenter ... BottomEnd). */
    public static final Alignments.Bias TOP_CENTER = Alignments.topCenter;
    public static final Alignments.Bias TOP_RIGHT = new Alignments.Bias(1f, -1f);
    public static final Alignments.Bias CENTER_LEFT = new Alignments.Bias(-1f, 0f);
    public static final Alignments.Bias CENTER_RIGHT = new Alignments.Bias(1f, 0f);
    public static final Alignments.Bias BOTTOM_LEFT = new Alignments.Bias(-1f, 1f);
    public static final Alignments.Bias BOTTOM_CENTER = Alignments.bottomCenter;
    public static final Alignments.Bias BOTTOM_RIGHT = new Alignments.Bias(1f, 1f);

    public TextLayoutTranslator(int kind) {
        this.kind = kind;
    }

    /** The user agent: "name/version" of every library version, space separated. */
    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        for (Object version : libraryVersions) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(version);
        }
        return sb.toString();
    }

    /** As profileinstaller's logging DiagnosticsCallback: each result goes to the log. */
    @Override
    public void report(int code, Object data) {
        android.util.Log.d("ProfileInstaller", "result " + code + (data != null ? ": " + data : ""));
    }

    /** As Arrangement.Start: children side by side from the start (the arrangements override this). */
    @Override
    public void process(Callback2 density, int total, int[] sizes, LayoutDirection direction, int[] positions) {
        int pos = 0;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = direction == LayoutDirection.Rtl ? total - pos - sizes[i] : pos;
            pos += sizes[i];
        }
    }

    /** The key check of the engine with a key and no AI model behind it, DeepL (AnnotationTranslatorService). */
    public static RequestStatus checkKeyStatus(String key) {
        return AnnotationTranslatorService.checkKeyStatus(key);
    }

    /** The key check of an AI engine: one test line with the key and model (AiKeyCheck). */
    public static TranslationOutcome translateText(Engine provider, String key, AiModel model, AiTranslatorConfig config,
            java.util.List context, String target, String prompt) {
        return AiKeyCheck.translateText(provider, key, model, config, context, target, prompt);
    }
}
