// Stand-in for a renamed grab-bag of small Kotlin helpers; writeJson is the event server's JSON writer.
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ColorConstants {
    private ColorConstants() {
    }

    /** Material 3 RippleDefaults.RippleAlpha: dragged 0.16, focused 0.10, hovered 0.08, pressed 0.10. */
    public static final RippleAlpha defaultAlpha = new RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f);

    /** CompositionLocalProvider(values, content): hands on to LocalProviders.provide. */
    public static void provideValues(ProvidedValue[] values, Object content, UiComposer composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails unless function is a function of that arity. */
    public static Object checkFunctionArity(int arity, Object function) {
        if (function != null && !kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(function, arity)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }

    /** PointerEventType.equals: type is the given event type (Enter = 4, Exit = 5 ...). */
    public static boolean matches(int type, int other) {
        return type == other;
    }

    /** Kotlin's TypeIntrinsics.isFunctionOfArity: whether value is a function of that arity. */
    public static boolean matchesInt(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, arity);
    }

    /**
     * Appends value as JSON: maps (keys as strings, in iteration order), iterables and arrays,
     * strings (escaped), numbers, booleans, null, and PercentageValue as its plain number text.
     */
    public static void writeJson(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof PercentageValue) {
            sb.append(((PercentageValue) value).percentText);
        } else if (value instanceof Boolean) {
            sb.append(value);
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                sb.append("null");
            } else if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                sb.append((long) d);
            } else {
                sb.append(d);
            }
        } else if (value instanceof Number) {
            sb.append(value);
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!first) {
                    sb.append(',');
                }
                first = false;
                writeString(sb, String.valueOf(entry.getKey()));
                sb.append(':');
                writeJson(sb, entry.getValue());
            }
            sb.append('}');
        } else if (value instanceof Iterable) {
            sb.append('[');
            Iterator it = ((Iterable) value).iterator();
            boolean first = true;
            while (it.hasNext()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                writeJson(sb, it.next());
            }
            sb.append(']');
        } else if (value instanceof Object[]) {
            sb.append('[');
            Object[] items = (Object[]) value;
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                writeJson(sb, items[i]);
            }
            sb.append(']');
        } else {
            writeString(sb, value.toString());
        }
    }

    static void writeString(StringBuilder sb, String text) {
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
    /** The screens' back button: a "Back" action that calls onBack. */
    public static void BackButton(kotlin.jvm.functions.Function0 onBack, UiComposer composer, int changed) {
        Widgets.textButton(StringResources.stringResource(com.targamgi.app.R.string.back, composer), null, 0L, onBack, composer, 0, 2);
    }

    /** The TV brand's display name, as shown beside the installed TV app's version. */
    public static String typeLabel(DeviceType type, UiComposer composer) {
        switch (type) {
            case LG:
                return "LG";
            case SAMSUNG:
                return "Samsung";
            default:
                return "Android TV";
        }
    }

    /** CamUtils.WHITE_POINT_D65: the D65 white point in XYZ (0..100). */
    public static final float[] WHITE_POINT = ColorMath.whitePointD65;
    /** CamUtils.XYZ_TO_CAM16RGB: XYZ to CAM16 cone responses. */
    public static final float[][] CONE_MATRIX = ColorMath.xyzToCam16Rgb;

    /** CamUtils.yFromLStar(50): the luminance Y of the default mid-gray background. */
    public static float computeLuminance() {
        return ColorMath.yFromLStar(50.0F);
    }

    /**
     * Compose's Paragraph(text, style, constraints, density, fontFamilyResolver, placeholders, maxLines, ellipsis):
     * the text laid out by Android's StaticLayout at the style's font size, at most maxLines lines, as wide as the
     * constraints' maximum width allows (unbounded widths lay out on one line per text line).
     */
    public static Paragraph paragraph(String text, TextStyle style, long constraints, Density density, Object fontFamilyResolver,
            Object placeholders, int maxLines, int flags) {
        android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        float sp = style.fontSize == TextUnits.UNSPECIFIED ? 14f : TextUnits.value(style.fontSize);
        paint.setTextSize(sp * density.getFontScale() * density.getDensity());
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int width = maxWidth == PackedConstraints.INFINITY
                ? Math.max(1, (int) Math.ceil(android.text.Layout.getDesiredWidth(text, paint))) : Math.max(1, maxWidth);
        android.text.StaticLayout layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setMaxLines(maxLines)
                .build();
        float height = layout.getHeight();
        return new Paragraph() {
            @Override
            public float getHeight() {
                return height;
            }
        };
    }

    /** spring(stiffness, visibilityThreshold) with its defaults mask: bit 1 damping ratio 1, bit 2 stiffness 1500, bit 4 no threshold. */
    public static SpringConfig spring(float stiffness, Object visibilityThreshold, int mask) {
        return new SpringConfig(1f, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** CoroutineContext.plus: the two contexts' elements, the second's winning on a shared key. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** spring(...) under the name the transform lambdas call (same defaults mask). */
    public static SpringConfig spec(float stiffness, Object visibilityThreshold, int mask) {
        return spring(stiffness, visibilityThreshold, mask);
    }

    /** Kotlin's joinToString$default(list, separator, prefix...): only the separator is given here (mask 62). */
    public static String join(java.util.List items, String separator, Object prefix, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    /**
     * The "phone only" choice of the subtitle-place tile: the scope state becomes PHONE_ONLY, the stored display
     * target PHONE, and the device-type state holds the chosen type (PHONE). Nothing continues to a TV setup, so
     * the callback is not run.
     */
    public static void joinWith(Object settings, DeviceType2 type, Clock callback, MutableValue scopeState,
            MutableValue typeState, boolean setupDone) {
        scopeState.setValue(DeviceScope.PHONE_ONLY);
        // The store is the app's SettingsStore (setTarget(DisplayTarget)); reached by name so this stand-in
        // does not depend on the app class.
        try {
            settings.getClass().getMethod("setTarget", DisplayTarget.class).invoke(settings, DisplayTarget.PHONE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (typeState != null) {
            typeState.setValue(type);
        }
    }

    /** Kotlin's TypeIntrinsics.asMutableMap: the map itself, checked to be mutable. */
    public static java.util.Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }

    /** tween(durationMillis, delayMillis, easing) with its defaults mask: bit 1 duration 300, bit 2 delay 0, bit 4 FastOutSlowIn. */
    public static DurationSpec tween(int durationMillis, int delayMillis, EasingCurve easing, int mask) {
        return new DurationSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? Easings.STANDARD : easing);
    }

    /**
     * The target screen's device-type choice: the dialog state now holds the chosen type (its setup guide
     * shows), and with dismissOnConfirm the caller's done callback runs. Settings and the secondary state are
     * the caller's; the choice itself is saved when the guide is confirmed.
     */
    public static void selectDeviceType(Object settings, Object deviceType, Clock onDone, MutableValue dialog,
            MutableValue secondary, boolean dismissOnConfirm) {
        dialog.setValue(deviceType);
        if (dismissOnConfirm && onDone != null) {
            onDone.invoke();
        }
    }

    /** The display name of a TV brand (the brand names are not translated). */
    public static String label(DeviceType brand, UiComposer composer) {
        if (brand == null) {
            return "";
        }
        switch (brand) {
            case SAMSUNG:
                return "Samsung";
            case LG:
                return "LG";
            case ANDROID_TV:
                return "Android TV";
            default:
                return brand.name();
        }
    }

    /** The target screen's choice callback (TargetScreen.show): same as selectDeviceType. */
    public static void show(Object settings, Object deviceType, Clock onDone, MutableValue dialog, MutableValue secondary,
            boolean dismissOnConfirm) {
        selectDeviceType(settings, deviceType, onDone, dialog, secondary, dismissOnConfirm);
    }

    /**
     * A TV chosen on the target screen (from the found TVs): the subtitles go to the TV and the phone, the TV's
     * name is kept as "tvName" (the subtitle-place tile shows it), the address state holds its host and the
     * chosen-type state is cleared, so the picker closes; the scope state shows TV and phone. The TV-app state is
     * the caller's.
     */
    public static void selectTv(SettingsStore settings, MutableValue tvAppState, MutableValue hostState, MutableValue scopeState,
            MutableValue typeState, DeviceEntry tv) {
        ((android.content.SharedPreferences) settings.prefs).edit().putString("tvName", tv.name).apply();
        settings.setTarget(DeviceScope.TV_AND_PHONE.displayTarget);
        scopeState.setValue(DeviceScope.TV_AND_PHONE);
        hostState.setValue(tv.host);
        typeState.setValue(null);
    }
}
