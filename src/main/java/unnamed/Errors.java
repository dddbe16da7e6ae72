package unnamed;

/** Failures raised by the default-argument helpers of TravelApi (TravelApi.ApiDefaults). */
public final class Errors {
    private Errors() {
    }

    public static void unsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
