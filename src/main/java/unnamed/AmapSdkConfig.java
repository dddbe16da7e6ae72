/*
 * Holds static settings for a map SDK: a volatile loader reference that starts null, name and
 * version strings, a fixed key array, and a mutable scale factor and custom id.
 */
package unnamed;

/**
 * 地图SDK配置管理类
 */
public abstract class AmapSdkConfig {

    public static volatile SdkLoader sdkLoader = null;

    public final static String sdkName = "AMAP_SDK_Android_Map_10.1.302";

    public final static String[] sdkKeys = new String[]{
        "41d501de63f0cf68fad72ee2c4966bc5",
            "f898395b5bf2e5a81046b13f68696464",
            "e4fd1a95709430b141b39d742fd2c7ef"
    };

    public final static String sdkVersion = "AMAP_SDK_Android_Map_10.1.302";

    public static float scaleFactor = 0.9f;
    
    public static String customId = "";
}
