package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a text field to a decimal number with at most decimalDigits digits after the point,
 * and, when maxValue is above zero, no larger than maxValue.
 */
public final class DecimalInputFilter implements InputFilter {
    private final int decimalDigits;
    private final double maxValue;

    public DecimalInputFilter(int decimalDigits) {
        this(decimalDigits, 0.0d);
    }

    public DecimalInputFilter(int decimalDigits, double maxValue) {
        this.decimalDigits = decimalDigits;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        if (point == 0 || (point >= 0 && (decimalDigits == 0 || result.length() - point - 1 > decimalDigits))) {
            return "";
        }
        try {
            double value = Double.parseDouble(result);
            return maxValue > 0 && value > maxValue ? "" : null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
