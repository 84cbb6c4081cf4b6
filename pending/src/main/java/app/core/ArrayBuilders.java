package app.core;

import com.targamgi.app.R;

/**
 * Settings-screen pieces the screens call by this name (members other callers need are added beside these).
 */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    /** What the text-field scroller's saver keeps: the offset and whether the orientation is vertical. */
    public static java.util.List<Object> matchesOrientation(float offset, boolean vertical) {
        return java.util.Arrays.asList(Float.valueOf(offset), Boolean.valueOf(vertical));
    }

    /** Stores an int in a mutable state (the state's setter, boxed). */
    public static void setInt(MutableValue state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    /** Hands an element a channel dropped to its onUndeliveredElement handler. */
    public static void resume(ElementHandler handler, Object element, CoroutineContext context) {
        handler.onUndelivered(element, context);
    }

    /** kotlinx's callUndeliveredElement: hands a dropped element to the channel's onUndeliveredElement function. */
    public static void callUndeliveredElement(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        onUndeliveredElement.invoke(element);
    }

    /** The shared wall clock in milliseconds. */
    public static final SystemClock3 SYSTEM_CLOCK = new SystemClock3();

    /** The settings row's value for where translations are shown (phone, TV, second screen or OBS). */
    public static String targetLanguageLabel(SettingsStore store, UiComposer composer) {
        DisplayTarget target = store.getTarget();
        int id;
        switch (target) {
            case PHONE:
                id = R.string.main_phone_view;
                break;
            case WEB:
                id = R.string.second_screen_title;
                break;
            case OBS:
                id = R.string.obs_overlay;
                break;
            default:
                id = R.string.main_target_tv;
                break;
        }
        return StringResources.stringResource(id, composer);
    }

    /** CoroutineContext.ensureActive(): throws the job's cancellation when the context's job is no longer active. */
    public static void checkContext(CoroutineContext context) {
        Object job = context.get(Job.KEY);
        if (job instanceof Job && !((Job) job).isActive()) {
            throw ((Job) job).getCancellationException();
        }
    }
}
