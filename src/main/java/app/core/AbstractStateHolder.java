/*
 * Abstract StateHolderBase subclass adding no members; all behaviour is inherited.
 */
package app.core;

public abstract class AbstractStateHolder extends StateHolderBase {}
