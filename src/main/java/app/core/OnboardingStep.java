package app.core;

/**
 * The steps of the PlayStation sign-in flow (PsnScreenHelpers.showPsnFlow): the intro with its
 * choices, the web sign-in page, and the code entry. The flow switches on the ordinal.
 */
public enum OnboardingStep {
    INTRO,
    BROWSER,
    CODE
}
