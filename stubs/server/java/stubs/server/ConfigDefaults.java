/*
 * Stand-in for the app's backend, for local runs and tests: the configuration it hands out from
 * the start (Config/GetV2), as a running server holds it. One table of ServerConfig fields
 * (entity/ServerConfig.kt) that the app reads and has no default for: the Mine tab's rows (each
 * opens the screen its link names, with its param as extras), the plan chat switch, the hot
 * cities of the itinerary search (the place table's cities), the reasons the AI feedback sheet
 * offers, the pattern that tells a shared Xiaohongshu link, the rows of Contact us and the
 * agreements About us lists. Tests change only what they need.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.Set;

final class ConfigDefaults {
    private static final String SCREENS = "com.telvono.travel.ui.activity.";

    /** The Mine tab's rows, in order: key, name, the screen (under ui.activity), its extras (JSON) or null. */
    static final String[][] MINE_ROWS = {
            {"message", "消息中心", "message.MessageActivity", null},
            {"remind", "行程提醒", "remind.RemindActivity", null},
            {"collect", "我的收藏", "collect.CollectLocationActivity", null},
            {"publish", "我的发布", "publish.PublishManageActivity", null},
            {"widget", "桌面小组件", "appWidget.WidgetHomeActivity", null},
            {"box", "旅行盲盒", "box.TravelBoxActivity", null},
            // SOURCE 12 is the entry the membership screen names "个人中心横幅".
            {"vip", "会员中心", "vip.VipNewActivity", "{\"SOURCE\":12}"},
            {"about", "关于我们", "user.AboutUsActivity", null},
            {"contact", "联系我们", "user.ContactUsActivity", null},
    };

    /** The reasons the AI feedback sheet lists when a user turns a suggestion down. */
    static final String[] WITHOUT_REASONS = {"行程安排不合理", "地点推荐不准确", "交通方式不合适", "不符合我的偏好"};

    /**
     * Contact us, one group in order: key, title, value. The enterprise WeChat row's value is its QR
     * code's picture (none here); the email and customer-service rows are titled as the app tells
     * them apart (its strings ads_email, ads_kf) and show their value, the email row copies it.
     */
    static final String[][] CONTACT_ROWS = {
            {"is_enterprise_wechat", "WeChat customer service", ""},
            {"email", "Email", "support@travel.example"},
            {"kf", "Customer service", "400-000-0000"},
    };

    /** About us: the agreements, in order: name, page. */
    static final String[][] AGREEMENTS = {
            {"User Agreement", "https://legal.studio.example/user_agreement.html"},
            {"Privacy Policy", "https://legal.studio.example/privacy_policy.html"},
    };

    /** A shared Xiaohongshu link or share text. */
    static final String RED_BOOK_REGEX = "xhslink\\.com/|xiaohongshu\\.com/";

    private ConfigDefaults() {
    }

    /** The ServerConfig fields Config/GetV2 starts with. */
    static JsonObject settings() {
        JsonObject settings = new JsonObject();
        JsonArray rows = new JsonArray();
        for (int i = 0; i < MINE_ROWS.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("key", MINE_ROWS[i][0]);
            row.addProperty("icon", "");
            row.addProperty("name", MINE_ROWS[i][1]);
            row.addProperty("link", SCREENS + MINE_ROWS[i][2]);
            row.addProperty("param", MINE_ROWS[i][3]);
            row.addProperty("sort", i + 1);
            row.addProperty("agentName", "");
            rows.add(row);
        }
        settings.addProperty("mineFunctionList", rows.toString());
        settings.addProperty("groupChatEntry", true);
        Set<String> cities = new LinkedHashSet<>();
        for (String[] place : AmapRoutes.PLACES) cities.add(place[5].replaceAll("市$", ""));
        JsonArray hot = new JsonArray();
        cities.forEach(hot::add);
        settings.addProperty("recommendHotCity", hot.toString());
        JsonArray reasons = new JsonArray();
        for (String reason : WITHOUT_REASONS) reasons.add(reason);
        settings.addProperty("withoutReason", reasons.toString());
        settings.addProperty("redBookRegex", RED_BOOK_REGEX);
        JsonArray contact = new JsonArray();
        for (int i = 0; i < CONTACT_ROWS.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("key", CONTACT_ROWS[i][0]);
            row.addProperty("title", CONTACT_ROWS[i][1]);
            row.addProperty("value", CONTACT_ROWS[i][2]);
            row.addProperty("icon", "");
            row.addProperty("group", 0);
            row.addProperty("sort", i);
            row.addProperty("isEnd", i == CONTACT_ROWS.length - 1);
            contact.add(row);
        }
        settings.addProperty("contactUsData", contact.toString());
        JsonArray agreements = new JsonArray();
        for (int i = 0; i < AGREEMENTS.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("name", AGREEMENTS[i][0]);
            row.addProperty("url", AGREEMENTS[i][1]);
            row.addProperty("group", 0);
            row.addProperty("sort", i);
            row.addProperty("isEnd", i == AGREEMENTS.length - 1);
            agreements.add(row);
        }
        settings.addProperty("travelAgreement", agreements.toString());
        return settings;
    }
}
