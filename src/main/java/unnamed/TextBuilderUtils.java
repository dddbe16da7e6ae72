/*
 * Resets a StringBuilder to length zero and returns the same builder, so callers can chain appends
 * onto it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class TextBuilderUtils extends AbstractStringUtils {
    /**
     * 清空StringBuilder但是保持对象存在
     */
    @NotNull
    public static StringBuilder clearBuilder(@NotNull StringBuilder builder) {
        builder.setLength(0);
        return builder;
    }
}
