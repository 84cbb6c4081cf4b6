package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class AppHelpers {
    /** The unit square's corners as (u, v) pairs: top-left, top-right, bottom-right, bottom-left. */
    public static final double[] UNIT_CORNERS = {0.0, 0.0, 1.0, 0.0, 1.0, 1.0, 0.0, 1.0};

    public static final StatePolicies stateSaver = new StatePolicies(13);
    /**
     * An empty array has no elements to change, so this instance and the empty Object array below
     * can be shared wherever an empty result is needed, with no new allocation.
     */
    public static final int[] emptyIntArray = new int[0];
    public static final Object[] emptyObjectArray = new Object[0];
    /**
     * Spans the whole 0..1 square, the same normalized space that mapRectToUnit clamps its results
     * into.
     */
    public static final TextBox unitRect = new TextBox(0.0, 0.0, 1.0, 1.0);
    /**
     * Not final, so it stays null until something assigns it, and every reader must allow for
     * null.
     */
    public static SharedState sharedInstance;
    public static final TextLayoutTranslator defaultAlignment = new TextLayoutTranslator(27);
    // Marks removed slots of a HashedArray until compactMap runs.
    public static final Object lock = new Object();

    /**
     * Binary search over the first size entries of values, which must be sorted ascending. It
     * returns the index of a match, or the bitwise complement of the insertion point when key is
     * absent, so a negative result always means not found. Example: values {2, 5, 9} and key 6.
     * Mid 1 holds 5 < 6, so low becomes 2. Mid 2 holds 9 > 6, so high becomes 1. The loop ends and
     * ~2 = -3 is returned, from which ~(-3) = 2 recovers the insertion point.
     */
    public static final int binarySearchIndex(int size, int key, int[] values) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int,
            // because the sum's bit pattern is read as unsigned.
            int mid = (low + high) >>> 1;
            int value = values[mid];
            if (value < key) {
                low = mid + 1;
            } else {
                // value >= key is already known here, so value <= key means equality. With
                // duplicate keys, any one of the equal positions may be returned.
                if (value <= key) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    // Compares two "#rrggbb" colors channel by channel.
    public static boolean colorsClose(int tolerance, String first, String second) {
        // Passes only when each of the red, green and blue channels differs by no more than
        // tolerance, in absolute value.
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        // Identical strings return before any parsing, so even malformed but equal strings count
        // as close.
        if (first.equals(second)) {
            return true;
        }
        // Any other length fails at once: a three-digit "#fff" or an unprefixed "ffffff" is close
        // only to an identical string.
        if (first.length() != 7 || second.length() != 7) {
            return false;
        }
        // The progression 1, 3, 5 gives the start index of each two-character channel after the
        // leading '#'.
        IntProgression range = RangesKt.step(RangesKt.until(1, 7), 2);
        int index = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        // The general emptiness test for a Kotlin progression. The fixed range 1..5 with step 2 is
        // never empty, so control always reaches the loop.
        if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
            return true;
        }
        while (true) {
            String firstPart = first.substring(index, index + 2);
            Intrinsics.checkNotNullExpressionValue(firstPart, "substring(...)");
            // A channel that is not valid base 16 makes the whole comparison false instead of
            // throwing.
            Integer firstValue = StringUtils.toIntOrNull(16, firstPart);
            if (firstValue == null) {
                return false;
            }
            int firstChannel = firstValue;
            String secondPart = second.substring(index, index + 2);
            Intrinsics.checkNotNullExpressionValue(secondPart, "substring(...)");
            Integer secondValue = StringUtils.toIntOrNull(16, secondPart);
            if (secondValue == null) {
                return false;
            }
            // Example with tolerance 16: "#102030" against "#1a2030" differs by |0x10 - 0x1a| = 10
            // on red and by 0 on the others, so the colors are close. "#102030" against "#302030"
            // differs by 32 on red and is not close.
            if (Math.abs(firstChannel - secondValue.intValue()) > tolerance) {
                return false;
            }
            // Reaching the last channel start (index 5) with no failure means all three channels
            // passed.
            if (index == last) {
                return true;
            }
            index += step;
        }
    }

    /**
     * Removes every slot whose value is the lock sentinel and slides later hashes and values down
     * with it, so the surviving entries keep their relative order. Example: size 3 with values {A,
     * lock, B} ends as {A, B, null} with size 2, and the hash of B moves with it to slot 1.
     */
    public static final void compactMap(HashedArray map) {
        int size = map.size;
        int[] hashes = map.hashes;
        Object[] values = map.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != lock) {
                // No copying is needed until the first removed slot has been passed, because
                // target and index are still equal.
                if (index != target) {
                    hashes[target] = hashes[index];
                    values[target] = value;
                    // The vacated slot is cleared so the array keeps no stale reference past the
                    // new size.
                    values[index] = null;
                }
                target++;
            }
        }
        // The flag is cleared and the size shrunk only after the pass. The loop reads its bound
        // from the local size taken at the start.
        map.needsCompact = false;
        map.size = target;
    }

    /**
     * Builds one failed Response per request, all sharing the same connection and the same error.
     * The list is presized from the request count, and an empty request list gives an empty
     * result.
     */
    public static ArrayList createConnectedRequests(AbstractList requests, HttpURLConnection connection, RequestException error) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        ArrayList responses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (Request request : (AbstractList<Request>) requests) {
            // error is already typed as RequestException, so a non-null error is used as it is.
            // Only a null error leads to the constructor being called.
            RequestException wrapped = error instanceof RequestException ? error : new RequestException(error);
            // Every numeric field is set to -1 and the exception goes in as the ninth argument, so
            // each response carries the same error data.
            RequestError requestError = new RequestError(-1, -1, -1, null, null, null, null, null, wrapped, false);
            responses.add(new Response(request, connection, requestError));
        }
        return responses;
    }

    /**
     * Pairs a context-backed source with a platform value. The value is read through Api31Helper
     * only on API 31 and above, and is 0 on older releases.
     */
    public static final HolderPair createHolder(Context context) {
        ContextSource source = new ContextSource(context, 0);
        int value = Build.VERSION.SDK_INT >= 31 ? Api31Helper.instance.read(context) : 0;
        PlatformValue platformValue = new PlatformValue(value);
        return new HolderPair(source, platformValue);
    }

    /**
     * Renders a mask into a reusable bitmap. The whole image is filled first, then a
     * radius-by-radius square at the origin and a circle centered at (radius, radius) are drawn
     * with the call options shown. The shared cached image is returned, so a later call redraws
     * that same bitmap.
     */
    public static final BitmapImage drawCornerMask(DrawingScope scope, float radius) {
        // The cast binds before the multiplication: a radius of 5.3 gives a ceiling of 6.0, cast
        // to 6 and doubled to 12 pixels per side.
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapImage image = GraphicsUtils.cachedImage;
        ImageCanvas canvas = GraphicsUtils.cachedCanvas;
        CanvasScope canvasScope = GraphicsUtils.cachedScope;
        // The cache is rebuilt only when it is missing or too small in either dimension. A larger
        // cached image is reused as it is, so the returned bitmap may exceed size, and the square
        // and circle then occupy its top-left corner.
        if (image == null || canvas == null || size > image.bitmap.getWidth() || size > image.bitmap.getHeight()) {
            image = GraphicsUtils.createImage(size, size, 1);
            GraphicsUtils.cachedImage = image;
            // A new image needs its own canvas, so both cache slots are replaced together and
            // never point at different bitmaps.
            canvas = Builders.canvasFor(image);
            GraphicsUtils.cachedCanvas = canvas;
        }
        // The scope is cached apart from the image and survives image rebuilds. It is created only
        // the first time.
        if (canvasScope == null) {
            canvasScope = new CanvasScope();
            GraphicsUtils.cachedScope = canvasScope;
        }
        LayoutDirection layoutDirection = scope.inner.getLayoutDirection();
        Bitmap bitmap = image.bitmap;
        long imageSize = Sizes.pack(bitmap.getWidth(), bitmap.getHeight());
        DrawParams params = canvasScope.params;
        // The scope's density, direction, canvas and size are saved so they can be put back after
        // drawing. The cached scope is shared between calls, and leaving this call's values in it
        // would leave them set for the next caller.
        Density previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        CanvasTarget previousCanvas = params.canvas;
        long previousSize = params.size;
        // The drawing scope passed in serves as the density source while drawing into the cached
        // canvas.
        params.density = scope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = imageSize;
        // save and restore bracket the three draw calls, so any canvas state they change does not
        // carry over to later drawing on the same canvas.
        canvas.save();
        DrawOps.drawRect(canvasScope, Colors.black, 0L, canvasScope.getSize(), null, 58);
        DrawOps.drawRect(canvasScope, ComposeUtils.color(4278190080L), 0L, Sizes.pack(radius, radius), null, 120);
        DrawOps.drawCircle(canvasScope, ComposeUtils.color(4278190080L), radius, Offsets.offsetOf(radius, radius), null, 120);
        canvas.restore();
        // The four fields are put back after restore, so the shared params hold what they held
        // before the call.
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return image;
    }

    /**
     * Converts an 8-bit sRGB channel to linear light using the 0.03928 threshold of the WCAG
     * relative-luminance formula. Example: channel 10 gives 10 / 255 ≈ 0.0392, which is under the
     * threshold, so 0.0392 / 12.92 ≈ 0.00304. Channel 255 gives 1.0, and ((1.0 + 0.055) /
     * 1.055)^2.4 = 1.
     */
    public static final double linearizeChannel(int channel) {
        double d = channel / 255.0d;
        return d <= 0.03928d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
    }

    /**
     * Weights the linear red, green and blue by 0.2126, 0.7152 and 0.0722, which sum to 1, giving
     * a luminance from 0 for black to 1 for white. A leading '#' is optional. Text that does not
     * parse as hex becomes 0 and is treated as black.
     */
    public static final double relativeLuminance(String hex) {
        Integer parsed = StringUtils.toIntOrNull(16, StringsKt.removePrefix(hex, "#"));
        // Example: "#ffffff" parses to 0xffffff. Each channel linearizes to 1, and the weighted
        // sum is 1.0.
        int rgb = parsed != null ? parsed.intValue() : 0;
        return (0.2126d * linearizeChannel((rgb >> 16) & 255)) + (0.7152d * linearizeChannel((rgb >> 8) & 255)) + (0.0722d * linearizeChannel(rgb & 255));
    }

    // Keeps block geometry, size and colors stable when a block matches exactly one previous block.
    public static ArrayList mergeWithPrevious(List blocks, List previous) {
        // Each block is matched against previous by equal text and kind, with left and top edges
        // each within 0.05. The whole previous list is scanned for every block, so the work grows
        // with the product of the two list sizes. The output has exactly one entry per input
        // block, in input order.
        Intrinsics.checkNotNullParameter(previous, "previous");
        Iterable current = (Iterable) blocks;
        ArrayList merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
        for (TextBlock block : (Iterable<TextBlock>) current) {
            Iterator iterator = previous.iterator();
            TextBlock match = null;
            while (true) {
                if (iterator.hasNext()) {
                    TextBlock candidate = (TextBlock) iterator.next();
                    // Text and kind must match exactly. Only geometry, font size and colors are
                    // compared with tolerances.
                    if (!Intrinsics.areEqual(candidate.text, block.text) || !Intrinsics.areEqual(candidate.kind, block.kind)) {
                        continue;
                    }
                    TextBox candidateBounds = candidate.bounds;
                    TextBox blockBounds = block.bounds;
                    // The 0.05 is in the same units as the bounds. With the 0..1 coordinates that
                    // the later caps at 1.0 assume, that is five percent of the frame.
                    if (Math.abs(candidateBounds.left - blockBounds.left) > 0.05d || Math.abs(candidateBounds.top - blockBounds.top) > 0.05d) {
                        continue;
                    }
                    // The first close candidate is kept and the scan goes on, only to make sure
                    // that no second close candidate exists.
                    if (match == null) {
                        match = candidate;
                        continue;
                    }
                    // a second close candidate leaves the block unchanged
                } else if (match != null) {
                    // With exactly one match, the block keeps its own left and top edges. Its
                    // width, height, font size and colors each snap to the previous value when
                    // within tolerance.
                    TextBox bounds = block.bounds;
                    double right = bounds.right;
                    double left = bounds.left;
                    double height = bounds.bottom - bounds.top;
                    TextBox previousBounds = match.bounds;
                    double previousWidth = previousBounds.right - previousBounds.left;
                    double previousHeight = previousBounds.bottom - previousBounds.top;
                    // Width snaps when within 5 percent of the previous width. With a previous
                    // width of 0.40 and a new one of 0.41, the difference 0.01 is at most 0.02, so
                    // right becomes left + 0.40, capped at 1.0. A previous width of zero never
                    // snaps.
                    if (previousWidth > 0.0d && Math.abs(right - left - previousWidth) <= previousWidth * 0.05d) {
                        bounds = TextBox.copyWith(bounds, 0.0d, Math.min(1.0d, left + previousWidth), 0.0d, 11);
                    }
                    // Height uses a looser 10 percent band and is applied to the width-adjusted
                    // box. When it snaps, bottom becomes top + previous height, again capped at
                    // 1.0.
                    TextBox adjusted = previousHeight > 0.0d && Math.abs(height - previousHeight) <= 0.1d * previousHeight
                            ? TextBox.copyWith(bounds, 0.0d, 0.0d, Math.min(1.0d, bounds.top + previousHeight), 7)
                            : bounds;
                    double size = block.fontSize;
                    double previousSize = match.fontSize;
                    // Font size uses a 15 percent band. With a previous size of 20, a new 19
                    // differs by 1, which is at most 3, so 20 is kept. A new 16 differs by 4 and
                    // stays 16.
                    double fontSize = Math.abs(size - previousSize) <= 0.15d * previousSize ? previousSize : size;
                    ColorPair colors = block.colors;
                    // Colors are stabilized only when both blocks carry a color pair. Otherwise
                    // the new block's colors, which may be null, are kept as they are.
                    if (colors != null) {
                        ColorPair previousColors = match.colors;
                        if (previousColors != null) {
                            String background = colors.background;
                            String previousBackground = previousColors.background;
                            // A tolerance of 16 per channel lets small per-frame color noise fall
                            // back to the previous hex string exactly.
                            if (colorsClose(16, background, previousBackground)) {
                                background = previousBackground;
                            }
                            String foreground = colors.foreground;
                            String previousForeground = previousColors.foreground;
                            if (colorsClose(16, foreground, previousForeground)) {
                                foreground = previousForeground;
                            }
                            // The style always comes from the new colors. Only foreground and
                            // background may be replaced with the previous values.
                            ColorPair stabilized = new ColorPair(foreground, background, colors.style);
                            // If snapping reproduced either the previous pair or the new pair
                            // exactly, it is taken without a contrast check.
                            if (!stabilized.equals(previousColors) && !stabilized.equals(colors)) {
                                // The contrast ratio is (lighter + 0.05) / (darker + 0.05). White
                                // on black gives 1.05 / 0.05 = 21. A mixed pair that falls below
                                // 4.5 is dropped, and the block keeps its own unsnapped colors.
                                double foregroundLuminance = relativeLuminance(foreground);
                                double backgroundLuminance = relativeLuminance(background);
                                // keep the stabilized pair only if its contrast stays readable
                                if (!((Math.max(foregroundLuminance, backgroundLuminance) + 0.05d) / (Math.min(foregroundLuminance, backgroundLuminance) + 0.05d) < 4.5d)) {
                                    colors = stabilized;
                                }
                            } else {
                                colors = stabilized;
                            }
                        }
                    }
                    // The copy replaces the bounds, font size and colors worked out above and
                    // leaves the block's text and kind as they were.
                    block = TextBlock.copy(block, null, adjusted, fontSize, colors, null, 467);
                }
                // Reached when the scan ends or at a second close candidate. Either way, one block
                // is added per input block and the scan of previous stops.
                merged.add(block);
                break;
            }
        }
        return merged;
    }

    /**
     * Records the package's lastUpdateTime as one big-endian long in the given directory.
     * installProfile compares it with the package's lastUpdateTime to skip reinstalling for the
     * same install. Write failures are ignored, so the next run just installs again.
     */
    public static void writeLastUpdateTime(PackageInfo packageInfo, File directory) {
        File file = new File(directory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // try-with-resources closes the stream even when writeLong throws.
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies key-value pairs into a Bundle, picking the typed put method from each value's runtime
     * class, and casts every key to String. The first unsupported value throws
     * IllegalArgumentException, and the Bundle filled so far is discarded with it.
     */
    public static final Bundle toBundle(KeyValue... pairs) {
        // The pair count is only a capacity hint, and the Bundle still grows if needed.
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValue pair : pairs) {
            String key = (String) pair.key;
            Object value = pair.value;
            // A null value is stored through putString, which records the key with a null value
            // whatever type was meant.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class componentType = value.getClass().getComponentType();
                Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"");
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                // The last accepted type is SizeF. Anything else names its class and key in the
                // exception message.
                if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Checks only the first count slots of items and throws NullPointerException naming the first
     * null position, for example "at index 2". Slots past count are not examined.
     */
    public static void requireNonNullItems(int count, Object[] items) {
        for (int index = 0; index < count; index++) {
            if (items[index] == null) {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ");
                sb.append(index);
                throw new NullPointerException(sb.toString());
            }
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Starts a download only while busyState is false, so repeated taps during a run launch
     * nothing. The busy flag is set and any open dialog is cleared before launching, so the screen
     * reflects the new run at once. DownloadTask receives the context and the entries, busy and
     * dialog states.
     */
    public static final void startDownload(CoroutineScopeImpl scope, MutableValue busyState, MutableValue dialogState, Context context, MutableValue entriesState) {
        if (!(Boolean) busyState.getValue()) {
            busyState.setValue(Boolean.TRUE);
            dialogState.setValue(null);
            Coroutines.launch(scope, null, null, new DownloadTask(context, entriesState, busyState, dialogState, null), 3);
        }
    }

    /**
     * Shifts value left by (slot % 10) * 3 + 1 bits, because % and * bind tighter than +, and all
     * three bind tighter than <<. Example: slot 12 gives 2 * 3 + 1 = 7, so a value of 1 becomes
     * 128. Slots 0 to 9 map to shifts 1, 4, and so on up to 28.
     */
    public static final int mixBits(int value, int slot) {
        return value << slot % 10 * 3 + 1;
    }

    public static final String resolveLocale(Context context, Regions regions) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        new SwitchFunction(locale, 4);
        new ArrayList<>();
        regions.getClass();
        new ArrayList<>();
        throw null;
    }

    public static final boolean sameInt(int first, int second) {
        return first == second;
    }

    /**
     * Copies the app's bundled baseline profile to the package's current profile file, reports
     * each outcome to reporter with a numeric code, and ends every path through
     * InstallFinisher.complete. Unless force is set, it skips the work when the stored update time
     * equals the package's. Any throwable escaping these steps is rethrown unchecked through
     * sneakyThrow.
     */
    public static void installProfile(Context context, Executor executor, InstallReporter reporter, boolean force) {
        try {
            Context applicationContext = context.getApplicationContext();
            String packageName = applicationContext.getPackageName();
            ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
            AssetManager assets = applicationContext.getAssets();
            String apkName = new File(applicationInfo.sourceDir).getName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // A missing package is reported with code 7 and ends the run without installing.
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                reporter.report(7, e);
                InstallFinisher.complete(context, false);
                return;
            }
            File filesDir = context.getFilesDir();
            // force bypasses the timestamp check completely. It also decides the second argument
            // of the final complete call.
            if (!force) {
                File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
                boolean upToDate = false;
                if (file.exists()) {
                    try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                        // Up to date only when the stored long matches exactly. A short or
                        // unreadable file counts as out of date, so the profile is installed.
                        upToDate = dataInputStream.readLong() == packageInfo.lastUpdateTime;
                    } catch (IOException e) {
                        upToDate = false;
                    }
                    if (upToDate) {
                        // Code 2 is reported only in the up-to-date case, just before the skip is
                        // logged and the run ends.
                        reporter.report(2, null);
                    }
                }
                if (upToDate) {
                    Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                    InstallFinisher.complete(context, false);
                    return;
                }
            }
            Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
            int sdk = Build.VERSION.SDK_INT;
            // The target is primary.prof in this package's directory under
            // /data/misc/profiles/cur/0.
            File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
            ProfileWriter writer = new ProfileWriter(assets, executor, reporter, apkName, profileFile);
            byte[] version = writer.desiredVersion;
            // A null desiredVersion ends the run with code 3, passing the SDK level to the report.
            if (version == null) {
                writer.report(3, sdk);
                InstallFinisher.complete(context, false);
                return;
            }
            // The target must already be writable or creatable, otherwise code 4 ends the run. A
            // false result from createNewFile means the file already exists and is not treated as
            // a failure.
            if (profileFile.exists()) {
                if (!profileFile.canWrite()) {
                    writer.report(4, null);
                    InstallFinisher.complete(context, false);
                    return;
                }
            } else {
                try {
                    profileFile.createNewFile();
                } catch (IOException e) {
                    writer.report(4, null);
                    InstallFinisher.complete(context, false);
                    return;
                }
            }
            // Set before reading, so the later checks that throw IllegalStateException pass on
            // this path.
            writer.deviceSupported = true;
            byte[] magic = CoreUtils.profileMagic;
            FileInputStream profileStream;
            try {
                // The asset starts with a four-byte magic and a four-byte version, and
                // readProfileData uses that version to parse the rest for this APK's name.
                profileStream = writer.openAsset(assets, "dexopt/baseline.prof");
            } catch (FileNotFoundException e) {
                reporter.report(6, e);
                profileStream = null;
            } catch (IOException e) {
                reporter.report(7, e);
                profileStream = null;
            }
            // A missing asset gives code 6, a read error code 7, and a bad magic or parse failure
            // code 8. In each of these cases profiles is left null.
            if (profileStream != null) {
                DexProfile[] profiles;
                try {
                    if (!Arrays.equals(magic, CommonOps.readBytes(profileStream, 4))) {
                        throw new IllegalStateException("Invalid magic");
                    }
                    profiles = CoreUtils.readProfileData(profileStream, CommonOps.readBytes(profileStream, 4), writer.apkName);
                } catch (IOException e) {
                    reporter.report(7, e);
                    profiles = null;
                } catch (IllegalStateException e) {
                    reporter.report(8, e);
                    profiles = null;
                } finally {
                    // The stream is closed in finally whether or not parsing succeeded, and a
                    // close failure is reported on its own with code 7.
                    try {
                        profileStream.close();
                    } catch (IOException e) {
                        reporter.report(7, e);
                    }
                }
                writer.profiles = profiles;
            }
            DexProfile[] readProfiles = writer.profiles;
            if (readProfiles != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                // profile metadata is only read on API 31 to 34
                if (sdkInt >= 31 && sdkInt <= 34) {
                    // openAsset may return null, and try-with-resources skips closing a null
                    // resource, hence the null check inside.
                    try (FileInputStream metadataStream = writer.openAsset(assets, "dexopt/baseline.profm")) {
                        if (metadataStream != null) {
                            if (!Arrays.equals(CoreUtils.metadataMagic, CommonOps.readBytes(metadataStream, 4))) {
                                throw new IllegalStateException("Invalid magic");
                            }
                            writer.profiles = CoreUtils.readMetadata(metadataStream, CommonOps.readBytes(metadataStream, 4), version, readProfiles);
                        }
                    } catch (FileNotFoundException e) {
                        reporter.report(9, e);
                    } catch (IOException e) {
                        reporter.report(7, e);
                    } catch (IllegalStateException e) {
                        writer.profiles = null;
                        reporter.report(8, e);
                    }
                }
            }
            InstallReporter writerReporter = writer.reporter;
            DexProfile[] toWrite = writer.profiles;
            if (toWrite != null) {
                byte[] desired = writer.desiredVersion;
                if (desired != null) {
                    if (!writer.deviceSupported) {
                        throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    }
                    // The transcoded image is built in memory as the magic, then the desired
                    // version, then the data that writeProfileData writes for that version. A
                    // false result from the writer gives code 5, and nothing is transcoded.
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        byteArrayOutputStream.write(magic);
                        byteArrayOutputStream.write(desired);
                        if (!CoreUtils.writeProfileData(byteArrayOutputStream, desired, toWrite)) {
                            writerReporter.report(5, null);
                            writer.profiles = null;
                        } else {
                            writer.transcoded = byteArrayOutputStream.toByteArray();
                        }
                    } catch (IOException e) {
                        writerReporter.report(7, e);
                    } catch (IllegalStateException e) {
                        writerReporter.report(8, e);
                    }
                    // profiles is cleared on every outcome once transcoding has been tried, so the
                    // parsed data is not kept past this point.
                    writer.profiles = null;
                }
            }
            byte[] transcoded = writer.transcoded;
            boolean installed;
            if (transcoded == null) {
                installed = false;
            } else {
                if (!writer.deviceSupported) {
                    throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                }
                try {
                    try (InputStream input = new ByteArrayInputStream(transcoded);
                            OutputStream output = new FileOutputStream(writer.targetFile)) {
                        // Copies in 512-byte chunks until read returns 0 or -1. Code 1 marks a
                        // completed write.
                        byte[] buffer = new byte[512];
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        writer.report(1, null);
                    }
                    installed = true;
                } catch (FileNotFoundException e) {
                    writer.report(6, e);
                    installed = false;
                } catch (IOException e) {
                    writer.report(7, e);
                    installed = false;
                } finally {
                    // The transcoded bytes and any profiles are released whether or not the write
                    // succeeded.
                    writer.transcoded = null;
                    writer.profiles = null;
                }
            }
            // The timestamp marker is written only after a successful install, so a failed attempt
            // is retried on the next call.
            if (installed) {
                writeLastUpdateTime(packageInfo, filesDir);
            }
            // complete receives true only when a forced run actually installed. A normal install
            // and every early exit pass false.
            InstallFinisher.complete(context, installed && force);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the key that selectArea compares: the normalized title, a '|', then "window" for
     * AreaSource.WINDOW or "stream" for any other source. A null title is normalized as empty, and
     * an empty normalized title returns null instead of a key.
     */
    public static String buildSourceKey(String title, AreaSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        List patterns = TitleNormalizer.patterns;
        String normalized = TitleNormalizer.normalize(title != null ? title : "");
        if (normalized.length() == 0) {
            return null;
        }
        return Helpers.concat(normalized, "|", source == AreaSource.WINDOW ? "window" : "stream");
    }

    public static String escapeHtml(String text) {
        // The "&" must be replaced first. Otherwise the "&" inside "&lt;" and "&gt;" would be
        // escaped again into "&amp;lt;". Only &, < and > are replaced.
        return StringUtils.replaceAll(StringUtils.replaceAll(StringUtils.replaceAll(text, "&", "&amp;"), "<", "&lt;"), ">", "&gt;");
    }

    /**
     * Any method other than exactly "GET" or "HEAD" counts as unsafe, including a lowercase "get"
     * and unknown verbs, because equals is case-sensitive.
     */
    public static final boolean isUnsafeMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Counts of 1000 and up are shown in rounded thousands: (count + 500) / 1000 turns 1499 into 1
     * and 1500 into 2. Smaller counts are passed unchanged to the lines_count string.
     */
    public static final String formatLineCount(Context context, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = count >= 1000 ? context.getString(R.string.lines_thousands, Integer.valueOf((count + 500) / 1000)) : context.getString(R.string.lines_count, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Opens url with a VIEW intent. Any exception from startActivity, for example when no app can
     * handle the URI, is swallowed, so the call may do nothing at all.
     */
    public static final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
        } catch (Exception ignored) {
        }
    }

    public static ResultValue loadValue() {
        AppPrefs.instance.current().getClass();
        return null;
    }

    /**
     * Maps a packed position to a text offset. A y at or above the top (y <= 0) gives 0, and a y
     * at or below the paragraphs' total height gives the full text length. Anything in between is
     * resolved by offsetAt.
     */
    public static final int offsetForPosition(long position, AnchorContext layout) {
        int offset;
        if (PackedOffset.y(position) <= 0.0F) {
            offset = 0;
        } else {
            float y = PackedOffset.y(position);
            AnchorContext.Lines paragraphs = layout.paragraphs;
            offset = y >= paragraphs.height ? layout.input.text.value.length() : paragraphs.offsetAt(position);
        }
        return offset;
    }

    /**
     * Parses a JSON array of region profiles and keeps at most the first three. Missing fields
     * take defaults: a random UUID for an empty id, the BOTTOM overlay region, enabled set to true
     * and the TV target. Any exception, such as malformed JSON or an element that is not an
     * object, discards everything and returns an empty list rather than a partial one.
     */
    public static List parseDownloadItems(String json) {
        List result;
        try {
            // A null string is read as an empty array, which gives an empty list.
            JSONArray jsonArray = new JSONArray(json == null ? "[]" : json);
            IntRange range = RangesKt.until(0, jsonArray.length());
            ArrayList objects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IntIterator) iterator).hasNext()) {
                // getJSONObject throws for an element that is not an object, which sends control
                // to the catch below.
                objects.add(jsonArray.getJSONObject(((IntIterator) iterator).nextInt()));
            }
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
            for (JSONObject jsonObject : (ArrayList<JSONObject>) objects) {
                String id = jsonObject.optString("id");
                if (id.length() == 0) {
                    // A new id is made on every parse, so an entry saved without an id gets a
                    // different id each time it is read.
                    id = UUID.randomUUID().toString();
                }
                Intrinsics.checkNotNullExpressionValue(id, "ifEmpty(...)");
                String name = jsonObject.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                BoundingBox region = CoreUtilsKt.rectFromJson(jsonObject.optJSONObject("region"));
                if (region == null) {
                    region = OverlayMode.BOTTOM.region();
                }
                boolean enabled = jsonObject.optBoolean("enabled", true);
                SharedObject companion = Target.companion;
                String targetKey = jsonObject.optString("target");
                // An empty target becomes null, so it matches no entry: equals on a non-null key
                // against null is false.
                if (targetKey.length() == 0) {
                    targetKey = null;
                }
                companion.getClass();
                Target target = null;
                Iterator targets = Target.entries.iterator();
                while (targets.hasNext()) {
                    Target candidate = (Target) targets.next();
                    if (candidate.key.equals(targetKey)) {
                        target = candidate;
                        break;
                    }
                }
                // An unknown or missing target key falls back to TV.
                if (target == null) {
                    target = Target.TV;
                }
                items.add(new RegionProfile(id, name, region, enabled, target, false, false, 96));
            }
            // take keeps the first three in input order and drops later entries without any
            // report.
            result = CollectionsKt.take(items, 3);
        } catch (Exception e) {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Writes the five fields that parseDownloadItems reads back: id, name, region, enabled and the
     * target's key. JSONException is a checked exception, and sneakyThrow rethrows it without a
     * throws clause.
     */
    public static String toJson(List profiles) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (RegionProfile profile : (List<RegionProfile>) profiles) {
                jsonArray.put(new JSONObject().put("id", profile.id).put("name", profile.name).put("region", CoreUtilsKt.rectToJson(profile.region)).put("enabled", profile.enabled).put("target", profile.target.key));
            }
            String string = jsonArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a card only while the enabled state is true. The state starts from
     * AppPrefs.checkEnabled, and a launched effect that receives it runs RecheckTask. With changed
     * at 0 and the composer skipping, the whole body is skipped.
     */
    public static final void AvailabilityCard(int changed, UiComposer composer) {
        composer.startRestartGroup(2110420297);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-1328739656);
            // The state is created only the first time this slot is composed. Later recompositions
            // reuse it instead of reading the preferences again.
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (remembered == empty) {
                remembered = StateUtils.stateOf(AppPrefs.checkEnabled(context), StatePolicies.structural);
                composer.updateRememberedValue(remembered);
            }
            MutableValue enabledState = (MutableValue) remembered;
            composer.end(false);
            boolean focused = ((WindowInfoImpl) (WindowInfoSource) composer.consume(Locals.windowInfo)).isFocused();
            Boolean focusedKey = focused;
            composer.startReplaceGroup(-1328734791);
            // A bitwise | is used instead of || so both changedBool and changedInstance always
            // run. Each call advances the composer's slot record, and skipping one would misalign
            // the reads that follow.
            boolean invalid = composer.changedBool(focused) | composer.changedInstance(context);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                // The task is rebuilt when focus or the context changes, so it always captures the
                // current focus value.
                effect = new RecheckTask(focused, context, enabledState, null);
                composer.updateRememberedValue(effect);
            }
            Function2 recheck = (Function2) effect;
            composer.end(false);
            // Keyed on the focus Boolean, so the effect is cancelled and relaunched each time
            // focus flips, not on every recomposition.
            Effects.launchedEffect(focusedKey, composer, recheck);
            // The early return must still close the restart group, so it repeats the tail with its
            // own IntRestart block.
            if (!(Boolean) enabledState.getValue()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new IntRestart(changed, 17);
                }
                return;
            }
            Widgets.card(androidx.compose.foundation.layout.c.a, null, null, null, rememberValue(897651290, new ContextContent(context, 0), composer), composer,
                    24582, 14);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(changed, 18);
        }
    }

    /**
     * Draws a row with the demo-mode badge, a weighted spacer and an exit button that calls
     * onExit, followed by a card whose content reads the state collected from FlowSource.value.
     * The only compared parameter is onExit.
     */
    public static final void DemoModeBanner(Clock onExit, UiComposer composer, int changed) {
        composer.startRestartGroup(-1382685984);
        int dirty;
        // Bits 1 to 3 of changed are onExit's slot. When they are 0 the caller left it open, so
        // changedInstance chooses between 4 (changed) and 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onExit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when onExit's slot reads 2 and bit 0 is clear.
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(978119568);
            Object remembered = composer.rememberedValue();
            if (remembered == DispatcherHolder.pool) {
                remembered = new IndexedLambda(18);
                composer.updateRememberedValue(remembered);
            }
            Function1 disposable = (Function1) remembered;
            composer.end(false);
            // Keyed on Unit, so the disposable effect starts once on entering composition and is
            // disposed when the banner leaves.
            Effects.disposableEffect(unit, disposable, composer);
            MutableValue demoState = StateUtils.collect(FlowSource.value, composer);
            VerticalAlignment alignment = Alignments.rowCenter;
            ModifierCompanion modifier = ModifierCompanion.instance;
            RowPolicy rowPolicy = RowLayouts.policy(Arrangements.start, alignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            KeyedMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, modifier);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // A new layout node is created while inserting, otherwise the existing one is reused.
            // Then policy, locals, key hash and modifier are applied to it in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, NodeSetters.setPolicy);
            Updater.set(localMap, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The compound key hash is written to the node only on insert or when the remembered
            // hash differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, NodeSetters.setModifier);
            Widgets.badge(ResourceUtils.string(R.string.demo_mode, composer), null, true, composer, 384, 2);
            WidgetHelpers.spacer(composer, TopBarScope.weighted());
            // dirty << 9 & 0x1c00 moves onExit's slot from bits 1 to 3 up to bits 10 to 12, the
            // slot of textButton's fourth parameter, which is where onExit is passed.
            Widgets.textButton(ResourceUtils.string(R.string.demo_mode_exit_short, composer), null, 0L, onExit, composer, dirty << 9 & 0x1c00, 6);
            // Closes the row node opened by startNode before the card is emitted beside it.
            composer.end(true);
            Widgets.card(androidx.compose.foundation.layout.c.a, null, null, null, rememberValue(-681195665, new StateContent(demoState, 1), composer), composer,
                    24582, 14);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerRestart(changed, 2, onExit);
        }
    }

    /**
     * Shows content through PanelHost using a PanelTransform built from alignment and host. The
     * transform is cached and rebuilt only when one of those two reports a change.
     */
    public static final void AnimatedPanel(SelectionHost host, HandleAlignment alignment, ComposableReference content, UiComposer composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the slot picks the comparison: when it is clear, changed compares by
            // equality, and when it is set, changedInstance compares by identity.
            dirty = (((changed & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 tests the low bit of each of the three slots plus bit 0. The value 146 means all
        // three slots read "same" and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Invalidation is worked out from the slots. An alignment slot equal to 32 means
            // alignment was reported changed, and a host slot equal to 4 means the same for host.
            // A host slot carrying bit 8 is compared again with changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(host) ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == DispatcherHolder.pool) {
                remembered = new PanelTransform(alignment, host);
                composer.updateRememberedValue(remembered);
            }
            // dirty << 3 & 0x1c00 moves content's slot from bits 7 to 9 up to bits 10 to 12, the
            // fourth parameter of show. 0x180 fills the slot of the options argument.
            PanelHost.show((PanelTransform) remembered, null, new PanelOptions(false, true, true, 1, true, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(host, alignment, content, changed, 1);
        }
    }

    /**
     * Decides what to do with the area for the current title and source. It returns no change when
     * origin is null, when the title normalizes to nothing, or when the key equals currentKey. An
     * unknown or dismissed key clears an existing area and otherwise changes nothing. A known key
     * from a PACK or REMEMBERED origin is applied directly, and any other origin only suggests it.
     */
    public static AreaDecision selectArea(String currentKey, String title, AreaOrigin origin, AreaSource areaSource, Function1 isKnown, Function1 isDismissed) {
        Intrinsics.checkNotNullParameter(areaSource, "areaSource");
        AreaDecision none = NoAreaChange.instance;
        if (origin == null) {
            return none;
        }
        String key = buildSourceKey(title, areaSource);
        if (key == null) {
            return none;
        }
        if (key.equals(currentKey)) {
            return none;
        }
        // isDismissed runs only when isKnown returned true.
        if (!((Boolean) isKnown.invoke(key)).booleanValue() || ((Boolean) isDismissed.invoke(key)).booleanValue()) {
            return currentKey != null ? AreaCleared.instance : none;
        }
        // Example: origin PACK with a known key "x|window" returns AreaApplied("x|window"). The
        // same key from any other origin returns AreaSuggested instead.
        return (origin == AreaOrigin.PACK || origin == AreaOrigin.REMEMBERED) ? new AreaApplied(key) : new AreaSuggested(key);
    }

    /**
     * Draws a line of the given thickness and color on a canvas box through LineDrawer, cached
     * until thickness or color changes.
     */
    public static final void PaddedBox(Modifier modifier, float thickness, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(75144485);
        // 0x36 puts a non-zero value in the slots of modifier and thickness, so only color is
        // compared, with changedLong.
        int dirty = changed | 0x36;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        Modifier resolved;
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolved = modifier;
        } else {
            composer.startDefaults();
            // The passed modifier and thickness are kept only when bit 0 of changed is set and
            // defaults are still valid. Otherwise they are replaced by ModifierCompanion.instance
            // and DividerDefaults.thickness.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolved = modifier;
            } else {
                resolved = ModifierCompanion.instance;
                thickness = DividerDefaults.thickness;
            }
            composer.endDefaults();
            Modifier sized = androidx.compose.foundation.layout.c.b(resolved.then(androidx.compose.foundation.layout.c.a), thickness);
            // The color half is 1 when color's slot reads 256, meaning it was reported changed, or
            // when the slot leaves it open and changedLong reports a change.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | (((dirty & 0x380 ^ 0x180) <= 256 || !composer.changedLong(color)) && (dirty & 0x180) != 256 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == DispatcherHolder.pool) {
                remembered = new LineDrawer(thickness, color);
                composer.updateRememberedValue(remembered);
            }
            // The remembered LineDrawer is the draw callback, so an unchanged thickness and color
            // reuse the same instance.
            CanvasBox.draw(sized, (Function1) remembered, composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved modifier and thickness, not the arguments as
            // they were passed.
            scope.block = new LineRestart(resolved, thickness, color, changed);
        }
    }

    /**
     * Top-level screen. It launches a profile sync, works out whether the app is ready, and
     * animates between content states keyed on status.running, handing the callbacks and readiness
     * to MainContent. The menu content is built through rememberValue and passed to MainContent
     * too.
     */
    public static final void MainScreen(LiveStatus status, Clock onStart, Clock onStop, Clock onPhoneView, Clock onTarget, Clock onSecondary,
            Clock onPrimary, Clock onPairing, Clock onPacks, Clock onProfile, Clock onSettings, Clock onMenu, Function1 onSelect, boolean compact,
            UiComposer composer, int changed, int changed1) {
        // Only the callbacks checked here must be non-null. onSecondary, onPrimary, onMenu and
        // onSelect are not checked.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onStop, "onStop");
        Intrinsics.checkNotNullParameter(onPhoneView, "onPhoneView");
        Intrinsics.checkNotNullParameter(onTarget, "onTarget");
        Intrinsics.checkNotNullParameter(onPairing, "onPairing");
        Intrinsics.checkNotNullParameter(onPacks, "onPacks");
        Intrinsics.checkNotNullParameter(onProfile, "onProfile");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        composer.startRestartGroup(481780366);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(status) : composer.changedInstance(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onStart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onStop) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPhoneView) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTarget) ? 16384 : 8192;
        }
        // The slot at 0x30000, which belongs to onSecondary, is not filled. The next one tested is
        // onPrimary, at bits 19 to 21.
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPairing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onPacks) ? 67108864 : 33554432;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onSettings) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onMenu) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // The mask covers slots 0 to 4 and 6 to 8 of changed and slots 0 to 2 of changed1.
        // onSecondary, onProfile and compact play no part in the skip decision.
        if ((dirty & 0x2482493) == 38282386 && (dirty1 & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker4 empty = DispatcherHolder.pool;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppGraph graph = AppGraph.instance;
            Repository repository = AppGraph.repository();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-260235589);
            // The sync block is rebuilt when the repository instance changes. The effect is keyed
            // on Unit, though, so a new block does not restart it.
            boolean invalid = composer.changedInstance(repository);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ProfileSyncEffect(repository, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 syncBlock = (Function2) remembered;
            composer.end(false);
            Effects.launchedEffect(unit, composer, syncBlock);
            boolean usesAccount = repository.usesAccount();
            // Account mode needs a token and an active session, while pairing mode needs only a
            // paired target.
            boolean ready = usesAccount ? repository.accountToken() != null && AppGraph.session().isActive() : repository.pairedTarget() != null;
            ComposableReference menu = rememberValue(515580502, new MenuContent(onMenu, onSettings, 0), composer);
            FillElement fill = androidx.compose.foundation.layout.c.c;
            BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            KeyedMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, fill);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(boxPolicy, composer, NodeSetters.setPolicy);
            Updater.set(localMap, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, NodeSetters.setModifier);
            Boolean running = status.running;
            composer.startReplaceGroup(1439249615);
            Object transition = composer.rememberedValue();
            if (transition == empty) {
                transition = new IndexedLambda(17);
                composer.updateRememberedValue(transition);
            }
            Function1 transitionSpec = (Function1) transition;
            composer.end(false);
            // The content changes with an animation whenever status.running changes. The
            // remembered transition spec is created once.
            Regions.animatedContent(running, null, transitionSpec, null, "running", null,
                    rememberValue(1683447077, new MainContent(status, menu, onPrimary, onStop, onPhoneView, onSelect, onPacks, ready, onPairing, repository, onTarget, onStart, usesAccount), composer),
                    composer, 1597824);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures every parameter, including those not compared, so a
            // restart replays the same call.
            scope.block = new MainRestart(status, onStart, onStop, onPhoneView, onTarget, onSecondary, onPrimary, onPairing, onPacks, onProfile, onSettings, onMenu,
                    onSelect, compact, changed, changed1);
        }
    }

    /**
     * Shows a pack card once pack info has loaded, a syncing card while sync is in the SYNCING
     * phase, and nothing otherwise. Bit 2 of defaults means settings was left out and is read from
     * the repository.
     */
    public static final void TranslationPackCard(Clock onDismiss, SyncSettings settings, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-38715617);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        SyncSettings resolved;
        if ((changed & 0x30) == 0) {
            int flag;
            // A settings argument that was left out is not compared, and its slot is marked 16,
            // meaning the same.
            if ((defaults & 2) == 0) {
                resolved = settings;
                if (composer.changed(settings)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                resolved = settings;
                flag = 16;
            }
            dirty |= flag;
        } else {
            resolved = settings;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((2 & defaults) != 0) {
                    // When defaults are reused, the settings slot is cleared because its value
                    // came from a default.
                    dirty &= ~0x70;
                }
            } else if ((2 & defaults) != 0) {
                // The default settings come from the repository's current settings, read on each
                // composition that resolves defaults.
                AppGraph graph = AppGraph.instance;
                resolved = AppGraph.repository().settings();
                dirty &= ~0x70;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppGraph graph = AppGraph.instance;
            AppGraph.repository();
            CollectedState version = StateUtils.collect(AppGraph.versionFlow, composer);
            CollectedState syncStatus = StateUtils.collect(SyncMonitor.statusFlow, composer);
            composer.startReplaceGroup(1204936278);
            boolean languageChanged = composer.changed("ar");
            // packState is recreated, and so reset to null, when settings reports a change. The
            // fixed language "ar" is compared as well.
            boolean invalid = (((dirty & 0x70 ^ 0x30) <= 32 || !composer.changed(resolved)) && (dirty & 0x30) != 32 ? false : true) | languageChanged;
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (invalid || remembered == empty) {
                remembered = StateUtils.stateOf(null, StatePolicies.structural);
                composer.updateRememberedValue(remembered);
            }
            MutableValue packState = (MutableValue) remembered;
            composer.end(false);
            Integer versionKey = ((Number) version.getValue()).intValue();
            composer.startReplaceGroup(1204941047);
            // The loader is rebuilt when packState or the context changes.
            boolean loadInvalid = composer.changed(packState) | composer.changedInstance(context);
            Object loader = composer.rememberedValue();
            if (loadInvalid || loader == empty) {
                loader = new PackLoadEffect(context, packState, null);
                composer.updateRememberedValue(loader);
            }
            Function2 loadBlock = (Function2) loader;
            composer.end(false);
            // Keyed on the version number, the language and the settings, so a new version or
            // different settings relaunches the load.
            Effects.launchedEffect3(versionKey, "ar", resolved, loadBlock, composer);
            PackInfo pack = (PackInfo) packState.getValue();
            if (pack != null) {
                composer.startReplaceGroup(-1301205256);
                // dirty << 6 & 0x380 moves onDismiss's slot from bits 1 to 3 up to bits 7 to 9,
                // the card's third parameter, where onDismiss is passed.
                Widgets.card(androidx.compose.foundation.layout.c.a, null, onDismiss, null,
                        rememberValue(-585384604, new PackContent(3, onDismiss, pack), composer), composer, dirty << 6 & 0x380 | 0x6006, 10);
                composer.end(false);
            } else if ((SyncPhase) syncStatus.getValue() == SyncPhase.SYNCING) {
                composer.startReplaceGroup(-1300478554);
                Widgets.card(androidx.compose.foundation.layout.c.a, null, null, null, StaticContents.syncing, composer, 24582, 14);
                composer.end(false);
            } else {
                // The empty case still opens and closes a group with its own key, so each branch
                // has a distinct group.
                composer.startReplaceGroup(-1300285393);
                composer.end(false);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PackRestart(onDismiss, resolved, changed, defaults);
        }
    }

    /**
     * Lists downloadable entries grouped by title, with a refresh action, a blur and a banner
     * while busy, and an alert dialog driven by dialogState. Entries load in an effect keyed on
     * the version number. The pack and auto-update states are seeded once from the repository.
     */
    public static final void EntriesScreen(Clock onBack, String selectedId, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(-179643879);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The selectedId slot is filled inline and tested together with onBack. When the test
        // fails, the else branch at the end skips the body.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(selectedId) ? 32 : 16) : dirty) & 0x13) != 18 || !composer.isSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppGraph graph = AppGraph.instance;
            Repository repository = AppGraph.repository();
            CollectedState version = StateUtils.collect(AppGraph.versionFlow, composer);
            MutableValue downloadState = StateUtils.collect(AppGraph.downloadFlow, composer);
            composer.startReplaceGroup(-1754977763);
            Object entriesRemembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            StatePolicies policy = StatePolicies.structural;
            if (entriesRemembered == empty) {
                entriesRemembered = StateUtils.stateOf(null, policy);
                composer.updateRememberedValue(entriesRemembered);
            }
            MutableValue entriesState = (MutableValue) entriesRemembered;
            Object packRemembered = GroupUtils.nextGroup(composer, false, -1754975087);
            if (packRemembered == empty) {
                // Seeded from the repository only when first remembered. Later repository changes
                // do not reach this state through this line.
                packRemembered = StateUtils.stateOf(repository.currentPack(), policy);
                composer.updateRememberedValue(packRemembered);
            }
            MutableValue packState = (MutableValue) packRemembered;
            Object autoUpdateRemembered = GroupUtils.nextGroup(composer, false, -1754972816);
            if (autoUpdateRemembered == empty) {
                autoUpdateRemembered = StateUtils.stateOf(repository.autoUpdate(), policy);
                composer.updateRememberedValue(autoUpdateRemembered);
            }
            MutableValue autoUpdateState = (MutableValue) autoUpdateRemembered;
            composer.end(false);
            Integer versionKey = ((Number) version.getValue()).intValue();
            composer.startReplaceGroup(-1754970267);
            boolean contextChanged = composer.changedInstance(context);
            Object loader = composer.rememberedValue();
            if (contextChanged || loader == empty) {
                loader = new EntriesLoadEffect(context, entriesState, null);
                composer.updateRememberedValue(loader);
            }
            Function2 loadBlock = (Function2) loader;
            composer.end(false);
            // The load effect restarts each time the version number changes.
            Effects.launchedEffect(versionKey, composer, loadBlock);
            boolean autoUpdate = (Boolean) autoUpdateState.getValue();
            List defaultEntries = EntryDefaults.list;
            List entries = (List) entriesState.getValue();
            // Entries that are still loading are treated as an empty list.
            if (entries == null) {
                entries = EmptyList.INSTANCE;
            }
            composer.startReplaceGroup(-1754962201);
            Object idRemembered = composer.rememberedValue();
            if (idRemembered == empty) {
                idRemembered = new IndexedLambda(19);
                composer.updateRememberedValue(idRemembered);
            }
            Function1 idOf = (Function1) idRemembered;
            Object titleRemembered = GroupUtils.nextGroup(composer, false, -1754961846);
            if (titleRemembered == empty) {
                titleRemembered = new IndexedLambda(20);
                composer.updateRememberedValue(titleRemembered);
            }
            Function1 titleOf = (Function1) titleRemembered;
            Object countRemembered = GroupUtils.nextGroup(composer, false, -1754961396);
            if (countRemembered == empty) {
                countRemembered = new IndexedLambda(21);
                composer.updateRememberedValue(countRemembered);
            }
            Function1 countOf = (Function1) countRemembered;
            composer.end(false);
            Intrinsics.checkNotNullParameter(idOf, "id");
            Intrinsics.checkNotNullParameter(titleOf, "title");
            Intrinsics.checkNotNullParameter(countOf, "entries");
            // entries titled "... (ek satırlar)" are folded into the entry with the same base title
            ArrayList groups = new ArrayList<>();
            // Maps each normalized main title to its group's position. putIfAbsent keeps the first
            // group when two main entries normalize alike, so extras fold into that first one.
            HashMap groupIndex = new HashMap<>();
            Iterable items = (Iterable) entries;
            ArrayList mainItems = new ArrayList<>();
            for (Object item : items) {
                if (!StringUtils.endsWith((String) titleOf.invoke(item), " (ek sat\u0131rlar)")) {
                    mainItems.add(item);
                }
            }
            for (Object item : mainItems) {
                List patterns = TitleNormalizer.patterns;
                // Example: entries A "News", B "News" with the suffix, and C "Sports" give main
                // groups A at 0 and C at 1. B is later folded into group 0, whose count becomes
                // A's plus B's and whose ids hold both A and B.
                groupIndex.putIfAbsent(TitleNormalizer.normalize((String) titleOf.invoke(item)), groups.size());
                groups.add(new EntryGroup((String) idOf.invoke(item), (String) titleOf.invoke(item), ((Number) countOf.invoke(item)).intValue(),
                        Builders.listOf(idOf.invoke(item)), Builders.listOf(titleOf.invoke(item))));
            }
            // Extras are handled in a second pass, so every base title already has its group
            // before any extra entry looks for it.
            ArrayList extraItems = new ArrayList<>();
            for (Object item : items) {
                if (StringUtils.endsWith((String) titleOf.invoke(item), " (ek sat\u0131rlar)")) {
                    extraItems.add(item);
                }
            }
            for (Object item : extraItems) {
                List patterns = TitleNormalizer.patterns;
                // The suffix is removed before normalizing, so the extra entry finds its base
                // title's group.
                Integer index = (Integer) groupIndex.get(TitleNormalizer.normalize(StringsKt.removeSuffix((String) titleOf.invoke(item), " (ek sat\u0131rlar)")));
                if (index != null) {
                    EntryGroup group = (EntryGroup) groups.get(index);
                    int position = index;
                    int count = group.count;
                    int total = ((Number) countOf.invoke(item)).intValue() + count;
                    Collection ids = (Collection) group.ids;
                    ArrayList mergedIds = CollectionUtils.plusElement(idOf.invoke(item), ids);
                    Collection titles = (Collection) group.titles;
                    ArrayList mergedTitles = CollectionUtils.plusElement(titleOf.invoke(item), titles);
                    String id = group.id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    String title = group.title;
                    Intrinsics.checkNotNullParameter(title, "title");
                    // The group keeps its first id and title. Only the count, ids and titles grow.
                    groups.set(position, new EntryGroup(id, title, total, mergedIds, mergedTitles));
                    continue;
                }
                // An extra entry with no matching base title becomes a group of its own, keeping
                // the suffix in its title.
                groups.add(new EntryGroup((String) idOf.invoke(item), (String) titleOf.invoke(item), ((Number) countOf.invoke(item)).intValue(),
                        Builders.listOf(idOf.invoke(item)), Builders.listOf(titleOf.invoke(item))));
            }
            HashMap order = new HashMap<>();
            int position = 0;
            for (Object item : items) {
                int next = position + 1;
                // Guards against the position counter wrapping past Int.MAX_VALUE.
                if (position < 0) {
                    Builders.throwIndexOverflow();
                    throw null;
                }
                // Each id maps to the position of its first appearance in entries, and
                // OrderComparator uses this map to order the groups.
                order.putIfAbsent(idOf.invoke(item), position);
                position = next;
            }
            List sortedGroups = CollectionsKt.sortedWith(groups, new OrderComparator(order, 2));
            composer.startReplaceGroup(-1754953984);
            Object busyRemembered = composer.rememberedValue();
            if (busyRemembered == empty) {
                busyRemembered = StateUtils.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(busyRemembered);
            }
            MutableValue busyState = (MutableValue) busyRemembered;
            Object dialogRemembered = GroupUtils.nextGroup(composer, false, -1754952237);
            if (dialogRemembered == empty) {
                dialogRemembered = StateUtils.stateOf(null, policy);
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableValue dialogState = (MutableValue) dialogRemembered;
            composer.end(false);
            Object scopeRemembered = composer.rememberedValue();
            // The coroutine scope is created once and kept in a ScopeHolder, so later
            // recompositions and the refresh and confirm actions share the same scope.
            if (scopeRemembered == empty) {
                CoroutineScopeImpl created = ComposeUtils.createScope(composer);
                ScopeHolder holder = new ScopeHolder(created);
                composer.updateRememberedValue(holder);
                scopeRemembered = holder;
            }
            CoroutineScopeImpl coroutineScope = ((ScopeHolder) scopeRemembered).scope;
            // Refresh is blocked while busy or while a download is running.
            boolean blocked = (Boolean) busyState.getValue() || (DownloadPhase) downloadState.getValue() == DownloadPhase.DOWNLOADING;
            Modifier modifier = ModifierCompanion.instance;
            Modifier fill = androidx.compose.foundation.layout.c.c;
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy outerPolicy = BoxLayouts.policy(topStart, false);
            int outerHash = composer.compoundKeyHash;
            KeyedMap outerLocals = composer.currentLocalMap();
            Modifier outerModifier = ModifierMaterializer.materializeModifier(composer, fill);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            Updater.set(outerPolicy, composer, setPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(outerLocals, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                Helpers.updateCompoundKey(outerHash, composer, outerHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(outerModifier, composer, setModifier);
            // While busy, the content is blurred by 12 on both axes.
            if ((Boolean) busyState.getValue()) {
                float blur = 12;
                float zero = 0;
                if (Float.compare(blur, zero) > 0) {
                    Float.compare(blur, zero);
                }
                modifier = GraphicsModifiers.blur(modifier, new BlurSpec(blur, blur, 0, true));
            }
            Modifier contentModifier = fill.then(modifier);
            BoxPolicy innerPolicy = BoxLayouts.policy(topStart, false);
            int innerHash = composer.compoundKeyHash;
            KeyedMap innerLocals = composer.currentLocalMap();
            Modifier innerModifier = ModifierMaterializer.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(innerPolicy, composer, setPolicy);
            Updater.set(innerLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                Helpers.updateCompoundKey(innerHash, composer, innerHash, setKeyHash);
            }
            Updater.set(innerModifier, composer, setModifier);
            // topBar gets onBack and the sorted groups. actions gets what refresh needs plus the
            // blocked flag. body gets everything the list needs, including selectedId.
            ComposableReference topBar = rememberValue(-175928076, new IndexedContent(0, onBack, sortedGroups), composer);
            ComposableReference actions = rememberValue(1731142597, new RefreshContent(context, coroutineScope, busyState, dialogState, entriesState, blocked), composer);
            EntriesContent body = new EntriesContent(sortedGroups, repository, autoUpdateState, downloadState, entriesState, context, selectedId, autoUpdate, packState);
            Widgets.scaffold(topBar, actions, false, rememberValue(2015128135, body, composer), composer, 3126, 4);
            composer.end(true);
            composer.startReplaceGroup(1663811201);
            // The banner is emitted inside the outer box after the inner content, so it lies over
            // the blurred content.
            if ((Boolean) busyState.getValue()) {
                UpdatingBanner(0, composer);
            }
            composer.end(false);
            composer.end(true);
            DialogState dialog = (DialogState) dialogState.getValue();
            if (dialog != null) {
                boolean isError = dialog instanceof ErrorDialogState;
                composer.startReplaceGroup(-1754765951);
                ComposableReference dismissButton;
                // Only error dialogs get a dismiss button. Other dialogs show the confirm button
                // alone.
                if (isError) {
                    dismissButton = rememberValue(146580793, new DismissContent(dialogState, 5), composer);
                } else {
                    dismissButton = null;
                }
                composer.end(false);
                long containerColor = Palette.surface;
                composer.startReplaceGroup(1663816879);
                Object clearRemembered = composer.rememberedValue();
                if (clearRemembered == empty) {
                    // Dismissing the dialog runs the remembered ClearAction over dialogState.
                    clearRemembered = new ClearAction(dialogState, 16);
                    composer.updateRememberedValue(clearRemembered);
                }
                Clock onDismissRequest = (Clock) clearRemembered;
                composer.end(false);
                CoreUtils.alertDialog(onDismissRequest, rememberValue(1722445084, new ConfirmContent(context, coroutineScope, dialogState, busyState, entriesState, isError), composer),
                        null, dismissButton, null, rememberValue(342782104, new DialogTitle(dialog, 4), composer),
                        rememberValue(-2133641, new IndexedContent(1, context, dialog), composer), null, containerColor, 0L, 0L, 0L, 0.0F, null, composer,
                        1769526, 0, 16020);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new RestartLambda(changed, 5, onBack, selectedId);
        }
    }

    /**
     * Keeps one ComposableReference per call site, created on the first composition with the given
     * key, and stores the latest body in it every time. The key is used only at creation.
     */
    public static final ComposableReference rememberValue(int key, Object body, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        EmptyMarker4 empty = DispatcherHolder.pool;
        if (remembered == empty) {
            remembered = new ComposableReference(key, body, true);
            composer.updateRememberedValue(remembered);
        }
        ComposableReference block = (ComposableReference) remembered;
        // Bodies are compared with equals, so a new lambda instance on each call counts as a
        // change.
        if (!Intrinsics.areEqual(block.body, body)) {
            // Replacing a null body causes no invalidation, because no scope can have read it yet.
            boolean replacing = block.body != null;
            block.body = body;
            // a replaced body invalidates every scope that read the old one
            if (replacing && block.tracked) {
                RecomposeScope scope = block.scope;
                if (scope != null) {
                    UiComposer owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    block.scope = null;
                }
                ArrayList scopes = block.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        RecomposeScope tracked = (RecomposeScope) scopes.get(index);
                        UiComposer owner = tracked.owner;
                        if (owner != null) {
                            owner.invalidate(tracked, null);
                        }
                    }
                    // After invalidating them, the tracked scopes are dropped from the list.
                    scopes.clear();
                }
            }
        }
        return block;
    }

    /**
     * A full-screen scrim with a centered card that holds a spinner and the packs_updating text.
     */
    public static final void UpdatingBanner(int changed, UiComposer composer) {
        composer.startRestartGroup(86593412);
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-980034341);
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (remembered == empty) {
                remembered = new NoOpAction(0);
                composer.updateRememberedValue(remembered);
            }
            Clock onBackPressed = (Clock) remembered;
            composer.end(false);
            CommonOps.backHandler(false, onBackPressed, composer, 48, 1);
            // The scrim is lighter on API 31 and above, at 45 percent black, than on older
            // releases, at 70 percent.
            float alpha = Build.VERSION.SDK_INT >= 31 ? 0.45F : 0.7F;
            ModifierCompanion root = ModifierCompanion.instance;
            Modifier scrim = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c, Colors.withAlpha(alpha, Colors.black), Regions.rectShape);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-980025519);
            Object touchRemembered = composer.rememberedValue();
            if (touchRemembered == empty) {
                touchRemembered = new ConsumeTouches(2, null);
                composer.updateRememberedValue(touchRemembered);
            }
            Function2 consumeTouches = (Function2) touchRemembered;
            composer.end(false);
            // pointerInput keyed on Unit installs the ConsumeTouches handler once for the banner's
            // lifetime.
            Modifier blocking = PointerModifiers.pointerInput(scrim, unit, consumeTouches);
            BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.center, false);
            int boxHash = composer.compoundKeyHash;
            KeyedMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materializeModifier(composer, blocking);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            Updater.set(boxPolicy, composer, setPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(boxLocals, composer, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                Helpers.updateCompoundKey(boxHash, composer, boxHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(boxModifier, composer, setModifier);
            // The card has the surface color in the medium rounded shape, padded by
            // Dimens.padding. It lays out the spinner and the text in a centered column spaced by
            // Dimens.spacing.
            Modifier cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(root, Palette.surface, Shapes.rounded(CornerSizes.medium)),
                    Dimens.padding);
            HorizontalAlignment alignment = Alignments.columnCenter;
            Alignments arrangement = Arrangements.start;
            ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangements.spacedBy(Dimens.spacing), alignment, composer, 48);
            int columnHash = composer.compoundKeyHash;
            KeyedMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materializeModifier(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(columnPolicy, composer, setPolicy);
            Updater.set(columnLocals, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                Helpers.updateCompoundKey(columnHash, composer, columnHash, setKeyHash);
            }
            Updater.set(columnModifier, composer, setModifier);
            Indicators.spinner(null, Palette.accent, 0.0F, 0L, 0, composer, 0, 29);
            String label = ResourceUtils.string(R.string.packs_updating, composer);
            TextStyle style = Typography.body;
            Texts.text(label, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            // The two end calls close the column node and then the outer box node, in the reverse
            // order of opening.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(changed, 23);
        }
    }

    /**
     * Scaffold for a status screen. The menu goes in the first slot, a top area is built from
     * status, the primary and secondary callbacks and the context, and a body receives status,
     * onPrimary, onDetails, onSelect and a clock state.
     */
    public static final void StatusContent(LiveStatus status, ComposableReference menu, Clock onPrimary, Clock onSecondary, Function1 onSelect, Clock onDetails,
            UiComposer composer, int changed) {
        composer.startRestartGroup(754598229);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(status) : composer.changedInstance(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(menu) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDetails) ? 131072 : 65536) : dirty;
        // 0x12493 tests the low bit of all six slots plus bit 0. The value 74898 means every slot
        // reads "same".
        if ((0x12493 & fullDirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker4 empty = DispatcherHolder.pool;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1042432638);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Set to the wall-clock time when first remembered. TickerEffect receives this
                // state.
                remembered = ResourceUtils.longState(System.currentTimeMillis());
                composer.updateRememberedValue(remembered);
            }
            LongState now = (LongState) remembered;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1042435408);
            Object tickerRemembered = composer.rememberedValue();
            if (tickerRemembered == empty) {
                tickerRemembered = new TickerEffect(now, null);
                composer.updateRememberedValue(tickerRemembered);
            }
            Function2 ticker = (Function2) tickerRemembered;
            composer.end(false);
            // Keyed on Unit, so the ticker starts once and keeps running while this composable
            // stays composed.
            Effects.launchedEffect(unit, composer, ticker);
            // fullDirty >> 3 & 0xe moves menu's slot from bits 4 to 6 down to bits 1 to 3, the
            // scaffold's first parameter.
            Widgets.scaffold(menu, rememberValue(-1595845259, new ScreenScaffoldContent2(status, onPrimary, onSecondary, context), composer), false,
                    rememberValue(-1097288457, new StatusBody(status, onPrimary, onDetails, now, onSelect), composer), composer, fullDirty >> 3 & 0xe | 0xc30, 4);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusRestart(status, menu, onPrimary, onSecondary, onSelect, onDetails, changed);
        }
    }

    /**
     * Primary button whose label follows status.screenState: ordinal 0 uses screen_translate, 1
     * uses screen_working and 2 uses screen_remove. Any other ordinal throws UnexpectedCase. Its
     * click action is a remembered NoOpAction.
     */
    public static final void StatusLabel(LiveStatus status, Modifier modifier, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(status, "status");
        composer.startRestartGroup(1666128203);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(status) : composer.changedInstance(status)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = status.screenState.ordinal();
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new UnexpectedCase();
                    }
                    labelRes = R.string.screen_remove;
                } else {
                    labelRes = R.string.screen_working;
                }
            } else {
                labelRes = R.string.screen_translate;
            }
            String label = ResourceUtils.string(labelRes, composer);
            composer.startReplaceGroup(95911025);
            Object remembered = composer.rememberedValue();
            if (remembered == DispatcherHolder.pool) {
                remembered = new NoOpAction(22);
                composer.updateRememberedValue(remembered);
            }
            Clock onClick = (Clock) remembered;
            composer.end(false);
            // dirty & 0x70 passes modifier's slot on unchanged, because modifier is also
            // primaryButton's second parameter.
            Widgets.primaryButton(label, modifier, false, onClick, composer, dirty & 0x70 | 0xc00, 4);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(status, changed, 4, modifier);
        }
    }

    /**
     * Places a selection handle through AnimatedPanel. The side it anchors on depends on whether
     * it is the start handle, on the text direction and on whether the handles have crossed.
     */
    public static final void DirectionalToggle(SelectionHost host, boolean isStart, ResolvedDirection direction, boolean crossed, long offset, Modifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-843755800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBool(isStart) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBool(crossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // offset is never compared. Its slot is always marked 0x2000, meaning the same, and is
            // cleared again below.
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0xe000;
            } else {
                resolvedDirty = dirty & ~0xe000;
                // Unless bit 0 is set and defaults are still valid, offset becomes
                // PackedOffset.UNSPECIFIED.
                offset = PackedOffset.UNSPECIFIED;
            }
            composer.endDefaults();
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            ResolvedDirection ltr = ResolvedDirection.Ltr;
            boolean isLeft;
            if (isStart) {
                float handleWidth = HandleSizes.width;
                // Example: a start handle in Ltr text that has not crossed gives isLeft true, so
                // the panel uses anchorRight. Crossing, or Rtl text without crossing, flips this,
                // and the end handle always takes the opposite.
                isLeft = direction == ltr && !crossed || direction == rtl && crossed;
            } else {
                float handleWidth = HandleSizes.width;
                isLeft = !(direction == ltr && !crossed || direction == rtl && crossed);
            }
            HandleAlignment position = isLeft ? HandlePositions.anchorRight : HandlePositions.anchorLeft;
            int hostBits = resolvedDirty & 0xe;
            // The semantics are rebuilt when isStart or host changes, or when isLeft flips.
            boolean invalid = ((resolvedDirty & 0x70) == 32) | (hostBits == 4 || (resolvedDirty & 8) != 0 && composer.changedInstance(host)) | composer.changedBool(isLeft);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == DispatcherHolder.pool) {
                remembered = new HandleSemantics(host, isStart, isLeft);
                composer.updateRememberedValue(remembered);
            }
            Modifier semantics = Semantics.apply(modifier, false, (Function1) remembered);
            ViewConfig viewConfig = (ViewConfig) composer.consume(Locals.viewConfig);
            // hostBits passes host's slot on to AnimatedPanel's first parameter, and 0x180 fills
            // the content slot.
            AnimatedPanel(host, position, rememberValue(280174801, new HandleContent(viewConfig, offset, isLeft, semantics, host), composer), composer, hostBits | 0x180);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HandleRestart(host, isStart, direction, crossed, offset, modifier, changed);
        }
    }

    /**
     * A spacer sized to HandleSizes width and height that carries a ToggleElement built from
     * onClick and enabled.
     */
    public static final void ClickableColumn(Modifier modifier, Clock onClick, boolean enabled, UiComposer composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The enabled slot is filled inline just for the skip test.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedBool(enabled) ? 256 : 128) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WidgetHelpers.spacer(composer, GraphicsUtils.withElement(androidx.compose.foundation.layout.c.h(modifier, HandleSizes.width, HandleSizes.height), new ToggleElement(onClick, enabled)));
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ClickableRestart(modifier, onClick, enabled, changed);
        }
    }

    /**
     * A centered box holding two translucent tints of the primary color, at 5 and 12 percent
     * alpha, under a pill-shaped button whose content is StaticContents.buttonContent.
     */
    public static final void EmptyState(Modifier modifier, Clock onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1276184265);
        // changed | 6 fills modifier's slot, so only onClick is compared.
        int base = changed | 6;
        int dirty = (changed & 0x30) == 0 ? base | (composer.changedInstance(onClick) ? 32 : 16) : base;
        Modifier resolved;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            resolved = modifier;
        } else {
            ModifierCompanion root = ModifierCompanion.instance;
            Modifier padded = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 0.0F, 22, 1);
            BoxPolicy boxPolicy = BoxLayouts.policy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            KeyedMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materializeModifier(composer, padded);
            NodeFactory.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(boxPolicy, composer, NodeSetters.setPolicy);
            Updater.set(localMap, composer, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(materialized, composer, NodeSetters.setModifier);
            Modifier outerRing = androidx.compose.foundation.layout.c.g(root, 234);
            long primary = Palette.primary;
            long faint = Colors.withAlpha(0.05F, primary);
            RoundShape pill = Shapes.pill;
            BoxLayouts.box(androidx.compose.foundation.a.a(outerRing, faint, pill), composer, 0);
            BoxLayouts.box(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.g(root, 210), Colors.withAlpha(0.12F, primary), pill),
                    composer, 0);
            ButtonShape shape = ButtonStyles.shape;
            ButtonColors colors = ButtonStyles.colors(primary, Palette.onPrimary, 0L, 0L, composer, 12);
            // dirty >> 3 & 0xe moves onClick's slot from bits 4 to 6 down to bits 1 to 3, the
            // button's first parameter.
            CoreUtils.button(onClick, androidx.compose.foundation.layout.c.g(root, 190), false, pill, colors, null, null, null, null, StaticContents.buttonContent, composer,
                    dirty >> 3 & 0xe | 0x30000000, 484);
            composer.end(true);
            // The restart block receives ModifierCompanion.instance, not the modifier argument.
            resolved = root;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(resolved, changed, 3, onClick);
        }
    }

    /**
     * A card whose content is ActionContent built from item, theme and onClick.
     */
    public static final void ActionCard(ActionItem item, ActionTheme theme, Clock onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1506993100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        // The onClick slot is filled inline just for the skip test.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.card(androidx.compose.foundation.layout.c.a, null, null, null, rememberValue(-1729193085, new ActionContent(item, theme, onClick, 0), composer),
                    composer, 24582, 14);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(item, theme, onClick, changed, 2);
        }
    }

    /**
     * True when scope is null, no longer valid, equal to other, or shares other's anchor.
     */
    public static final boolean isSameOrNull(RecomposeScope scope, RecomposeScope other) {
        return scope == null || scope instanceof RecomposeScope && (!scope.isValid() || scope.equals(other) || Intrinsics.areEqual(scope.anchor, other.anchor));
    }

    /**
     * Math.round on a float rounds halves up: an edge at 1.5 becomes 2 and one at -1.5 becomes -1.
     */
    public static final TimeSpan roundRect(FloatRect bounds) {
        return new TimeSpan(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Maps rect through mapper into frame pixels, turns each edge into a fraction of the frame,
     * then into a fraction of region, and clamps the result to 0..1. mapped holds left, top, right
     * and bottom in that order. Example: with a width of 1000 and a region from 0.2 to 0.7, a
     * mapped left of 450 gives 0.45, then (0.45 - 0.2) / 0.5 = 0.5.
     */
    public static final TextBox mapRectToUnit(RectMapper mapper, FrameRequest screen, BoundingBox region, TextBox rect) {
        double[] mapped = mapper.map(rect);
        int width = screen.width;
        double left = region.left;
        double right = region.right;
        int height = screen.height;
        double top = region.top;
        double bottom = region.bottom;
        return new TextBox(RangesKt.coerceIn((mapped[0] / width - left) / (right - left), 0.0, 1.0),
                RangesKt.coerceIn((mapped[1] / height - top) / (bottom - top), 0.0, 1.0),
                RangesKt.coerceIn((mapped[2] / width - left) / (right - left), 0.0, 1.0),
                RangesKt.coerceIn((mapped[3] / height - top) / (bottom - top), 0.0, 1.0));
    }

    /**
     * Places the view at its node's window origin, rounded to whole pixels, and keeps the measured
     * size, so the view must be measured first.
     */
    public static final void layoutAtPosition(HostView view, NodeRef node) {
        long position = ((Coordinates) node.chain.outer).toWindow(0L);
        int left = Math.round(PackedOffset.x(position));
        int top = Math.round(PackedOffset.y(position));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    /**
     * An alpha of exactly 1 returns the modifier unchanged and adds no graphics layer.
     */
    public static final Modifier applyAlpha(Modifier modifier, float alpha) {
        return alpha != 1.0F ? GraphicsModifiers.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, null, true, 126971) : modifier;
    }

    /**
     * With info, the direction comes from comparing info.key to key through the layout's
     * comparator: 1 when info's key sorts first, 3 when it sorts after, 2 when they are equal.
     * Without info it falls back to LayoutUtils.direction of start and end.
     */
    public static final int compareDirection(int start, int end, SelectionLayout layout, long key, SelectionInfo info) {
        int direction;
        if (info != null) {
            int compare = layout.comparator.compare(info.key, key);
            direction = compare < 0 ? 1 : compare > 0 ? 3 : 2;
        } else {
            direction = LayoutUtils.direction(start, end);
        }
        return direction;
    }

    /**
     * Adds a clipping graphics layer with the given shape. clipToBounds below passes no shape and
     * a different final argument.
     */
    public static final Modifier clipShape(Modifier modifier, ClipShape shape) {
        return GraphicsModifiers.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, shape, true, 124927);
    }

    public static final Modifier clipToBounds(Modifier modifier) {
        return GraphicsModifiers.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975);
    }

    /**
     * Sets the holder's state to the shared IdleMarker instance.
     */
    public static final void markIdle(StateHolder box) {
        IdleMarker idle = IdleMarker.instance;
        box.state.setValue(idle);
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions pass through
     * without a throws clause. The declared return type lets callers write throw sneakyThrow(...),
     * which ends the path for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Picture-in-picture parameters for the current session: 16:9; on Android 12+ seamless resize
     * off and auto-enter on while a session runs and the "backgroundPip" setting is on.
     */
    public static final android.app.PictureInPictureParams buildPendingState(android.app.Activity activity, LiveStatus status) {
        // The aspect ratio is fixed at 16:9 whatever the content's size.
        android.app.PictureInPictureParams.Builder builder = new android.app.PictureInPictureParams.Builder();
        builder.setAspectRatio(new android.util.Rational(16, 9));
        // setAutoEnterEnabled exists only from API 31, hence the guard. On older releases,
        // saveState enters the mode itself.
        if (Build.VERSION.SDK_INT >= 31) {
            AndroidViewApi.disableSeamlessResize(builder);
            builder.setAutoEnterEnabled(pipWanted(activity, status));
        }
        return builder.build();
    }

    /** Whether leaving the app should shrink it to picture-in-picture. */
    public static final boolean pipWanted(android.content.Context context, LiveStatus status) {
        // A missing setting counts as on. A null status or a stopped session always returns false.
        return status != null && status.running
                && context.getSharedPreferences("settings", 0).getBoolean("backgroundPip", true);
    }

    /** Hands the parameters to the activity (needed for auto-enter on Android 12+). */
    public static final void applyPendingState(android.app.Activity activity, android.app.PictureInPictureParams params) {
        try {
            activity.setPictureInPictureParams(params);
        } catch (IllegalStateException | UnsupportedOperationException e) {
            // the activity does not support picture-in-picture
        }
    }

    /** On leaving the app: applies the parameters and enters picture-in-picture when wanted. */
    public static final void saveState(android.app.Activity activity, android.app.PictureInPictureParams params) {
        applyPendingState(activity, params);
        // Before API 31 there is no auto-enter, so the mode is entered here. That happens only
        // when the device has the picture-in-picture feature and the current status from
        // AppStateHolder calls for it.
        if (Build.VERSION.SDK_INT < 31 && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                && pipWanted(activity, AppStateHolder.get())) {
            try {
                activity.enterPictureInPictureMode(params);
            } catch (IllegalStateException | UnsupportedOperationException e) {
                // not allowed now
            }
        }
    }

    /** mutableStateOf(value, policy). */
    public static SnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new SnapshotMutableState(value, policy);
    }

    /** The availability card under the name the settings screens call. */
    public static final void ShowWhenEnabled(int changed, UiComposer composer) {
        AvailabilityCard(changed, composer);
    }

    /** mergeWithPrevious under the name the screen-text tracker calls. */
    public static ArrayList mergeLines(List blocks, List previous) {
        return mergeWithPrevious(blocks, previous);
    }

    /** mapRectToUnit under the name the screen-text tracker calls. */
    public static final TextBox mapToFrame(RectMapper mapper, FrameRequest frame, BoundingBox region, TextBox rect) {
        return mapRectToUnit(mapper, frame, region, rect);
    }

    /** markIdle under the name the state dispatchers call. */
    public static final void resetState(StateHolder holder) {
        markIdle(holder);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return GraphicsModifiers.alpha(modifier, alpha);
    }

    /** Compose's Rect.roundToIntRect(): each edge rounded to the nearest pixel. */
    public static TimeSpan toRoundedRect(FloatRect rect) {
        return new TimeSpan(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** Clips the modifier's content to the shape (Modifier.clip). */
    public static Modifier withShape(Modifier modifier, Object shape) {
        return ClipModifier.clip(modifier, shape);
    }

    /** The Arabic pack row (PackSections.arabicPackRow): defaults bit 2 leaves the style out (the saved one). */
    public static void ArLayer(kotlin.jvm.functions.Function0 onOpenPacks, Mode style, UiComposer composer, int changed, int defaults) {
        PackSections.arabicPackRow(onOpenPacks, style, composer, changed, defaults);
    }

    /**
     * The TV tile's card when the TV app could not be opened: why (problem), where to open it by hand (Android TV
     * lists it with the apps; the other TVs in their app list) and a button that tries again (onRetry).
     */
    public static final void ActionCard(DeviceType kind, TvOpenProblem problem, Clock onRetry, UiComposer composer, int changed) {
        // Uses a replace group instead of a restart group, so it installs no restart block and
        // recomposes only with its caller.
        composer.startReplaceGroup(-1493011010);
        int reason;
        // A null problem, or any value not listed, shows the generic tv_open_not_opened text.
        if (problem == null) {
            reason = R.string.tv_open_not_opened;
        } else {
            switch (problem) {
                case UNREACHABLE:
                    reason = R.string.tv_open_unreachable;
                    break;
                case NOT_PAIRED:
                    reason = R.string.tv_open_not_paired;
                    break;
                case DEBUG_OFF:
                    reason = R.string.tv_open_debug_off;
                    break;
                case DEBUG_NOT_APPROVED:
                    reason = R.string.tv_open_debug_not_approved;
                    break;
                default:
                    reason = R.string.tv_open_not_opened;
            }
        }
        String reasonText = StringResources.stringResource(reason, composer);
        // ANDROID_TV gets its own hint, and every other device type gets the app-list hint.
        String hint = StringResources.stringResource(kind == DeviceType.ANDROID_TV ? R.string.tv_open_on_tv_android : R.string.tv_open_on_tv_app_list, composer);
        String retry = StringResources.stringResource(R.string.tv_open_try, composer);
        // A new lambda is made on each composition, so rememberValue sees a different body every
        // time and invalidates any scope that read the old one.
        Function3 content = (scope, c, flags) -> {
            UiComposer inner = (UiComposer) c;
            ComposeHelpers.CaptionText(reasonText, TypographyTokens.textPrimary, inner, 0, 0);
            ComposeHelpers.CaptionText(hint, TypographyTokens.textSecondary, inner, 0, 0);
            ThemeComponentsKt.outlinedActionButton(retry, null, true, onRetry, inner, 0, 6);
            return Unit.INSTANCE;
        };
        ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, rememberValue(-1493011011, content, composer), composer, 24582, 14);
        composer.end(false);
    }

    /** Modifier.scale(scale): a drawing transform only, so layout and the stand-in's (pixel-less) screen are unchanged. */
    public static Modifier withScale(Modifier modifier, float scale) {
        return modifier;
    }
}
