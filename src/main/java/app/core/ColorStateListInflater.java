/*
 * Builds a ColorStateList from a selector XML resource. createFromXml advances to the root tag,
 * requires it to be selector, then reads each item child one level below it. From each item it
 * takes the color, resolving references and reducing nested lists to their default color, plus an
 * alpha multiplier and an optional L* target. Every other attribute becomes a state entry. Alpha
 * and L* adjust the color before it and its state set go into two arrays that grow together and
 * are trimmed to the item count at the end. Resource references reuse one TypedValue per thread.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.targamgi.app.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, created on first use, so concurrent inflations on different
     * threads never share it.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Attributes are read through this view of the parser, so they belong to whichever element
        // the parser currently sits on.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Advance to the first start tag (2), stopping at the end of the document (1).
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit exactly one level below the selector; start tags at deeper levels fail
        // the depth test and are skipped.
        int innerDepth = parser.getDepth() + 1;
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int eventType = parser.next();
            // The loop ends at the end of the document or at the closing tag of the selector.
            if (eventType == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && eventType == 3) {
                break;
            }
            if (eventType == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] styleable = Styleables.colorStateListItem;
                TypedArray array;
                // With no theme, the attributes are resolved against the resources alone.
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, styleable);
                } else {
                    array = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
                }
                // Index 0 is the color; -1 marks an item whose color is not a resource reference.
                int resourceId = array.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    TypedValue value = typedValueCache.get();
                    if (value == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    resources.getValue(resourceId, value, true);
                    int valueType = value.type;
                    // Types 28..31 are plain color values; anything else is inflated as a nested list.
                    if (valueType < 28 || valueType > 31) {
                        // A referenced value that is not a color is inflated recursively as
                        // another selector with the same theme; if that throws, the plain color
                        // read is used instead.
                        try {
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }
                } else {
                    color = array.getColor(0, -65281);
                }
                float alphaMod;
                // Alpha comes from index 1, else from index 3, else stays 1.0, which leaves the
                // color's own alpha untouched.
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0F);
                } else if (array.hasValue(3)) {
                    alphaMod = array.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }
                float lStar;
                // Index 2 is used only from API 31; otherwise index 4 is read. The -1 default
                // falls outside 0..100 and so means no L* target.
                if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                    lStar = array.getFloat(2, -1.0F);
                } else {
                    lStar = array.getFloat(4, -1.0F);
                }
                // Recycled once all values are read; the state loop below uses only attrs.
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specCount = 0;
                // Every attribute other than the color, the two alpha attributes and lStar becomes
                // a state entry, negated when false: state_pressed true with state_enabled false
                // gives {pressed, -enabled}.
                for (int j = 0; j < attributeCount; j++) {
                    int attrRes = attrs.getAttributeNameResource(j);
                    if (attrRes != android.R.attr.color && attrRes != android.R.attr.alpha
                            && attrRes != R.attr.alpha && attrRes != R.attr.lStar) {
                        int nextCount = specCount + 1;
                        if (!attrs.getAttributeBooleanValue(j, false)) {
                            attrRes = -attrRes;
                        }
                        stateSpec[specCount] = attrRes;
                        specCount = nextCount;
                    }
                }
                // Drops the unused tail that the skipped attributes left in the array.
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specCount);
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                if (alphaMod != 1.0F || hasLStar) {
                    // Alpha is scaled with rounding and clamped to 0..255: alpha 255 with a
                    // multiplier of 0.5 gives 127.5 + 0.5, so 128.
                    int scaledAlpha = (int) (Color.alpha(color) * alphaMod + 0.5F);
                    int alpha;
                    if (scaledAlpha < 0) {
                        alpha = 0;
                    } else {
                        alpha = 255;
                        if (scaledAlpha <= 255) {
                            alpha = scaledAlpha;
                        }
                    }
                    lStarApplied:
                    {
                        if (hasLStar) {
                            ColorAppearance source = ColorAppearance.fromColor(color);
                            ColorAppearanceConditions viewing = ColorAppearanceConditions.STANDARD;
                            float chroma = source.chroma;
                            // Colors with chroma under 1, and targets that round to 0 or 100, skip
                            // the search and take colorFromLStar directly.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float sourceHue = source.hue;
                                float hue;
                                if (sourceHue < 0.0F) {
                                    hue = 0.0F;
                                } else {
                                    hue = Math.min(360.0F, sourceHue);
                                }
                                float lowChroma = 0.0F;
                                // The chroma window runs from lowChroma up to chroma, and the
                                // first pass tries the full source chroma.
                                float midChroma = chroma;
                                ColorAppearance best = null;
                                boolean firstPass = true;
                                // Bisect on chroma, and within each step on J, for a color with the requested L*.
                                while (Math.abs(lowChroma - chroma) >= 0.4F) {
                                    float bestLDelta = 1000.0F;
                                    float low = 0.0F;
                                    float high = 100.0F;
                                    float bestDistance = 1000.0F;
                                    ColorAppearance candidate = null;
                                    // Bisects J over 0..100 down to a width of 0.01; each step
                                    // converts the J, chroma and hue to ARGB and measures the L*
                                    // of that color.
                                    while (Math.abs(low - high) > 0.01F) {
                                        float mid = (high - low) / 2.0F + low;
                                        int argb = ColorAppearance.fromJch(mid, midChroma, hue).toColor(ColorAppearanceConditions.STANDARD);
                                        float red = ColorMath.linearized(Color.red(argb));
                                        float green = ColorMath.linearized(Color.green(argb));
                                        float blue = ColorMath.linearized(Color.blue(argb));
                                        // Relative luminance Y is the second row of the
                                        // sRGB-to-XYZ matrix applied to the linearized channels,
                                        // then scaled from 0..100 to 0..1.
                                        float[] yRow = ColorMath.srgbToXyz[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0F;
                                        float foundLStar;
                                        // CIE L* from Y is linear below the 0.008856 threshold,
                                        // otherwise 116 times the cube root minus 16, so Y = 0.18
                                        // gives about 49.5.
                                        if (y <= 0.008856452F) {
                                            foundLStar = y * 903.2963F;
                                        } else {
                                            foundLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                        }
                                        float lDelta = Math.abs(lStar - foundLStar);
                                        // Only steps within 0.2 of the target L* are considered.
                                        // The distance compares the produced color with the same J
                                        // and chroma at the requested hue, and a match needs a
                                        // distance of at most 1.
                                        if (lDelta < 0.2F) {
                                            ColorAppearance found = ColorAppearance.fromColor(argb);
                                            ColorAppearance reference = ColorAppearance.fromJch(found.j, found.chroma, hue);
                                            float dj = found.jStar - reference.jStar;
                                            float da = found.aStar - reference.aStar;
                                            float db = found.bStar - reference.bStar;
                                            float distance = (float) (Math.pow(Math.sqrt(db * db + (da * da + dj * dj)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0F) {
                                                bestDistance = distance;
                                                candidate = found;
                                                bestLDelta = lDelta;
                                            }
                                        }
                                        // Exits early only when both the L* and hue distances are
                                        // exactly zero.
                                        if (bestLDelta == 0.0F && bestDistance == 0.0F) {
                                            break;
                                        }
                                        // L* rises with J, so the half on the wrong side of the
                                        // target is discarded.
                                        if (foundLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // At full chroma, any hit is used at once; otherwise the
                                    // search starts halving between zero and the source chroma.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toColor(viewing);
                                            break lStarApplied;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // A miss lowers the chroma ceiling, while a hit is kept
                                        // and raises the floor, so best ends as the highest chroma
                                        // that matched.
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                // If no chroma level matched, colorFromLStar supplies the result.
                                if (best == null) {
                                    color = ColorMath.colorFromLStar(lStar);
                                } else {
                                    color = best.toColor(viewing);
                                }
                            } else {
                                color = ColorMath.colorFromLStar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB of the adjusted color and puts the computed alpha in the top
                    // byte, so an alpha of 128 gives 0x80RRGGBB.
                    color = 0xffffff & color | alpha << 24;
                }
                int newCount = count + 1;
                int length = colors.length;
                int grownSize = 8;
                // Grows to 8 when the count is 4 or less, otherwise to twice the count; starting
                // from 20 slots, the first growth comes with item 21 and goes to 40.
                if (newCount > length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // The copy keeps the runtime component type of the array, int[], so its
                    // entries can later be copied into finalSpecs.
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        grownSize = count * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, grownSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimmedSpec;
                count = newCount;
            }
        }
        // Copies exactly count entries, so a selector with no items yields an empty list.
        int[] finalColors = new int[count];
        int[][] finalSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
        return new ColorStateList(finalSpecs, finalColors);
    }
}
