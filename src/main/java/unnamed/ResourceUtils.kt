/*
 * Null-tolerant wrappers over the Context resources. Each plain-string method funnels into
 * getString(Context?, ...), which returns an empty string for a null context, and the Fragment
 * overloads pass fragment?.context. Colour and identifier lookups return 0 for a null context.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Reads strings, colours and resource ids of the app, formatting strings with the given arguments. */
object ResourceUtils {

    @JvmStatic
    fun getString(context: Context?, resId: Int, vararg args: Any?): String {
        if (context == null) return ""
        // With no args the raw string is returned, so a literal % in it is never read as a format
        // specifier; with args, Context.getString formats it.
        return if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)
    }

    /**
     * These aliases forward unchanged, so they behave exactly as getString above, including the
     * empty result for a null context.
     */
    @JvmStatic fun formatString(context: Context?, resId: Int, vararg args: Any?) = getString(context, resId, *args)
    @JvmStatic fun getFormatString(context: Context?, resId: Int, vararg args: Any?) = getString(context, resId, *args)
    @JvmStatic fun getFormattedString(context: Context?, resId: Int, vararg args: Any?) = getString(context, resId, *args)
    @JvmStatic fun getFormattedText(context: Context?, resId: Int, vararg args: Any?) = getString(context, resId, *args)
    @JvmStatic fun getStringArgs(context: Context?, resId: Int, vararg args: Any?) = getString(context, resId, *args)
    @JvmStatic fun getText(context: Context?, resId: Int) = getString(context, resId)
    @JvmStatic fun loadString(context: Context?, resId: Int) = getString(context, resId)
    /**
     * fragment?.context is null both for a null fragment and for one not attached, so either gives
     * an empty string.
     */
    @JvmStatic fun getFragmentString(fragment: Fragment?, resId: Int) = getString(fragment?.context, resId)
    @JvmStatic fun getString(fragment: Fragment?, resId: Int, vararg args: Any?) = getString(fragment?.context, resId, *args)
    @JvmStatic fun formatString(fragment: Fragment?, resId: Int, vararg args: Any?) = getString(fragment?.context, resId, *args)
    @JvmStatic fun getFormattedString(fragment: Fragment?, resId: Int, vararg args: Any?) = getString(fragment?.context, resId, *args)
    @JvmStatic fun getStringArgs(fragment: Fragment?, resId: Int, vararg args: Any?) = getString(fragment?.context, resId, *args)
    @JvmStatic fun getText(fragment: Fragment?, resId: Int) = getString(fragment?.context, resId)

    /** The string with its styling (spans) kept. */
    @JvmStatic
    fun getStyledText(context: Context?, resId: Int): CharSequence = context?.getText(resId) ?: ""

    /**
     * With no context the result is 0, which as a colour is fully transparent.
     */
    @JvmStatic
    fun getColor(context: Context?, resId: Int): Int = if (context == null) 0 else ContextCompat.getColor(context, resId)

    /** The id of the drawable called [name], 0 when there is none. */
    @JvmStatic
    fun getDrawableId(context: Context?, name: String?): Int {
        // A null or empty name returns 0 without a lookup; getIdentifier also returns 0 when no
        // drawable has that name.
        if (context == null || name.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    @JvmStatic fun f(context: Context?, name: String?) = getDrawableId(context, name)

    /** The id of the name string of the app widget [widgetId] (a string named as the id), 0 when there is none. */
    @JvmStatic
    fun getStringId(context: Context?, widgetId: String?): Int {
        // Same rules as getDrawableId, looking among string resources instead.
        if (context == null || widgetId.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(widgetId, "string", context.packageName)
    }
}
