package unnamed;

public abstract class CoroutineStackTraces {

    public static final String COROUTINE_MARKER;

    static {
        COROUTINE_MARKER = "_COROUTINE";
    }

    /**
     * Same result as createArtificialFrame.
     */
    public static final StackTraceElement artificialFrame(Throwable throwable, String name) {
        return createArtificialFrame(throwable, name);
    }

    // Builds a marker frame placed at the file and line of the throwable's top frame.
    public static final StackTraceElement createArtificialFrame(Throwable throwable, String name) {
        // The throwable needs at least one stack frame; an empty trace throws
        // ArrayIndexOutOfBoundsException.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
        // The name "x" gives class "_COROUTINE.x" and method "_".
        return new StackTraceElement(COROUTINE_MARKER + "." + name, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
