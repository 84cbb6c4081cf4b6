package app.core;

/** Common base of the state-holder/overlay classes (AbstractStateHolder, BaseOverlay); declares no members. */
public abstract class StateHolderBase {
}
