/*
 * Launches external map apps through custom-scheme VIEW intents. Three methods build Amap URIs and
 * three build Baidu Map URIs: one for a route to a single point, one for a route between two
 * points and one for a keyword search. Each method builds its URI and starts the activity. On any
 * Throwable, such as no app handling the scheme, it shows the matching install-hint toast instead
 * of propagating. The two between-point methods map the same routeMode integer to each app's own
 * mode parameter. Every URI carries the caller's package name as its source parameter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.telvono.travel.R;

import java.net.URLEncoder;

public abstract class MapNavigator {
    /**
     * Only the destination is given here, and the dev=0 and t=0 parameters are fixed.
     */
    public static final void openAmapRoute(Context context, double lat, double lon, String name) {
        try {
            // name is inserted into the query as given, without encoding.
            Uri parse = Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=" + name + "&dev=0&t=0&sourceApplication=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            // The try covers both URI building and startActivity, so either failure ends in the
            // same install hint.
            ToastUtils.show$default(context, context.getString(R.string.string_install_amap_hint), 0, 2, null);
        }
    }

    public static final void openAmapRouteBetween(Context context, double startLat, double startLon, double endLat, double endLon, String startName, String endName, int routeMode) {
        int routeType;
        // Maps routeMode to the t parameter: 5 gives 3, 6 gives 2, 8 gives 1, and every
        // other value, including 2, 3, 4 and 7, gives 0.
        switch (routeMode) {
            case 2:
            case 3:
            case 4:
                routeType = 0;
                break;
            case 5:
                routeType = 3;
                break;
            case 6:
                routeType = 2;
                break;
            case 7:
            default:
                routeType = 0;
                break;
            case 8:
                routeType = 1;
                break;
        }
        try {
            // Coordinates are appended with Java's default double formatting, so 116.4 appears as
            // 116.4 and 30 as 30.0.
            Uri parse = Uri.parse("amapuri://route/plan/?slat=" + startLat + "&slon=" + startLon + "&sname=" + startName + "&dlat=" + endLat + "&dlon=" + endLon + "&dname=" + endName + "&dev=0&t=" + routeType + "&sourceApplication=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_amap_hint), 0, 2, null);
        }
    }

    public static final void searchAmapPoi(Context context, String keyword) {
        try {
            // URLEncoder turns spaces into + and escapes reserved characters, so "West Lake" is
            // sent as West+Lake.
            Uri parse = Uri.parse("amapuri://poi/search?keywords=" + URLEncoder.encode(keyword, "UTF-8") + "&dev=0&t=0&sourceApplication=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_amap_hint), 0, 2, null);
        }
    }

    public static final void openBaiduRoute(Context context, double lat, double lon, String name) {
        try {
            // lat is written before lon in latlng, and the coordinates are declared as GCJ02.
            Uri parse = Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(name) + "|latlng:" + lat + ',' + lon + "&mode=driving&coord_type=GCJ02&src=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_baidu_hint), 0, 2, null);
        }
    }

    public static final void openBaiduRouteBetween(Context context, double startLat, double startLon, double endLat, double endLon, String startName, String endName, int routeMode) {
        String mode;
        // Maps routeMode to Baidu's mode string: 5 is riding, 6 walking and 8 transit, and every
        // other value is driving. For example, routeMode 6 puts mode=walking in the URI.
        switch (routeMode) {
            case 2:
                mode = "driving";
                break;
            case 3:
            case 4:
                mode = "driving";
                break;
            case 5:
                mode = "riding";
                break;
            case 6:
                mode = "walking";
                break;
            case 7:
            default:
                mode = "driving";
                break;
            case 8:
                mode = "transit";
                break;
        }
        try {
            // Here each latlng is lat then lon, as in openBaiduRoute, but the coordinate type
            // is wgs84 rather than GCJ02.
            Uri parse = Uri.parse("baidumap://map/direction?origin=name:" + Uri.encode(startName) + "|latlng:" + startLat + ',' + startLon + "&destination=name:" + Uri.encode(endName) + "|latlng:" + endLat + ',' + endLon + "&mode=" + mode + "&coord_type=wgs84&src=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_baidu_hint), 0, 2, null);
        }
    }

    public static final void searchBaiduPlace(Context context, String keyword) {
        try {
            // The keyword goes through URLEncoder, which writes a space as +. The route methods
            // use Uri.encode for names, which writes it as %20.
            Uri parse = Uri.parse("baidumap://map/place/search?query=" + URLEncoder.encode(keyword, "UTF-8") + "&src=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_baidu_hint), 0, 2, null);
        }
    }
}
