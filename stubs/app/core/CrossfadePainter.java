// Stand-in for Compose material-ripple's AndroidRippleIndicationInstance, renamed: the ripple of one interaction
// source under a platform ripple indication. Nothing is drawn; it keeps the presses that show a ripple and the
// hover/focus interactions that show a state layer.
package app.core;

import android.view.ViewGroup;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;

import java.util.ArrayList;
import java.util.List;

public final class CrossfadePainter implements BorderState {
    public final boolean bounded;
    public final float radius;
    public final MutableValue color;
    public final MutableValue rippleAlpha;
    public final ViewGroup view;
    /** Presses whose ripple is showing, oldest first. */
    public final List<Object> ripples = new ArrayList<>();
    /** Hover and focus interactions still in effect; the last one is the state layer shown. */
    public final List<Object> stateLayer = new ArrayList<>();

    public CrossfadePainter(boolean bounded, float radius, MutableValue color, MutableValue rippleAlpha, ViewGroup view) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.rippleAlpha = rippleAlpha;
        this.view = view;
    }

    public void addRipple(Object press) {
        ripples.add(press);
    }

    public void removeRipple(Object press) {
        ripples.remove(press);
    }

    /** Enter and Focus add to the state layer; Exit and Unfocus take their Enter or Focus out. */
    public void updateStateLayer(Object interaction) {
        if (interaction instanceof HoverInteraction.Exit) {
            stateLayer.remove(((HoverInteraction.Exit) interaction).getEnter());
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            stateLayer.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        } else if (interaction instanceof HoverInteraction.Enter || interaction instanceof FocusInteraction.Focus) {
            stateLayer.add(interaction);
        }
    }
}
