package app.core;

/** Something a suspended flow hands back to resume from (ResumableFlow.holder, ZoomableLayer). */
public interface ResumeHolder {
}
