/*
 * Two shared instances, each built with the argument 2.
 */
package app.core;

public final class DefaultSpecs2 {
    public static final FrameExtractor frameExtractor = new FrameExtractor(2);
    public static final SecondScreenManager secondScreenManager = new SecondScreenManager(2);
}
