/*
 * Static helpers that turn amounts into two-decimal display strings and pull numbers back out of
 * text. The three-argument formatAbsMoney and formatSignedMoney do the formatting. The ...Default
 * variants and the one-argument overload use a bit mask to take the symbol from AppPrefs and force
 * the space on before delegating to them. The rounding, grouping, plain-decimal and parsing
 * helpers stand alone.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额格式化工具
 */
public abstract class MoneyFormatter {

    /**
     * 格式化为带货币符号的绝对值（保留两位小数）
     *
     * @param value          原始金额（允许为 null 或 NaN）
     * @param currencySymbol 货币符号（如 "￥"）
     * @param spaceAfterSymbol 是否在货币符号后添加空格
     * @return 形如 "￥0.00" 或 "￥ 0.00"
     */
    public static String formatAbsMoney(Double value, String currencySymbol, boolean spaceAfterSymbol) {
        // Null and NaN skip to the zero strings below. Otherwise only the magnitude is shown: -3.5
        // with "￥" and spacing gives "￥ 3.50". String.format follows the default locale, so the
        // decimal mark does too.
        if (value != null && !Double.isNaN(value)) {
            double abs = Math.abs(value);
            if (currencySymbol.length() == 0) {
                return String.format("%.2f", abs);
            } else {
                if (spaceAfterSymbol) {
                    return currencySymbol + " " + String.format("%.2f", abs);
                } else {
                    return currencySymbol + String.format("%.2f", abs);
                }
            }
        }
        if (currencySymbol.length() == 0) {
            return "0.00";
        }
        if (!spaceAfterSymbol) {
            return currencySymbol + "0.00";
        }
        return currencySymbol + " 0.00";
    }

    /**
     * The amount with the user's currency symbol and a space, the form Kotlin callers use with no
     * other arguments.
     */
    public static String formatAbsMoney(Double value) {
        // Mask 0b11 sets both bits, so the null symbol and false flag passed here are never read.
        return formatAbsMoneyDefault(value, null, false, 0b11, null);
    }

    /**
     * Kotlin 默认参数包装函数：
     * 位掩码：bit0 表示使用 currency 的默认值，bit1 表示使用 space 的默认值。
     * 例如：mask & 0b11 == 0b11 表示都使用默认值。
     */
    public static String formatAbsMoneyDefault(Double value, String currency, boolean space, int defaultMask, Object ignored) {
        // Each set bit picks the default over the passed argument, so mask 0b10 keeps the given
        // symbol but forces the space on.
        String resolvedCurrency = (defaultMask & 0b1) != 0 ? AppPrefs.INSTANCE.getCurrentSymbol() : currency;
        boolean resolvedSpace = (defaultMask & 0b10) != 0 ? true : space;
        return formatAbsMoney(value, resolvedCurrency, resolvedSpace);
    }



    public static String toPlainDecimal(double value) {
        // Comparisons with NaN are false, so NaN returns "0" just as either infinity does.
        if (!Double.isInfinite(value) && Math.abs(value) <= Double.MAX_VALUE) {
            BigDecimal bd = BigDecimal.valueOf(value);          // 用当前 double 值初始化
            bd = bd.setScale(6, RoundingMode.HALF_UP);          // 先按需求四舍五入（可按需调整 6）
            bd = bd.stripTrailingZeros();                       // 去掉尾随 0
            // For example 100.0 becomes 100.000000, then 1E+2 after stripping, and the plain form
            // turns it back into "100".
            return bd.toPlainString();                          // 返回普通小数形式（无科学计数法）
        } else {
            return "0";
        }
    }

    /**
     * 格式化带正负号的金额（保留两位小数）
     *
     * @param value          原始金额（允许 null 或 NaN）
     * @param currencySymbol 货币符号（如 "￥"）
     * @param spaceAfterSymbol 是否在货币符号后添加空格
     * @return 形如 "- ￥0.68" 或 "￥ 0.68"
     */
    public static String formatSignedMoney(Double value, String currencySymbol, boolean spaceAfterSymbol) {
        if (value != null && !Double.isNaN(value)) {
            // The sign test below uses this cent-scaled, MathUtils-rounded value rather than the
            // raw input, and the minus goes before the symbol: -12.5 with "￥" and spacing gives "-
            // ￥ 12.50".
            double v = MathUtils.round(value * 100.0) / 100.0;
            if (currencySymbol.length() == 0) {
                return (v < 0 ? "- " : "") + String.format("%.2f", Math.abs(v));
            } else {
                if (spaceAfterSymbol) {
                    return (v < 0 ? "- " : "") + currencySymbol + " " + String.format("%.2f", Math.abs(v));
                } else {
                    return (v < 0 ? "- " : "") + currencySymbol + String.format("%.2f", Math.abs(v));
                }
            }
        }
        if (currencySymbol.length() == 0) {
            return "0.00";
        }
        if (!spaceAfterSymbol) {
            return currencySymbol + "0.00";
        }
        return currencySymbol + " 0.00";
    }

    /**
     * Kotlin 默认参数包装函数（带符号货币格式化）。
     * 位掩码：bit0 -> 使用 currency 默认值；bit1 -> 使用 space 默认值。
     */
    public static String formatSignedMoneyDefault(Double value, String currency, boolean space, int defaultMask, Object ignored) {
        // Uses the same mask scheme as formatAbsMoneyDefault.
        String resolvedCurrency = (defaultMask & 0b1) != 0 ? AppPrefs.INSTANCE.getCurrentSymbol() : currency;
        boolean resolvedSpace = (defaultMask & 0b10) != 0 ? true : space;
        return formatSignedMoney(value, resolvedCurrency, resolvedSpace);
    }



    /**
     * 带千分位分隔的格式化（#,##0.##）
     */
    public static String formatGrouped(double v) {
        // A new DecimalFormat is built on each call with default-locale symbols. For example
        // 1234567.891 gives "1,234,567.89" and 12.0 gives "12".
        return new DecimalFormat("#,##0.##").format(v);
    }
    /**
     * 使用半后舍入（HALF_UP）对 double 进行 decimals 位小数的四舍五入。
     */
    public static double roundHalfUp(double value, int decimals) {
        // new BigDecimal(double) keeps the exact binary value, unlike BigDecimal.valueOf in
        // toPlainDecimal. So 2.675, which is stored just below that value, rounds to 2.67.
        return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * roundHalfUp 的默认参数包装：当 defaultMask 的 bit0 为 1 时，使用默认 decimals=2。
     */
    public static double roundHalfUpDefault(double value, int decimals, int defaultMask, Object ignored) {
        // When bit0 is set, two decimals are used whatever decimals was passed.
        int resolvedDecimals = (defaultMask & 0b1) != 0 ? 2 : decimals;
        return roundHalfUp(value, resolvedDecimals);
    }


    /**
     * 从字符串中提取第一个数字（支持千分位逗号），返回 double
     */
    public static double parseLeadingNumber(String s) {
        // Null gives 0.0 and an empty string is parsed as "0". No match, or a ParseException, also
        // ends in 0.0.
        if (s == null) return 0.0;
        String raw = s.length() == 0 ? "0" : s;
        try {
            Matcher matcher = Pattern.compile("-?\\d+((,\\d+)+)?(\\.\\d+)?").matcher(raw);
            if (matcher.find()) {
                // The matched text is parsed by the default locale's NumberFormat, so "Total
                // -1,234.50" yields -1234.5 where comma is the grouping separator.
                return NumberFormat.getInstance().parse(matcher.group()).doubleValue();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0.0;
    }
}
