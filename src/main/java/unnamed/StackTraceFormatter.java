/*
 * Formats a StackTraceElement array as tree-style lines, each indented by a tab. A single frame
 * gets "─". Otherwise every frame but the last gets "├" and a line separator, and the last gets
 * "└".
 */
package unnamed;

/**
 * 格式化堆栈信息
 *
 */
public class StackTraceFormatter implements ObjectFormatter
{
    @Override
    public String format(Object data)
    {
        // A non-array argument fails here with ClassCastException.
        return formatElements((StackTraceElement[]) data);
    }

    public String formatElements(StackTraceElement[] elements)
    {
        StringBuilder builder = new StringBuilder(256);
        // Null or empty input gives null rather than an empty string.
        if (elements == null || elements.length == 0) {
            return null;
        }
        if (elements.length == 1) {
            return "\t\u2500 " + elements[0].toString();
        } else {
            int end = elements.length;
            for (int index = 0; index < end; index++) {
                // For 3 frames, indexes 0 and 1 get "├" and index 2 gets "└" with no trailing
                // separator.
                if (index != end - 1) {
                    builder.append("\t├ ");
                    builder.append(elements[index].toString());
                    builder.append(SystemCompat.LINE_SEPARATOR);
                } else {
                    builder.append("\t└ ");
                    builder.append(elements[index].toString());
                }
            }
            return builder.toString();
        }
    }
}
