package unnamed;

/**
 * StateChecks under its short name.
 */
public final class y83 {
    public static void d(boolean expression, String errorMessageTemplate, Object... args) {
        StateChecks.checkState(expression, errorMessageTemplate, args);
    }
}
