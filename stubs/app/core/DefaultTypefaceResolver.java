// Stand-in for Compose UI's FontFamilyResolverImpl, renamed: resolves family, weight, style and synthesis to a
// typeface result. Platform families resolve at once, so every result here is a fixed one.
package app.core;

public class DefaultTypefaceResolver implements FontResolver {
    /**
     * resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): family is a Typeface, a family name or null (the
     * default), weight null for normal, style 1 for italic; the platform synthesizes bold and italic as needed.
     */
    public ValueHolder5 resolve(Object family, FontWeights weight, int style, int synthesis) {
        int value = weight != null ? weight.weight : FontWeights.NORMAL.weight;
        return new FixedTypeface(resolve(family, value, style == 1));
    }
}
