package app.core;

/**
 * A screen that can switch the OCR preset by id (TaskAction kind 3 asks it for "auto-mission").
 * The controller does the switch.
 */
public final class LobbyGUI {
    /** Switches to the preset with the given id. */
    public interface Controller {
        void trigger(String presetId);
    }

    public final Controller controller;

    public LobbyGUI(Controller controller) {
        this.controller = controller;
    }
}
