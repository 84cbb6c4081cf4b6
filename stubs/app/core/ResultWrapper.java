// Stand-in for Compose foundation's PressInteraction.Cancel (renamed): the press it cancels.
package app.core;

public final class ResultWrapper {
    public final ResultListener2 press;

    public ResultWrapper(ResultListener2 press) {
        this.press = press;
    }
}
