/*
 * Answers whether a Wi-Fi or mobile network is connected, by scanning every NetworkInfo from
 * ConnectivityManager. The type names are compared case-insensitively. One shared instance is
 * created when the nested Holder class is first loaded.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    /**
     * Holder is initialized only on the first call here, and the JVM runs class initialization
     * once, so every caller gets the same instance.
     */
    public static NetworkChecker getInstance(){
        return Holder.INSTANCE;
    }

    public boolean hasWifiConnection(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

        boolean isWifi = false;
        // The scan does not stop at the first match. The result is true if any entry with this
        // type name is connected.
        for (NetworkInfo ni : networkInfos) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    isWifi = true;
                }
            }
        }
        return isWifi;
    }

    public boolean hasMobileConnection(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

        boolean isMobile = false;
        for (NetworkInfo ni : networkInfos) {
            if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    isMobile = true;
                }
            }
        }
        return isMobile;
    }

    public static abstract class Holder{
        public static NetworkChecker INSTANCE = new NetworkChecker();
    }

}
