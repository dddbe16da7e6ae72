/*
 * Maps theme colour hex strings to display names and to location icon resources, and normalizes
 * colour text before lookup. The eight entries in colorEntries are the known themes that
 * getThemeName searches, while getColorRes keeps its own switch over the same hex strings. Both
 * compare exact strings, so a lower-case colour matches only after normalizeColorDefault has
 * upper-cased it.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.graphics.Color;
import com.telvono.travel.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;

public final class ColorThemes {

    public static final ColorThemes instance = new ColorThemes();

    /**
     * Ordered name and hex pairs built once in the static block; getThemeName returns the name of
     * the first entry whose hex equals the input.
     */
    public static final List colorEntries;

    static {
        List list = CollectionsKt.listOf(new ColorEntry[]{
                        new ColorEntry("晨曦黄", "#FFF66A"),
                        new ColorEntry("晴空蓝", "#ABF0FF"),
                        new ColorEntry("月影灰", "#E4F4F8"),
                        new ColorEntry("樱雾粉", "#FFD6E1"),
                        new ColorEntry("薄荷绿", "#96F2C8"),
                        new ColorEntry("落日杏", "#FFDAB0"),
                        new ColorEntry("星雾紫", "#DAD6FF"),
                        new ColorEntry("春野绿", "#BBF2A4")
                });
        colorEntries = list;
    }

    public final int getColorRes(String colour) {
        // Switching on a null String throws NullPointerException. The first theme, #FFF66A, has no
        // case of its own and shares the default red resource with unknown values and lower-case
        // text, e.g. "#abf0ff" gives red, not blue.
        switch (colour) {
            case "#ABF0FF":
                return R.mipmap.ic_travel_location_blue;
            case "#E4F4F8":
                return R.mipmap.ic_travel_location_gray;
            case "#FFD6E1":
                return R.mipmap.ic_travel_location_pink;
            case "#96F2C8":
                return R.mipmap.ic_travel_location_green;
            case "#FFDAB0":
                return R.mipmap.ic_travel_location_orange;
            case "#DAD6FF":
                return R.mipmap.ic_travel_location_purple;
            case "#BBF2A4":
                return R.mipmap.ic_travel_location_lightg_reen;
            default:
                return R.mipmap.ic_travel_location_red;
        }
    }

    public final String getThemeName(String colour) {
        // Null or blank input gives the default-style name. A colour not in the list gives the
        // custom-theme name.
        if (colour == null || StringsKt.isBlank(colour)) {
            return "默认样式";
        }
        // Linear, case-sensitive search: "#ABF0FF" stops at the second entry and returns its name,
        // while "#abf0ff" runs off the end, leaves next null and yields the custom-theme name.
        Iterator it = getColorEntries().iterator();
        Object next;
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Objects.equals(((ColorEntry) next).getColorHex(), colour)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        ColorEntry colorEntry = (ColorEntry) next;
        if (colorEntry != null) {
            String name = colorEntry.getName();
            if (name != null) {
                return name;
            }
        }
        return "自定义主题";
    }

    public final List getColorEntries() {
        return colorEntries;
    }

    // Uses "#FFF66A" as the fallback when bit 2 of the mask is set
    public static String normalizeColorDefault(ColorThemes themes, String str, String str2, int i, Object obj) {
        // With i = 2 or 3 the fallback becomes "#FFF66A"; with i = 0 or 1 the caller's str2 is
        // kept.
        if ((i & 2) != 0) {
            str2 = "#FFF66A";
        }
        return themes.normalizeColorDefault(str, str2);
    }

    // Returns the colour in upper case if it parses, otherwise the fallback
    public final String normalizeColorDefault(String colour, String fallback) {
        // Null or blank input skips parsing and returns fallback unchanged, which may itself be
        // null.
        if (colour != null && !StringsKt.isBlank(colour)) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // Serves only as a validity check, and its int result is discarded. "#abf0ff"
                // parses and comes back as "#ABF0FF"; "#12" throws, the Throwable is stored in
                // result, and fallback is returned.
                Color.parseColor(colour);
                String upperCase = colour.toUpperCase(Locale.ROOT);
                result = upperCase;
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = th;
            }
            fallback = (String) (!(result instanceof Throwable) ? result : fallback);
        }
        return fallback;
    }
}
