package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.telvono.travel.R;

import java.net.URLEncoder;

/**
 * Opens routes or searches in external map apps through their URI schemes. If starting the
 * activity throws, for example when no app handles the scheme, a toast is shown instead.
 */
public abstract class MapNavigator {
    public static final void openAmapRoute(Context context, double d, double d2, String str) {
        try {
            Uri parse = Uri.parse("amapuri://route/plan/?dlat=" + d + "&dlon=" + d2 + "&dname=" + str + "&dev=0&t=0&sourceApplication=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_amap_hint), 0, 2, null);
        }
    }

    public static final void openAmapRouteBetween(Context context, double d, double d2, double d3, double d4, String str, String str2, int i) {
        int i2;
        // Maps the route mode i to the t parameter: 5 gives 3, 6 gives 2, 8 gives 1, and every
        // other value, including 2, 3, 4 and 7, gives 0.
        switch (i) {
            case 2:
            case 3:
            case 4:
                i2 = 0;
                break;
            case 5:
                i2 = 3;
                break;
            case 6:
                i2 = 2;
                break;
            case 7:
            default:
                i2 = 0;
                break;
            case 8:
                i2 = 1;
                break;
        }
        try {
            Uri parse = Uri.parse("amapuri://route/plan/?slat=" + d + "&slon=" + d2 + "&sname=" + str + "&dlat=" + d3 + "&dlon=" + d4 + "&dname=" + str2 + "&dev=0&t=" + i2 + "&sourceApplication=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_amap_hint), 0, 2, null);
        }
    }

    public static final void searchAmapPoi(Context context, String str) {
        try {
            // The keyword is URL-encoded as UTF-8. The checked encoding exception falls into the
            // same catch as a failed launch.
            Uri parse = Uri.parse("amapuri://poi/search?keywords=" + URLEncoder.encode(str, "UTF-8") + "&dev=0&t=0&sourceApplication=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_amap_hint), 0, 2, null);
        }
    }

    public static final void openBaiduRoute(Context context, double d, double d2, String str) {
        try {
            // d is written before d2 in latlng, and the coordinates are declared as GCJ02.
            Uri parse = Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(str) + "|latlng:" + d + ',' + d2 + "&mode=driving&coord_type=GCJ02&src=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_baidu_hint), 0, 2, null);
        }
    }

    public static final void openBaiduRouteBetween(Context context, double d, double d2, double d3, double d4, String str, String str2, int i) {
        String mode;
        // Same mode codes as the Amap variant: 5 is riding, 6 is walking, 8 is transit, and
        // anything else is driving.
        switch (i) {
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
            // Here d precedes d2 in each latlng, as in openBaiduRoute, but the coordinate type
            // is wgs84 rather than GCJ02.
            Uri parse = Uri.parse("baidumap://map/direction?origin=name:" + Uri.encode(str) + "|latlng:" + d + ',' + d2 + "&destination=name:" + Uri.encode(str2) + "|latlng:" + d3 + ',' + d4 + "&mode=" + mode + "&coord_type=wgs84&src=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_baidu_hint), 0, 2, null);
        }
    }

    public static final void searchBaiduPlace(Context context, String str) {
        try {
            Uri parse = Uri.parse("baidumap://map/place/search?query=" + URLEncoder.encode(str, "UTF-8") + "&src=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (Throwable unused) {
            ToastUtils.show$default(context, context.getString(R.string.string_install_baidu_hint), 0, 2, null);
        }
    }
}
