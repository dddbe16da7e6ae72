/*
 * Identifies the device's vendor Android ROM and its version, and caches the result in public
 * static fields on first use. detectRom picks a branch by the lower-cased manufacturer and reads
 * vendor system properties, Build fields or vendor classes through getSystemProperty and
 * reflection. A branch that finds nothing falls through into the next manufacturer's case, and
 * finally into a generic parse of Build.DISPLAY. Each version string found is also passed to
 * parseVersionCode, which turns it into a 12-digit string read as a long. An exception that
 * escapes the branches reports plain Android with the SDK level.
 */
package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* 手机ROM名称和版本识别
*/
public abstract class RomDetector {
    
    /**
     * Null means detection has not run yet. Once it is set, detectRom returns at once, so the
     * results are computed only once unless this field is set back to null.
     */
    public static         String romType;
    public static         String romVersion;
    /**
     * Stays -1 until detection runs. After that it holds parseVersionCode's result, which is
     * 999999999999 when no version digits were found.
     */
    public static         long   romVersionCode = -1;
    
    /**
     * These labels are stored into romType. isHarmonyOs compares against harmonyOs, so changing
     * these values changes what the getters report.
     */
    public static         String harmonyOs      = "HarmonyOS";          //鸿蒙系统
    public static         String magicOs        = "MagicOS";            //荣耀魔术系统
    public static         String magicUi        = "MagicUI";            //荣耀系统
    public static         String emui           = "EMUI";               //华为系统
    public static         String hyperOs        = "HyperOS";            //小米澎湃OS
    public static         String joyUi          = "JOYUI";              //小米JOYUI系统
    public static         String miui           = "MIUI";               //小米MIUI系统
    public static         String realmeUi       = "realmeUI";           //realme系统
    public static         String colorOs        = "ColorOS";            //OPPO ColorOS系统
    public static         String originOs       = "OriginOS";           //VIVO OriginOS系统
    public static         String funtouchOs     = "FuntouchOS";         //VIVO FuntouchOS
    public static         String hydrogenOs     = "HydrogenOS";         //一加氢OS
    public static         String flyme          = "Flyme";              //Flyme OS
    public static         String nubiaUi        = "nubiaUI";            //中兴（nubia UI）系统
    public static         String oneUi          = "oneUI";              //三星
    public static         String google         = "Google";             //谷歌
    public static         String smartisanOs    = "smartisanOS";        //锤子手机（smartisanOS）系统
    public static         String android        = "Android";            //Android
    
    
    /**
     * 返回ROM类型
     */
    public static String getRomType() {
        // Each getter first runs the synchronized detectRom, so the first call performs detection
        // and later calls only read the cached fields.
        detectRom();
        return romType;
    }
    
    /**
     * 返回ROM版本号
     */
    public static String getRomVersion() {
        detectRom();
        return romVersion;
    }
    
    /**
     * ROM版本号
     */
    public static long getRomVersionCode() {
        detectRom();
        return romVersionCode;
    }
    
    /**
     * 判断Rom类型和版本
     */
    public static synchronized void detectRom() {
        // Because the method is synchronized, concurrent first calls detect only once; later
        // callers find romType set and return.
        if (romType != null) {
            return;
        }
        String manufacturer = Build.MANUFACTURER;
        // Lower-cased with Locale.ROOT so the case labels match whatever the device's default
        // locale is.
        String str = manufacturer.toLowerCase(Locale.ROOT);
        try {
            //未识别成功时继续执行后面厂商的判断
            switch (str) {
                // A OnePlus device without ro.rom.version falls into the realme case and then into
                // oppo, which always returns, so such a device is reported as ColorOS.
                case "oneplus": {
                    String oneplusRom = getSystemProperty("ro.rom.version");
                    if (oneplusRom != null && !oneplusRom.isEmpty()) {
                        romType = hydrogenOs;
                        romVersion = oneplusRom;
                        romVersionCode = parseVersionCode(oneplusRom);
                        return;
                    }
                }
                
                case "realme": {
                    String realmeUI = getSystemProperty("ro.build.version.realmeui");
                    if (realmeUI != null && !realmeUI.isEmpty()) {
                        romType = realmeUi;
                        romVersion = realmeUI;
                        romVersionCode = parseVersionCode(realmeUI);
                        return;
                    }
                }
                
                case "oppo": {
                    // romType is set before any version lookup, so every path through this case
                    // ends as ColorOS.
                    romType = colorOs;
                    String colorOsVersion = getSystemProperty("ro.build.version.opporom");
                    if (colorOsVersion != null && !colorOsVersion.isEmpty()) {
                        romVersion = colorOsVersion;
                        romVersionCode = parseVersionCode(colorOsVersion);
                        return;
                    }
                    // Without the property, the version comes from Build.DISPLAY, and the code is
                    // parsed from the text after the first underscore. For example, "ABC_11.1"
                    // parses "11.1" to 110100000000.
                    romVersion = Build.DISPLAY;
                    int indexOf = romVersion.indexOf("_");
                    if (indexOf >= 0) {
                        romVersionCode = parseVersionCode(romVersion.substring(indexOf + 1));
                        return;
                    }
                    romVersionCode = parseVersionCode(romVersion);
                    return;
                }
                
                case "google": {
                    romType = google;
                    // The SDK level serves as the version, so SDK 33 yields the code 330000000000.
                    romVersion = "" + Build.VERSION.SDK_INT;
                    romVersionCode = parseVersionCode(romVersion);
                    return;
                }
                
                case "blackshark": {
                    // Black Shark is recognised only when ro.blackshark.rom is non-empty;
                    // otherwise control drops into the honor and huawei checks and onward.
                    String blackSharkRom = getSystemProperty("ro.blackshark.rom");
                    if (blackSharkRom != null && !blackSharkRom.isEmpty()) {
                        romType = joyUi;
                        String displayId = Build.DISPLAY;
                        int index = -1;
                        StringBuilder sb = new StringBuilder();
                        // Skips leading letters, starts at the first non-letter, stops at the next
                        // letter, and puts a dot before the third and fifth kept characters. For
                        // example, "AB12345C" gives "12.34.5".
                        for (char charAt : displayId.toCharArray()) {
                            if (index >= 0) {
                                if (Character.isLetter(charAt)) {
                                    break;
                                }
                                if (index == 1 || index == 3) {
                                    sb.append(".");
                                }
                                sb.append(charAt);
                                index++;
                            } else if (!Character.isLetter(charAt)) {
                                sb.append(charAt);
                                index = 0;
                            }
                        }
                        // romVersion keeps the whole display id; only the code uses the extracted
                        // digits.
                        romVersion = displayId;
                        romVersionCode = parseVersionCode(sb.toString());
                        return;
                    }
                }
                
                case "honor": {
                    // On API 31 and above, the MAGIC_VERSION static field is read by reflection.
                    // Any failure there is printed, and the property checks below run instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        try {
                            //API>=31(android 12)
                            Class<?> hwBuild = Class.forName("com.hihonor.android.os.Build");
                            Field   MAGIC_VERSION  = hwBuild.getDeclaredField("MAGIC_VERSION");
                            String  magic_version  = (String) MAGIC_VERSION.get(null);
                            romType = magicOs;
                            romVersion = magic_version;
                            romVersionCode = parseVersionCode(magic_version);
                            return;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    // A Harmony brand sets the type even if the platform version property is
                    // empty; in that case the code becomes 999999999999.
                    if (isHarmonyBrand()) {
                        romType = harmonyOs;
                        romVersion = getSystemProperty("hw_sc.build.platform.version");
                        romVersionCode = parseVersionCode(romVersion);
                        return;
                    }
                    
                    String magic = getSystemProperty("ro.build.version.magic");
                    if (magic != null && !magic.isEmpty()) {
                        romType = magicUi;
                        romVersion = magic;
                        romVersionCode = parseVersionCode(magic);
                        return;
                    }
                    
                    String emuiDisplay = getSystemProperty("ro.build.version.emui");
                    if (emuiDisplay != null && !emuiDisplay.isEmpty()) {
                        romType = emui;
                        romVersion = emuiDisplay;
                        romVersionCode = parseVersionCode(emuiDisplay);
                        return;
                    }
                }
                
                // Honor devices that matched nothing above repeat these two checks here before
                // falling into the xiaomi case.
                case "huawei": {
                    if (isHarmonyBrand()) {
                        romType = harmonyOs;
                        romVersion = getSystemProperty("hw_sc.build.platform.version");
                        romVersionCode = parseVersionCode(romVersion);
                        return;
                    }
                    
                    String emuiDisplay = getSystemProperty("ro.build.version.emui");
                    if (emuiDisplay != null && !emuiDisplay.isEmpty()) {
                        romType = emui;
                        romVersion = emuiDisplay;
                        romVersionCode = parseVersionCode(emuiDisplay);
                        return;
                    }
                }
                
                case "xiaomi":
                case "redmi": {
                    // A non-empty HyperOS version name takes priority over the MIUI property
                    // checked below.
                    String miuiDisplay = getSystemProperty("ro.mi.os.version.name");
                    if (miuiDisplay != null && !miuiDisplay.isEmpty()) {
                        romType = hyperOs;
                        String miuiVersionIncremental = getSystemProperty("ro.system.build.version.incremental");
                        if (miuiVersionIncremental != null && !miuiVersionIncremental.isEmpty()) {
                            String miuiDisplayId = miuiVersionIncremental;
                            if (!miuiVersionIncremental.startsWith("OS")) {
                                //用miuiDisplay小数点前的部分替换miuiVersionIncremental版本号的第一段
                                String v = miuiDisplay;
                                int indexOf = miuiDisplay.indexOf(".");
                                if (indexOf >= 0) {
                                    v = miuiDisplay.substring(0, indexOf);
                                }
                                indexOf = miuiVersionIncremental.indexOf(".");
                                if (indexOf >= 0) {
                                    miuiDisplayId = v + miuiVersionIncremental.substring(indexOf);
                                }
                            }
                            romVersion = miuiDisplayId;
                            romVersionCode = parseVersionCode(miuiDisplayId);
                            return;
                        }
                        
                        // Without an incremental build, the version name itself becomes the
                        // version.
                        romVersion = miuiDisplay;
                        romVersionCode = parseVersionCode(miuiDisplay);
                        return;
                    }
                    
                    miuiDisplay = getSystemProperty("ro.miui.ui.version.name");
                    if (miuiDisplay != null && !miuiDisplay.isEmpty()) {
                        romType = miui;
                        // MIUI uses the incremental build string as its version when present and
                        // falls back to the version name.
                        String miuiVersionIncremental = getSystemProperty("ro.system.build.version.incremental");
                        if (miuiVersionIncremental != null && !miuiVersionIncremental.isEmpty()) {
                            romVersion = miuiVersionIncremental;
                            romVersionCode = parseVersionCode(miuiVersionIncremental);
                            return;
                        }
                        
                        romVersion = miuiDisplay;
                        romVersionCode = parseVersionCode(miuiDisplay);
                        return;
                    }
                }
                
                case "vivo":
                case "iqoo": {
                    // The display id chooses between OriginOS and Funtouch by its prefix. An id
                    // with neither prefix, or no id at all, defers to ro.vivo.os.version, which is
                    // always labelled Funtouch.
                    String vivoDisplay = getSystemProperty("ro.vivo.os.build.display.id");
                    if (vivoDisplay != null && !vivoDisplay.isEmpty()) {
                        if (vivoDisplay.startsWith("OriginOS")) {
                            romType = originOs;
                            romVersion = vivoDisplay;
                            romVersionCode = parseVersionCode(vivoDisplay);
                            return;
                        }
                        if (vivoDisplay.startsWith("Funtouch")) {
                            romType = funtouchOs;
                            romVersion = vivoDisplay;
                            romVersionCode = parseVersionCode(vivoDisplay);
                            return;
                        }
                    }
                    String vivoVersion = getSystemProperty("ro.vivo.os.version");
                    if (vivoVersion != null && !vivoVersion.isEmpty()) {
                        romType = funtouchOs;
                        romVersion = vivoVersion;
                        romVersionCode = parseVersionCode(vivoVersion);
                        return;
                    }
                }
                
                case "meizu": {
                    String meizuDisplay = getSystemProperty("ro.build.display.id");
                    // Only a display id beginning with "Flyme" matches; an empty or absent
                    // property falls through to the nubia case.
                    if (meizuDisplay != null && meizuDisplay.startsWith("Flyme")) {
                        romType = flyme;
                        romVersion = meizuDisplay;
                        romVersionCode = parseVersionCode(meizuDisplay);
                        return;
                    }
                }
                
                case "nubia": {
                    String nuBiaRomDisplay = getSystemProperty("ro.build.nubia.rom.name");
                    if (nuBiaRomDisplay != null && nuBiaRomDisplay.startsWith("nubiaUI")) {
                        romType = nubiaUi;
                        romVersion = Build.DISPLAY;
                        // The version is Build.DISPLAY with the product name plus an underscore
                        // removed wherever it occurs.
                        romVersion = romVersion.replace(Build.PRODUCT + "_", "");
                        romVersionCode = parseVersionCode(romVersion);
                        return;
                    }
                }
                
                case "samsung": {
                    try {
                        // SEM_PLATFORM_INT is read by reflection. When the field is absent, the
                        // exception is printed and control falls through to the deltainno case, as
                        // it also does for values below 100000.
                        Field SEM_PLATFORM_INT   = Build.VERSION.class.getDeclaredField("SEM_PLATFORM_INT");
                        SEM_PLATFORM_INT.setAccessible(true);
                        int semPlatformInt = (Integer) SEM_PLATFORM_INT.get(null);
                        
                        if (semPlatformInt>=100000) {
                            romType = oneUi;
                            // The platform value minus 90000 is kept undotted as romVersion; for
                            // example, 140000 gives "50000".
                            romVersion = semPlatformInt - 90000 + "";
                            char[]      arr = romVersion.toCharArray();
                            int         len = arr.length;
                            // Builds the dotted form from the right, with a dot every two digits:
                            // "50000" becomes "5.00.00", whose code digits are 050000000000.
                            StringBuilder rt = new StringBuilder();
                            int         idx = 0;
                            //从末尾开始每两位插入一个点
                            for (int i = len - 1; i >= 0; i--) {
                                if (idx == 2 || idx == 4) {
                                    rt.insert(0, ".");
                                }
                                rt.insert(0, arr[i]);
                                idx++;
                            }

                            romVersionCode = parseVersionCode(rt.toString());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                
                case "deltainno": {
                    String smartisanRom = getSystemProperty("ro.smartisan.version");
                    if (smartisanRom != null && !smartisanRom.isEmpty()) {
                        romType = smartisanOs;
                        romVersion = smartisanRom;
                        //2.3.5-0017 -> 2.3.5
                        int indexOf = romVersion.indexOf("-");
                        // Checking indexOf > 0 means a string that starts with "-" is parsed whole
                        // rather than cut down to nothing.
                        if (indexOf > 0) {
                            romVersionCode = parseVersionCode(romVersion.substring(0, indexOf));
                            return;
                        }
                        romVersionCode = parseVersionCode(romVersion);
                        return;
                    }
                }
            }
            
            // Reached by any manufacturer without a case, and by every branch that fell through
            // without returning; the type is reported as Google.
            romType = google;
            String product = Build.PRODUCT;
            String display = Build.DISPLAY;
            String versionText;
            // When the display id starts with the product name, every occurrence of that name is
            // removed and the rest is parsed.
            if (display.startsWith(product)) {
                versionText = display.replace(product, "");
            } else if (!display.isEmpty()) {
                char[] charArray = display.toCharArray();
                int   index = -1;
                String lastStrNumbers = "";
                boolean hasDot = false;
                StringBuilder sb = new StringBuilder();
                // A display id starting with a non-letter is recorded from its first character;
                // otherwise recording starts only at a dot, as handled below.
                if (!Character.isLetter(charArray[0])) {
                    //标记开始
                    index = 0;
                }
                boolean lastIsLetter  = false ;
                boolean lastIsNumber  = false ;
                // While recording and before the first dot, a dot is inserted ahead of every
                // second character, so "123456" becomes "12.34.56". After a dot, characters,
                // letters included, are copied unchanged.
                for (char charAt : charArray) {
                    if (index >= 0) {
                        if (!hasDot) {
                            if (charAt == '.') {
                                hasDot = true;
                            } else {
                                //遇到点之前每两位插入一个点
                                if (index != 0 && (index % 2) == 0) {
                                    sb.append(".");
                                }
                            }
                        }
                        sb.append(charAt);
                        index++;
                    } else {
                        //如果当前位是小数点，需要看之前的字符串是什么
                        if (charAt=='.'){
                            // Before recording has started, a dot starts it. If the dot follows v
                            // or V plus digits, those digits are emitted and counting resumes at
                            // 2, so "XV12.3.4" yields "12.3.4". Otherwise recording starts fresh
                            // at the next character. In both cases the dot itself is dropped.
                            if (lastIsNumber){
                                sb.append(lastStrNumbers);
                                index = 2;
                            }else {
                                //标记开始
                                index = 0;
                            }
                           continue;
                        }
    
                        // While digits after a v are being collected, any non-digit other than a
                        // dot discards them.
                        if (lastIsNumber) {
                            if (Character.isDigit(charAt)){
                                lastStrNumbers= lastStrNumbers+charAt;
                            }else {
                                lastStrNumbers = "";
                                lastIsNumber = false;
                            }
                            continue;
                        }
                        
                        // Right after a v or V, only a digit starts collection; either way the
                        // letter state ends.
                        if (lastIsLetter) {
                            if (Character.isDigit(charAt)){
                                lastStrNumbers = lastStrNumbers+charAt;
                                lastIsNumber = true;
                            }
                            lastIsLetter= false;
                            continue;
                        }
                        
                        if (charAt == 'v' || charAt == 'V') {
                            lastIsLetter = true;
                        }
                    }
                }
                versionText = sb.toString();
            } else {
                versionText = display;
            }
            // romVersion is the raw display id on every fallback path; only the code uses the
            // derived text.
            romVersion = display;
            romVersionCode = parseVersionCode(versionText);
        } catch (Throwable e) {
            // Any throwable not handled inside a branch overwrites whatever was set with Android,
            // using the SDK level as both version and code.
            e.printStackTrace();
            romType = android;
            romVersion = "" + Build.VERSION.SDK_INT;
            romVersionCode = parseVersionCode(romVersion);
        }
        
    }
    
    /**
     * 获取build.prop文件的属性值
     */
    public static String getSystemProperty(String propName) {
        // Reads a property through android.os.SystemProperties.get with an empty-string default.
        // If reflection fails, it runs getprop and returns the first output line, or null when the
        // command fails or prints nothing.
        String line = null;
        BufferedReader input = null;
        try {
            Class SystemPropertie = Class.forName("android.os.SystemProperties");
            Method getMethod      = SystemPropertie.getDeclaredMethod("get", String.class, String.class);
            // The Class object is passed as the receiver; for a static method the receiver is
            // ignored.
            return (String) getMethod.invoke(SystemPropertie, propName, "");
        } catch (Throwable exception) {
            Process p = null;
            try {
                p = Runtime.getRuntime().exec("getprop " + propName);
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                line = input.readLine();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The child process is destroyed whether or not reading succeeded.
                if (p != null) {
                    p.destroy();
                }
            }
            return line;
        }
    }
    
    /**
     * Packs up to four numeric groups into 12 digits read as a long. While at least 4 digits
     * remain free, groups one, two and three take widths 2, 2 and 4; each is left-padded with
     * zeros or cut to its leading digits, and the tail is zero-filled, so "12.3.4" gives
     * 120300040000. Null, empty or digit-free input, and any failure, give 999999999999.
     */
    public static long parseVersionCode(String versionCode) {
        if (versionCode == null || versionCode.isEmpty()) {
            return 999999999999L;
        }
        try {
            int index=0;
            int versionNumber=0;
            StringBuilder sb = new StringBuilder();
            // Each match is a run of digits with at most one trailing dot, so letters and other
            // separators simply split the groups.
            Matcher matcher = Pattern.compile("\\d+\\.?").matcher(versionCode);
            while (matcher.find()) {
                index++;
                String s = matcher.group().replace(".", "");
                int endIndex = s.length();
                
                // newVersionNumber is the digit count if this group were appended raw. At 12 or
                // above, the group is appended whole or cut so the total lands on exactly 12, and
                // the result is returned.
                int newVersionNumber = versionNumber + endIndex;
                
                //大于12位数，舍弃剩下的数字
                if (newVersionNumber > 12) {
                    sb.append(s.substring(0, endIndex - (newVersionNumber - 12)));
                    return Long.parseLong(sb.toString());
                }
                
                int index_11 = 12 - newVersionNumber;
                //等于12位数的直接追加
                if (index_11 == 0) {
                    sb.append(s);
                    return Long.parseLong(sb.toString());
                }
                
                //剩余不足4位
                if (index_11 < 4) {
                    // When fewer than 4 free digits would remain, groups one to three are appended
                    // unpadded and scanning continues: "1234567890.1" gives 123456789010.
                    if (index < 4) {
                        //如果小于0
                        if (index_11 < 0) {
                            //大于12转成12
                            sb.append(s.substring(0, index_11));
                            return Long.parseLong(sb.toString());
                        }
    
                        //直接追加
                        sb.append(s);
                        versionNumber = newVersionNumber;
                        continue;
                    }
                    
                    //不够12补零
                    for (int j = 0; j < index_11; j++) {
                        sb.append("0");
                    }
                    sb.append(s);
                    return Long.parseLong(sb.toString());
                }
                
                //第3段取4位，其余取2位
                if (index == 3) {
                    endIndex = 4;
                } else {
                    endIndex = 2;
                }
                
                // A group longer than its width keeps only its leading digits, so "2023.1" gives
                // 200100000000; a shorter group is left-padded, so "3" becomes "03".
                if (s.length() > endIndex) {
                    //超出则截取
                    sb.append(s.substring(0, endIndex));
                    //当前版本数字
                    versionNumber += endIndex;
                } else {
                    int index_10 = s.length() % endIndex;
                    if (index_10 > 0) {
                        int index_3 = endIndex - index_10;
                        //位数不够时前面补零
                        for (int k = 0; k < index_3; k++) {
                            sb.append("0");
                        }
                        sb.append(s);
                        
                        //当前版本数字
                        versionNumber += s.length() + index_3;
                    } else {
                        sb.append(s);
                        versionNumber += s.length();
                    }
                }
                
                if (versionNumber >= 12) {
                    break;
                }
            }
            
            //没有匹配到数字
            if (versionNumber <= 0) {
                return 999999999999L;
            }
            
            // Right-pads with zeros to 12 digits: "1.2" gives the digits 010200000000.
            int index_4 = 12 - versionNumber;
            if (index_4 > 0) {
                //不够12补零
                for (int j = 0; j < index_4; j++) {
                    sb.append("0");
                }
            }
    
            return Long.parseLong(sb.toString());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            
        }
        return 999999999999L;
    }
    
    /**
     * 判断系统品牌是否为鸿蒙
     */
    public static boolean isHarmonyBrand() {
        // Returns true only when com.huawei.system.BuildEx reports the brand "harmony". If the
        // class or method is missing, the exception is printed and false is returned.
        try {
            Class<?> aClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = aClass.getMethod("getOsBrand").invoke(aClass);
            return "harmony".equals(osBrand);
        } catch (Throwable exception) {
            exception.printStackTrace();
        }
        
        return false;
    }
    
    /**
     * Triggers detection on first use, then compares the cached type with the Harmony label.
     */
    public static boolean isHarmonyOs() {
        return harmonyOs.equals(getRomType());
    }
}
