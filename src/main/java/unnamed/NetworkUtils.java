package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * 네트워크 타입 판단 유틸리티.
 *
 * - currentNetworkType(context): 0=none, 1=unknown, 2=2G, 3=3G, 4=4G, 5=5G, -1=Wi-Fi, -2=Ethernet
 *
 * 참고:
 * - READ_PHONE_STATE 권한이 없거나 API 24 미만이면
 *   ConnectivityManager의 NetworkInfo(subtype)로 폴백합니다.
 * - 전송 방식은 활성 네트워크의 NetworkCapabilities로 판단합니다.
 */
public abstract class NetworkUtils {

    /**
     * The "unknown" code 1. It is returned when telephony is unavailable or the data network type
     * matches no case below.
     */
    private static final int NETWORK_CLASS_UNKNOWN = 1;

    /**
     * 현재 네트워크 타입 추정
     *
     * 반환값 규칙:
     * - 0  : 연결 없음(no network)
     * - 1  : 알 수 없음(unknown)
     * - 2  : 2G (GPRS, EDGE 등)
     * - 3  : 3G (UMTS/HSDPA/HSUPA/HSPA, TD-SCDMA, EVDO 등)
     * - 4  : 4G (LTE)
     * - 5  : 5G (NR)
     * - -1 : Wi-Fi
     * - -2 : Ethernet
     *
     * @param context 호출한 Context
     * @return 네트워크 타입 식별값
     */
    public static final int currentNetworkType(Context context) {
        // A null context returns 0, the same value as "no network", so callers cannot tell the two
        // apart.
        if (context == null) {
            return 0;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network physicalNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(physicalNetwork);
        // With no active network the capabilities come back null, and the result is 0.
        if (capabilities == null) {
            return 0;
        }

        // Wi-Fi 우선
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            // Wi-Fi is tested before cellular, so a network that has both transports reports -1.
            return -1;
        }

        // 셀룰러
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // 권한 미보유시 대략 추정
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // getDataNetworkType needs READ_PHONE_STATE. Without it, the class comes from the
                // legacy mobile NetworkInfo subtype instead.
                return networkTypeOf(connectivityManager);
            }
            // getDataNetworkType exists only from API 24 (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 가능하면 Device API 레벨에 따라 TelephonyManager를 사용
                Object tm = context.getSystemService(Context.TELEPHONY_SERVICE);
                // A missing telephony service gives 1 (unknown), not 0, because a cellular
                // transport is already known to be present.
                if (tm == null || !(tm instanceof TelephonyManager)) {
                    return NETWORK_CLASS_UNKNOWN;
                }
                int dataNetworkType = ((TelephonyManager) tm).getDataNetworkType();
                // Any type not listed here, including NETWORK_TYPE_UNKNOWN, falls through to 1.
                switch (dataNetworkType) {
                    // 5G
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return 5;
                    // 4G (LTE)
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 4;
                    // 3G
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        return 3;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        // Both branches yield 3, so eHRPD reports 3 on every API level.
                        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? 3 : 3; // 명시적 3G 취급
                    // 2G
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 2;

                }
                // 알 수 없음
                return NETWORK_CLASS_UNKNOWN;
            } else {
                // API 24 미만: 레거시 NetworkInfo 기반으로 네트워크 클래스 판단
                return networkTypeOf(connectivityManager);
            }
        }

        // Ethernet
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            // This is reached only when the network has neither a Wi-Fi nor a cellular transport.
            return -2;
        }

        // VPN, BLUETOOTH 등은 여기서 구체 타입 맵핑 대상이 아님
        return 0;
    }

    /**
     * 레거시 NetworkInfo(subtype) 기반 네트워크 클래스 판정
     *
     * @param connectivityManager ConnectivityManager 인스턴스
     * @return 0=none, 1=unknown, 2=2G, 3=3G, 4=4G, 5=5G
     */
    @SuppressWarnings("deprecation")
    public static final int networkTypeOf(ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return 0;
        }
        // This looks only at the TYPE_MOBILE entry, whatever network is currently active.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo == null) {
            return 0;
        }
        NetworkInfo.State state = networkInfo.getState();
        String subTypeName = networkInfo.getSubtypeName();

        // CONNECTING is classified like CONNECTED. Every other state, or a null state, gives 0.
        if (state == null || !(state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
            return 0;
        }

        // The raw subtype values are the TelephonyManager NETWORK_TYPE_* numbers named in the case
        // comments. This keeps the switch independent of which constants exist at compile time.
        switch (networkInfo.getSubtype()) {
            // 5G
            case 20: // NETWORK_TYPE_NR (API 29+)
                return 5;
            // 4G (LTE)
            case 13: // NETWORK_TYPE_LTE
                return 4;
            // 3G
            case 3:  // UMTS
            case 5:  // EVDO Rev. 0
            case 6:  // EVDO Rev. A
            case 8:  // HSDPA
            case 9:  // HSUPA
            case 10: // HSPA
            case 12: // EVDO Rev. B
            case 14: // EHRPD
            case 15: // HSPA+
                return 3;
            // 2G
            case 1: // GPRS
            case 2: // EDGE
            case 4: // CDMA
            case 7: // 1xRTT
            case 11: // iDEN
                return 2;
            // Unknown
            default:
                // 서브타입 이름으로 보조 판정
                if ("TD-SCDMA".equalsIgnoreCase(subTypeName)
                        || "WCDMA".equalsIgnoreCase(subTypeName)
                        || "CDMA2000".equalsIgnoreCase(subTypeName)) {
                    return 3;
                }
                // A connected mobile network with an unrecognised subtype, including subtype 0,
                // reports 1 rather than 0.
                return 1;
        }
    }
}
