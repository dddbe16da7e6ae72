package unnamed;

/**
 * Turns one object into the text that goes to the log.
 */
public interface ObjectFormatter {
    String format(Object data);
}
