// Stand-in for Compose animation's TransitionData, renamed: the fade, slide, size change and scale parts of an
// enter or exit transition. The stand-in keeps them; nothing is animated.
package app.core;

import java.util.Map;

public final class TransitionData {
    public final Object fade;
    public final Slide slide;
    public final Object changeSize;
    /** changeSize as the ChangeSize it is (null if none). */
    public final ChangeSize resize;
    public final Object scale;
    public final boolean hold;
    public final Map effectsMap;

    /** TransitionData(fade, slide, changeSize, scale, hold, effectsMap) with its defaults mask. */
    public TransitionData(Object fade, Slide slide, Object changeSize, Object scale, boolean hold, Map effectsMap, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.resize = this.changeSize instanceof ChangeSize ? (ChangeSize) this.changeSize : null;
        this.scale = (mask & 8) != 0 ? null : scale;
        this.hold = (mask & 16) == 0 && hold;
        this.effectsMap = (mask & 32) != 0 || effectsMap == null ? java.util.Collections.emptyMap() : effectsMap;
    }

    /** The parts of this, each replaced by other's where other has one (EnterTransition.plus). */
    public TransitionData plus(TransitionData other) {
        java.util.LinkedHashMap effects = new java.util.LinkedHashMap(effectsMap);
        effects.putAll(other.effectsMap);
        return new TransitionData(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale,
                other.hold || hold, effects, 0);
    }
}
