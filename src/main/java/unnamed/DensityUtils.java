/*
 * Every dp-to-pixel variant funnels into dp2px(Context, float). Every size reading goes through
 * metrics, which uses the system resources when the context is null. A fragment overload only
 * unwraps its context through context(Fragment), so a detached fragment still gets a value from
 * the system display metrics instead of failing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

/** Converts between dp and pixels and reads the screen and status bar sizes. */
public final class DensityUtils {
    private DensityUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    private static Context context(Fragment fragment) {
        return fragment != null ? fragment.getContext() : null;
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel by adding 0.5 before the int cast truncates. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Fragment fragment, float dp) {
        return dp2px(context(fragment), dp);
    }

    public static int fragmentDpToPx(Fragment fragment, float dp) {
        return dp2px(context(fragment), dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Converts dp to pixels through dp2px, like the other aliases here.
     */
    public static int toDp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxInt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int a(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float pxToDp(Context context, float px) {
        // Divides without rounding, so the result can be fractional; for example, 28 px at density
        // 2.75 is about 10.18 dp.
        return px / metrics(context).density;
    }

    public static float pxToDp(Fragment fragment, float px) {
        return pxToDp(context(fragment), px);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        // The platform dimension is looked up by name at run time. getIdentifier returns 0 when
        // the name is absent, and the height reported is then 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Fragment fragment, float dp) {
        return dp2px(context(fragment), dp);
    }

    public static int toPx(Fragment fragment, float dp) {
        return dp2px(context(fragment), dp);
    }

    public static int dp(Fragment fragment, float dp) {
        return dp2px(context(fragment), dp);
    }

    public static int getScreenHeight(Fragment fragment) {
        return getScreenHeight(context(fragment));
    }

    public static int screenHeight(Fragment fragment) {
        return getScreenHeight(context(fragment));
    }

    public static int screenWidth(Fragment fragment) {
        return getScreenWidth(context(fragment));
    }

    /** The largest text size in sp, from maxSp down to minSp, at which text fits in maxWidthPx. */
    public static float ellipsizeText(Context context, String text, int maxWidthPx, int maxSp, int minSp) {
        Paint paint = new Paint();
        // A null text is measured as empty, which fits at maxSp whenever maxWidthPx is not
        // negative.
        String value = text != null ? text : "";
        // Tries each whole sp from maxSp down, and the loop stops above minSp. With maxSp 16 and
        // minSp 12, sizes 16 to 13 are measured. minSp is returned unmeasured when none of those
        // fit or when maxSp is not above minSp.
        for (int sp = maxSp; sp > minSp; sp--) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
            if (paint.measureText(value) <= maxWidthPx) {
                return sp;
            }
        }
        return minSp;
    }
}
