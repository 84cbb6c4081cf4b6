package app.core;

/** A state of the updater/installer; instance is the idle one. */
public interface IdleMarker {
    IdleMarker instance = IdleState3.INSTANCE;
}
