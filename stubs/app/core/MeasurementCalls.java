// Stand-in for the outlined platform-request conversions of AndroidX privacy-sandbox's MeasurementManagerImplCommon,
// renamed: converting a deletion or web registration request needs the API 33 ext 4 platform classes, which this
// host's Android does not give apps, so each call fails as the platform does without them.
package app.core;

public final class MeasurementCalls {
    private MeasurementCalls() {
    }

    public static void deleteRegistrations() {
        throw new UnsupportedOperationException("DeletionRequest needs the measurement API (ext 4)");
    }

    public static void registerWebSource() {
        throw new UnsupportedOperationException("WebSourceRegistrationRequest needs the measurement API (ext 4)");
    }

    public static void registerWebTrigger() {
        throw new UnsupportedOperationException("WebTriggerRegistrationRequest needs the measurement API (ext 4)");
    }
}
