package unnamed;

public abstract class LinkScanner {

    public static int parseLinkDestination(final CharSequence charSequence, final int startIndex) {
        int idx = startIndex;
        if (startIndex >= charSequence.length()) {
            return -1;
        }
        if (charSequence.charAt(idx) == '<') {
            idx++;
            while (idx < charSequence.length()) {
                char ch = charSequence.charAt(idx);
                if (ch == '\\') {
                    if (MarkdownChars.isEscapable(charSequence, idx + 1)) {
                        idx++;
                    }
                } else if (ch == '\n' || ch == '<') {
                    return -1;
                } else if (ch == '>') {
                    return idx + 1;
                }
                idx++;
            }
            return -1;
        }
        return parseRawLinkDestination(charSequence, startIndex);
    }

    public static int parseRawLinkDestination(final CharSequence charSequence, final int startIndex) {
        int idx = startIndex;
        int depth = 0;
        while (idx < charSequence.length()) {
            char ch = charSequence.charAt(idx);
            if (ch != '\u0000' && ch != ' ') {
                if (ch != '\\') {
                    if (ch == ')') {
                        if (depth == 0) {
                            return idx;
                        }
                        depth--;
                    } else if (ch == '(') {
                        depth++;
                        // too deeply nested parentheses
                        if (depth > 32) {
                            return -1;
                        }
                    } else {
                        if (Character.isISOControl(ch)) {
                            if (idx != startIndex) {
                                return idx;
                            }
                            return -1;
                        }
                    }
                } else if (MarkdownChars.isEscapable(charSequence, idx + 1)) {
                    idx++;
                }
            } else if (idx != startIndex) {
                return idx;
            } else {
                return -1;
            }
            idx++;
        }
        return charSequence.length();
    }

    public static int parseLinkLabel(final CharSequence charSequence, final int startIndex) {
        for (int i = startIndex; i < charSequence.length(); i++) {
            if (charSequence.charAt(i) == '\\') {
                if (MarkdownChars.isEscapable(charSequence, i + 1)) {
                    i++;
                }
            } else if (charSequence.charAt(i) == ']') {
                return i;
            } else {
                if (charSequence.charAt(i) == '[') {
                    return -1;
                }
            }
        }
        return charSequence.length();
    }

    public static int parseLinkTitle(final CharSequence charSequence, final int startIndex) {
        if (startIndex >= charSequence.length()) {
            return -1;
        }
        char ch = charSequence.charAt(startIndex);
        char closeCh;
        if (ch == '\"') {
            closeCh = '\"';
        } else if (ch == '(') {
            closeCh = ')';
        } else if (ch != '\'') {
            return -1;
        } else {
            closeCh = '\'';
        }
        int next = scanUntilDelimiter(charSequence, startIndex + 1, closeCh);
        if (next == -1) {
            return -1;
        }
        if (next >= charSequence.length() || charSequence.charAt(next) != closeCh) {
            return -1;
        }
        return next + 1;
    }

    public static int scanUntilDelimiter(final CharSequence charSequence, final int startIndex, final char delimiter) {
        int idx = startIndex;
        while (idx < charSequence.length()) {
            char ch = charSequence.charAt(idx);
            if (ch == '\\') {
                if (MarkdownChars.isEscapable(charSequence, idx + 1)) {
                    idx++;
                }
            } else if (ch == delimiter) {
                return idx;
            } else {
                if (delimiter == ')' && ch == '(') {
                    return -1;
                }
            }
            idx++;
        }
        return charSequence.length();
    }
}
