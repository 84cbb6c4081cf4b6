/*
 * Content lambda that builds one style from two by passing each pair of matching properties, with
 * the fraction, to a helper. When the changed bits and the composer allow it, the whole group is
 * skipped instead. A property that is null on either side is replaced by a default before pairing.
 * The built style, adjusted through va0.a with a value from endShape when animate is set, goes
 * with a value from startShape and the content lambda to s90.b.
 */
package app.core;

import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

public final class StyleTransitionContent extends Lambda implements Function2 {
    public final float fraction;
    public final Function2 content;
    public final boolean animate;
    public final va0 startStyle;
    public final va0 endStyle;
    public final Wb0 startShape;
    public final Wb0 endShape;

    public StyleTransitionContent(va0 style1, va0 style2, float f, Wb0 state1, Function2 function2, boolean z, Wb0 state2) {
        super(2);
        this.startStyle = style1;
        this.endStyle = style2;
        this.fraction = f;
        this.startShape = state1;
        this.content = function2;
        this.animate = z;
        this.endShape = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skips only when the low two bits of the second argument equal 2 and the composer reports
        // skipping. Values 0 and 3 always rebuild.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object defaultTextStyle = va0.d;
            va0 start = this.startStyle;
            va0 end = this.endStyle;
            N90 defaultForeground = V40.d;
            U40 startSpan = start.a;
            N90 startForeground = startSpan.a;
            U40 endSpan = end.a;
            N90 endForeground = endSpan.a;
            // Three cases: neither side is an ad gives the color path, both sides are ad gives the
            // brush path, and a mix pairs the two whole values.
            boolean startIsBrush = startForeground instanceof ad;
            N90 foreground = M90.a;
            float f = this.fraction;
            if (!startIsBrush && !(endForeground instanceof ad)) {
                long color = Vi0.R(startForeground.b(), endForeground.b(), f);
                // A paired color of 16 leaves the foreground at M90.a.
                if (color != 16L) {
                    foreground = new Pf(color);
                }
            } else if (startIsBrush && endForeground instanceof ad) {
                Yc brush = (Yc) V40.b(((ad) startForeground).a, ((ad) endForeground).a, f);
                float alpha = oM.z(((ad) startForeground).b, ((ad) endForeground).b, f);
                // A null paired brush also leaves the foreground at M90.a.
                if (brush != null) {
                    if (brush instanceof O40) {
                        long color = nU.x(alpha, ((O40) brush).a);
                        if (color != 16L) {
                            foreground = new Pf(color);
                        }
                    } else {
                        // Only O40 and e30 results are handled, and any other type throws
                        // NoWhenBranchMatchedException.
                        if (!(brush instanceof e30)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        foreground = new ad((e30) brush, alpha);
                    }
                }
            } else {
                foreground = (N90) V40.b(startForeground, endForeground, f);
            }
            Rt fontFamily = (Rt) V40.b(startSpan.f, endSpan.f, f);
            long fontSize = V40.c(startSpan.b, endSpan.b, f);
            tu startWeight = startSpan.c;
            // A missing weight on either side is replaced by tu.e before pairing.
            if (startWeight == null) {
                startWeight = tu.e;
            }
            tu endWeight = endSpan.c;
            if (endWeight == null) {
                endWeight = tu.e;
            }
            // The paired weight is clamped to 1..1000, so a computed 1200 becomes 1000 and 0
            // becomes 1.
            tu fontWeight = new tu(RangesKt.coerceIn(oM.A(f, startWeight.a, endWeight.a), 1, 1000));
            pu fontStyle = (pu) V40.b(startSpan.d, endSpan.d, f);
            qu fontSynthesis = (qu) V40.b(startSpan.e, endSpan.e, f);
            String fontFeatureSettings = (String) V40.b(startSpan.g, endSpan.g, f);
            long letterSpacing = V40.c(startSpan.h, endSpan.h, f);
            Eb startShift = startSpan.i;
            // A missing baseline shift counts as 0 on its side.
            float startShiftValue = startShift != null ? startShift.a : 0.0f;
            Eb endShift = endSpan.i;
            float baselineShift = oM.z(startShiftValue, endShift != null ? endShift.a : 0.0f, f);
            // O90.c serves as the default for whichever side has no transform. The variable is
            // then overwritten by the end side's own value when that value exists.
            O90 endTransform = O90.c;
            O90 startTransform = startSpan.j;
            if (startTransform == null) {
                startTransform = endTransform;
            }
            O90 endSpanTransform = endSpan.j;
            if (endSpanTransform != null) {
                endTransform = endSpanTransform;
            }
            float transformFirst = oM.z(startTransform.a, endTransform.a, f);
            float transformSecond = oM.z(startTransform.b, endTransform.b, f);
            O90 geometricTransform = new O90(transformFirst, transformSecond);
            YE localeList = (YE) V40.b(startSpan.k, endSpan.k, f);
            long background = Vi0.R(startSpan.l, endSpan.l, f);
            Y80 textDecoration = (Y80) V40.b(startSpan.m, endSpan.m, f);
            g30 startShadow = startSpan.n;
            // A missing shadow is replaced by g30(0L, 0.0f, 7) on its side.
            if (startShadow == null) {
                startShadow = new g30(0L, 0.0f, 7);
            }
            g30 endShadow = endSpan.n;
            if (endShadow == null) {
                endShadow = new g30(0L, 0.0f, 7);
            }
            Object defaultShadow = g30.d;
            long shadowColor = Vi0.R(startShadow.a, endShadow.a, f);
            long shadowOffset = bH.m0(startShadow.b, endShadow.b, f);
            float shadowBlur = oM.z(startShadow.c, endShadow.c, f);
            g30 shadow = new g30(shadowColor, shadowOffset, shadowBlur);
            dQ startPlatform = startSpan.o_3;
            // The result is null only when both sides are null. Otherwise it is the start value,
            // or dQ.a when the start is null, and the end side's own value is never taken.
            dQ platformStyle = startPlatform == null && endSpan.o_3 == null ? null : startPlatform == null ? dQ.a : startPlatform;
            Xo drawStyle = (Xo) V40.b(startSpan.p, endSpan.p, f);
            U40 spanStyle = new U40(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, new Eb(baselineShift), geometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
            int defaultParagraphValue = qO.b;
            pO startParagraph = start.b;
            pO endParagraph = end.b;
            // Int-valued properties are wrapped so the helper can pair them as objects, and then
            // unwrapped through their field.
            int textAlign = ((Q80) V40.b(new Q80(startParagraph.a), new Q80(endParagraph.a), f)).a;
            int textDirection = ((b90) V40.b(new b90(startParagraph.b), new b90(endParagraph.b), f)).a;
            long lineHeight = V40.c(startParagraph.c, endParagraph.c, f);
            Q90 startIndent = startParagraph.d;
            // A missing indent on either side is replaced by Q90.c.
            if (startIndent == null) {
                startIndent = Q90.c;
            }
            Q90 endIndent = endParagraph.d;
            if (endIndent == null) {
                endIndent = Q90.c;
            }
            Object defaultIndent = Q90.c;
            long indentFirst = V40.c(startIndent.a, endIndent.a, f);
            long indentRest = V40.c(startIndent.b, endIndent.b, f);
            Q90 textIndent = new Q90(indentFirst, indentRest);
            YP platformParagraph = startParagraph.e;
            YP endPlatformParagraph = endParagraph.e;
            // Both sides null gives null, and otherwise a missing side defaults to YP.b. When the
            // two flags are equal, the start value is kept as it is. When they differ, the flag is
            // chosen by pairing them with the fraction.
            if (platformParagraph == null && endPlatformParagraph == null) {
                platformParagraph = null;
            } else {
                YP defaultPlatform = YP.b;
                if (platformParagraph == null) {
                    platformParagraph = defaultPlatform;
                }
                YP endPlatform = endPlatformParagraph == null ? defaultPlatform : endPlatformParagraph;
                boolean startFlag = platformParagraph.a;
                boolean endFlag = endPlatform.a;
                if (startFlag != endFlag) {
                    ((eq) V40.b(new eq(), new eq(), f)).getClass();
                    boolean flag = (Boolean) V40.b(startFlag, endFlag, f);
                    platformParagraph = new YP(flag);
                }
            }
            WD lineHeightStyle = (WD) V40.b(startParagraph.f, endParagraph.f, f);
            int lineBreak = ((TD) V40.b(new TD(startParagraph.g), new TD(endParagraph.g), f)).a;
            int hyphens = ((By) V40.b(new By(startParagraph.h), new By(endParagraph.h), f)).a;
            ma0 textMotion = (ma0) V40.b(startParagraph.i, endParagraph.i, f);
            pO paragraphStyle = new pO(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
            va0 style = new va0(spanStyle, paragraphStyle);
            // With animate set, the built style is passed through va0.a with a value from endShape
            // before use.
            va0 resolved = this.animate
                    ? va0.a(style, ((Df) this.endShape.k.getValue()).a, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214)
                    : style;
            s90.b(((Df) this.startShape.k.getValue()).a, resolved, this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
