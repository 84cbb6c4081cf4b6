package app.core;

/** A caption placed on the frame together with the colours picked from the frame under it. */
public final class StyledCue {
    public final CaptionCue cue;
    public final TextSurfaceKey surface;
    public final TextSurfaceKey style;

    public StyledCue(CaptionCue cue, TextSurfaceKey surface) {
        this.cue = cue;
        this.surface = surface;
        this.style = surface;
    }
}
