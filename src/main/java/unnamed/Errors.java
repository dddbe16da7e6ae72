package unnamed;

/** Failures raised by the default-argument helpers of TravelApi (TravelApi.ApiDefaults) and the binding mapper's tag check. */
public final class Errors {
    private Errors() {
    }

    public static void unsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}
