package unnamed;

import android.text.Spanned;

/**
 * Checks whether a span starts or ends at a given position in {@code text}.
 *
 */
public abstract class SpanMatcher {


    /**
     * Always false for text that is not Spanned. A span not attached to the text reports -1, so it
     * matches only when end is -1.
     */
    public static boolean matchesSpanEnd(int end, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanEnd(span) == end;
    }


    public static boolean matchesSpanStart(int start, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == start;
    }
}
