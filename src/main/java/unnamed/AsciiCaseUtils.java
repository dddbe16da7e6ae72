package unnamed;

/**
 * Ascii case utils.
 *
 * <p>
 *   This util class only processes the US-ASCII case.
 * </p>
 */
public abstract class AsciiCaseUtils
{
    /**
     * Is lower ascii?
     * @param ch The char.
     * @return true if a lowercase ascii letter, false otherwise.
     */
    public static boolean isLowerAscii(char ch) {
        return ch >= 'a' && ch <= 'z';
    }

    /**
     * Is upper ascii?
     * @param ch The char.
     * @return true if an uppercase ascii letter, false otherwise.
     */
    public static boolean isUpperAscii(char ch) {
        return ch >= 'A' && ch <= 'Z';
    }

    /**
     * To lower ascii.
     * @param ch The char.
     * @return The char.
     */
    public static char toLowerAscii(char ch) {
        return isUpperAscii(ch) ? (char) (ch ^ (1 << 5)) : ch;
    }

    /**
     * To lower ascii.
     * @param string The string.
     * @return The lower ascii string.
     */
    public static String toLowerAscii(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (isUpperAscii(string.charAt(i))) {
                char[] chars = string.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isUpperAscii(c)) {
                        chars[i] = (char) (c ^ (1 << 5));
                    }
                }
                return String.valueOf(chars);
            }
        }

        return string;
    }

    /**
     * To upper ascii.
     * @param ch The char.
     * @return The char.
     */
    public static char toUpperAscii(char ch) {
        return isLowerAscii(ch) ? (char) (ch ^ (1 << 5)) : ch;
    }

    /**
     * To upper ascii.
     * @param string The string.
     * @return The upper ascii string.
     */
    public static String toUpperAscii(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (isLowerAscii(string.charAt(i))) {
                char[] chars = string.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isLowerAscii(c)) {
                        chars[i] = (char) (c ^ (1 << 5));
                    }
                }
                return String.valueOf(chars);
            }
        }

        return string;
    }

    /**
     * Equals ignore case.
     * @param str1 The str.
     * @param str2 The str.
     * @return true if equaled, false otherwise.
     */
    public static boolean equalsIgnoreCase(CharSequence str1, CharSequence str2) {
        int length = str1.length();
        if (str1 == str2) {
            return true;
        }
        if (length != str2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char ch1 = str1.charAt(i);
            char ch2 = str2.charAt(i);
            if (ch1 != ch2) {
                // If characters don't match, they are still equal when both
                // are the same ascii letter in different case.
                int uch1 = asciiLetterIndex(ch1);
                if (uch1 >= 26) {
                    // Not a letter.
                    return false;
                }
                int uch2 = asciiLetterIndex(ch2);
                if (uch1 != uch2) {
                    // Non-letter or a different letter.
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Ascii letter index.
     * <p>
     *     e.g., A => 0, Z => 25; a => 0, z => 25.
     * </p>
     * @param ch The char.
     * @return The index.
     */
    public static int asciiLetterIndex(char ch) {
        return (char) ((ch | (1 << 5)) - 'a');
    }
}
