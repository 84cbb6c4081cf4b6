// Stand-in for the Facebook SDK's FacebookSdkNotInitializedException, renamed.
package app.core;

public class SdkNotInitializedException extends RuntimeException {
    public SdkNotInitializedException(String message) {
        super(message);
    }
}
