package app.core;

/**
 * The steps of the PlayStation sign-in flow (PsnScreenHelpers.showPsnFlow): the intro with its
 * choices, the sign-in page inside the app (a WebView), and the sign-in in the phone's browser
 * with the code entry (the psn_browser_* texts). The flow switches on the ordinal.
 */
public enum OnboardingStep {
    INTRO,
    WEB,
    BROWSER
}
