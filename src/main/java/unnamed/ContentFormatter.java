package unnamed;

/**
 * Turns a value into a string with the help of [CoilOptions].
 */
public interface ContentFormatter {

    /**
     * Format the content.
     * @param content: The content for formatting.
     * @param options: The options to use.
     * @return The formatted content.
     */
    String format(Object content, CoilOptions options);

}
