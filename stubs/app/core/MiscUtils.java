// Stand-in for Compose UI's ConstraintsKt helpers (Constraints(...), constrain, offset), renamed into a grab-bag;
// hands on to PackedConstraints.
package app.core;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** Constraints$default(maxWidth, maxHeight, mask): bits 2 and 8 of the mask leave that bound unbounded. */
    public static long constraints(int maxWidth, int maxHeight, int mask) {
        int w = (mask & 2) != 0 ? PackedConstraints.INFINITY : maxWidth;
        int h = (mask & 8) != 0 ? PackedConstraints.INFINITY : maxHeight;
        return PackedConstraints.create(0, w, 0, h);
    }

    public static long makeConstraints(int maxWidth, int maxHeight, int mask) {
        return constraints(maxWidth, maxHeight, mask);
    }

    public static long createMaxConstraints(int maxWidth, int maxHeight, int mask) {
        return constraints(maxWidth, maxHeight, mask);
    }

    public static long defaultConstraints(int maxWidth, int maxHeight, int mask) {
        return constraints(maxWidth, maxHeight, mask);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.offset(horizontal, vertical): the bounds moved by the given amounts, never below 0. */
    public static long offsetConstraints(int horizontal, int vertical, long c) {
        int minW = Math.max(0, PackedConstraints.minWidth(c) + horizontal);
        int maxW = add(PackedConstraints.maxWidth(c), horizontal);
        int minH = Math.max(0, PackedConstraints.minHeight(c) + vertical);
        int maxH = add(PackedConstraints.maxHeight(c), vertical);
        return PackedConstraints.create(minW, Math.max(minW, maxW), minH, Math.max(minH, maxH));
    }

    private static int add(int bound, int delta) {
        return bound == PackedConstraints.INFINITY ? bound : Math.max(0, bound + delta);
    }

    /** constrainWidth (the renamer called it coerceHeight). */
    public static int coerceHeight(int width, long c) {
        return PackedConstraints.constrainWidth(c, width);
    }

    /** constrainHeight (the renamer called it coerceWidth). */
    public static int coerceWidth(int height, long c) {
        return PackedConstraints.constrainHeight(c, height);
    }

    /** Constraints.constrain(other): other's bounds coerced into these. */
    public static long constrain(long c, long other) {
        int minW = PackedConstraints.constrainWidth(c, PackedConstraints.minWidth(other));
        int maxW = PackedConstraints.constrainWidth(c, PackedConstraints.maxWidth(other));
        int minH = PackedConstraints.constrainHeight(c, PackedConstraints.minHeight(other));
        int maxH = PackedConstraints.constrainHeight(c, PackedConstraints.maxHeight(other));
        return PackedConstraints.create(minW, maxW, minH, maxH);
    }

    /** The largest size the other axis may take when one axis is as large as size (Compose's packing limit). */
    public static int i(int size) {
        if (size < 0x1FFF) {
            return 0x3FFFE;
        }
        if (size < 0x7FFF) {
            return 0xFFFE;
        }
        if (size < 0xFFFF) {
            return 0x7FFE;
        }
        if (size < 0x3FFFF) {
            return 0x1FFE;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Unboxed enum/int-class equality (Compose's XxxType.equals-impl0). */
    public static boolean sameInt(int first, int second) {
        return first == second;
    }

    /** Okio's checkOffsetAndCount(size, offset, byteCount): fails when offset/byteCount fall outside 0..size. */
    public static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * The history list's row (app): time and game, the recognised line and its translation; clicking the row
     * copies the entry to the clipboard (as the row's semantics onClick, labelled history_copy, does).
     */
    public static void HistoryItem(HistoryEntry entry, UiComposer composer, int changed) {
        composer.startRestartGroup(-1616761110);
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        String time = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT)
                .format(new java.util.Date(entry.time));
        String header = entry.game == null || entry.game.isEmpty() ? time : time + " \u00b7 " + entry.game;
        TextComposable.Text(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        TextComposable.Text(entry.source, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        String label = StringResources.stringResource(com.targamgi.app.R.string.history_copy, composer);
        kotlin.jvm.functions.Function0 onClick = () -> {
            copyToClipboard(new ClipboardHost(context), context, entry);
            return kotlin.Unit.INSTANCE;
        };
        Modifier row = ModifierCompanion.INSTANCE.then(SemanticsElement.clickable(true, "Button", onClick))
                .then(SemanticsElement.description(label));
        String translation = entry.translation == null ? "" : entry.translation;
        TextComposable.Text(translation, row, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (c, f) -> {
                HistoryItem(entry, (UiComposer) c, ChangedFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Copies a history entry (its source line and translation) to the clipboard and says so in a toast. */
    public static void copyToClipboard(ClipboardHost clipboard, android.content.Context context, HistoryEntry entry) {
        String text = entry.translation == null || entry.translation.isEmpty() ? entry.source : entry.source + "\n" + entry.translation;
        clipboard.setText(text);
        if (context != null) {
            android.widget.Toast.makeText(context, com.targamgi.app.R.string.history_copied, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The selection magnifier's center for a handle at the anchor (packed offset). The stand-in lays no text out,
     * so there is no center: Offset.Unspecified.
     */
    public static long findTextOffset(TimelineViewModel manager, long magnifierSize, Object anchor) {
        return PackedOffset.UNSPECIFIED;
    }

    /** The Firebase transport's Logging.d(tag, format, arg): a debug line under "TRuntime." + tag when loggable. */
    public static void logDebug(String tag, String format, Object arg) {
        String fullTag = "TRuntime." + tag;
        if (android.util.Log.isLoggable(fullTag, android.util.Log.DEBUG)) {
            android.util.Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * One step of joining key/value pairs into text: a separator (separator.value, ", " when unset) before every
     * pair but the first, then "key=value"; the text is kept as a StringBuilder in out.byteStream.
     */
    public static void appendEntry(CounterHolder count, ObjectBox separator, Object out, String key, String value) {
        StringBuilder text;
        try {
            java.lang.reflect.Field field = out.getClass().getField("byteStream");
            Object held = field.get(out);
            if (held instanceof StringBuilder) {
                text = (StringBuilder) held;
            } else {
                text = new StringBuilder();
                field.set(out, text);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (count.value++ > 0) {
            text.append(separator.value != null ? separator.value.toString() : ", ");
        }
        text.append(key).append('=').append(value);
    }
}
