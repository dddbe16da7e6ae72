/*
 * Stand-in for the app's backend, for local runs and tests: trip bills and bill categories
 * (Travel/Bill/*). Bills and categories are kept in memory as the app sends them (TravelBillEntity
 * and CateEntity fields); a bill or category without an id gets a new one. SharingCalculateExtend
 * settles shared bills: each member's balance (paid minus own shares) and the fewest transfers,
 * largest debtor to largest creditor, that clear them. GetExchangeRate answers from a small rate
 * table it holds (units of each currency per 1 CNY).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BillRoutes {
    private final StubServer server;
    /** billId -> bill as sent. */
    public final Map<String, JsonObject> bills = new ConcurrentHashMap<>();
    /** cateId -> category; planId "" is a category every plan shares. */
    final Map<String, JsonObject> cates = new ConcurrentHashMap<>();

    BillRoutes(StubServer server) {
        this.server = server;
        String[][] shared = {{"1", "餐饮"}, {"2", "交通"}, {"3", "住宿"}, {"4", "景点"}, {"5", "购物"}, {"6", "其它"}};
        for (String[] cate : shared) {
            JsonObject c = new JsonObject();
            c.addProperty("id", cate[0]);
            c.addProperty("name", cate[1]);
            c.addProperty("icon", "");
            c.addProperty("planId", "");
            c.addProperty("createTime", 0L);
            cates.put(cate[0], c);
        }
    }

    /** shortName, name, symbol, units per 1 CNY. */
    private static final Object[][] RATES = {
        {"CNY", "人民币", "¥", 1.0}, {"USD", "美元", "$", 0.14}, {"EUR", "欧元", "€", 0.13},
        {"JPY", "日元", "¥", 21.0}, {"HKD", "港币", "HK$", 1.09}, {"KRW", "韩元", "₩", 190.0}};

    void register() {
        server.api("GET", "Travel/Bill/GetExchangeRate", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] r : RATES) {
                Map<String, Object> rate = new LinkedHashMap<>();
                rate.put("id", r[0]);
                rate.put("baseCurrency", "CNY");
                rate.put("shortName", r[0]);
                rate.put("name", r[1]);
                rate.put("symbol", r[2]);
                rate.put("rate", r[3]);
                rate.put("sortOrder", list.size());
                list.add(rate);
            }
            return list;
        });
        server.api("POST", "Travel/Bill/AddOrUpdate", call -> {
            String userId = call.user().id();
            JsonObject bill = call.obj();
            String planId = str(bill, "planId");
            if (planId.isEmpty()) throw new StubServer.ApiError(400, "缺少参数 planId");
            String id = str(bill, "id");
            if (id.isEmpty()) id = UUID.randomUUID().toString();
            bill.addProperty("id", id);
            if (str(bill, "userId").isEmpty()) bill.addProperty("userId", userId);
            server.pushes.tripOrBill(call.user(), planId, bills.put(id, bill) == null ? "AddBill" : "UpdateBill");
            return id;
        });
        server.api("POST", "Travel/Bill/Delete", call -> {
            call.user();
            int removed = 0;
            for (JsonElement id : call.obj().getAsJsonArray("items")) {
                JsonObject bill = bills.remove(id.getAsString());
                if (bill == null) continue;
                removed++;
                server.pushes.tripOrBill(call.user(), str(bill, "planId"), "DeleteBill");
            }
            return removed;
        });
        server.api("POST", "Travel/Bill/SharingCalculateExtend", call -> {
            call.user();
            return settle(call.obj().getAsJsonArray("items"));
        });
        server.api("GET", "Travel/Bill/GetCate", call -> {
            call.user();
            return catesOf("");
        });
        server.api("POST", "Travel/Bill/GetCateByPlanId", call -> {
            call.user();
            return catesOf(call.required("planId"));
        });
        server.api("POST", "Travel/Bill/AddOrUpdateCate", call -> {
            call.user();
            JsonObject cate = call.obj();
            if (str(cate, "name").isEmpty()) throw new StubServer.ApiError(400, "缺少参数 name");
            String id = str(cate, "id");
            if (id.isEmpty()) id = UUID.randomUUID().toString();
            cate.addProperty("id", id);
            if (!cate.has("planId")) cate.addProperty("planId", "");
            if (!cate.has("createTime")) cate.addProperty("createTime", System.currentTimeMillis());
            server.pushes.tripOrBill(call.user(), str(cate, "planId"), cates.put(id, cate) == null ? "AddCate" : "UpdateCate");
            return cate;
        });
        server.api("POST", "Travel/Bill/DeleteCate", call -> {
            call.user();
            String id = str(call.obj(), "id");
            JsonObject cate = cates.remove(id);
            if (cate == null) throw new StubServer.ApiError(404, "分类不存在");
            server.pushes.tripOrBill(call.user(), str(cate, "planId"), "DeleteCate");
            return id;
        });
    }

    /** items: [{payer, payAmount, shares: [{id, amount}]}] -> [{userId, amount, sharingResultDetails: [{from, to, amount}]}]. */
    static List<Map<String, Object>> settle(JsonArray items) {
        Map<String, Long> balance = new LinkedHashMap<>();
        for (JsonElement item : items) {
            JsonObject bill = item.getAsJsonObject();
            balance.merge(str(bill, "payer"), cents(bill.get("payAmount")), Long::sum);
            for (JsonElement share : bill.getAsJsonArray("shares")) {
                balance.merge(str(share.getAsJsonObject(), "id"), -cents(share.getAsJsonObject().get("amount")), Long::sum);
            }
        }
        List<String> debtors = new ArrayList<>();
        List<String> creditors = new ArrayList<>();
        Map<String, Long> left = new HashMap<>(balance);
        for (Map.Entry<String, Long> e : balance.entrySet()) {
            if (e.getValue() < 0) debtors.add(e.getKey());
            else if (e.getValue() > 0) creditors.add(e.getKey());
        }
        debtors.sort((a, b) -> Long.compare(left.get(a), left.get(b)));
        creditors.sort((a, b) -> Long.compare(left.get(b), left.get(a)));
        Map<String, List<Map<String, Object>>> details = new HashMap<>();
        int d = 0;
        int c = 0;
        while (d < debtors.size() && c < creditors.size()) {
            String from = debtors.get(d);
            String to = creditors.get(c);
            long amount = Math.min(-left.get(from), left.get(to));
            Map<String, Object> transfer = new LinkedHashMap<>();
            transfer.put("from", from);
            transfer.put("to", to);
            transfer.put("amount", amount / 100.0);
            details.computeIfAbsent(from, k -> new ArrayList<>()).add(transfer);
            details.computeIfAbsent(to, k -> new ArrayList<>()).add(transfer);
            left.merge(from, amount, Long::sum);
            left.merge(to, -amount, Long::sum);
            if (left.get(from) == 0) d++;
            if (left.get(to) == 0) c++;
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, Long> e : balance.entrySet()) {
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("userId", e.getKey());
            total.put("amount", e.getValue() / 100.0);
            total.put("sharingResultDetails", details.getOrDefault(e.getKey(), new ArrayList<>()));
            result.add(total);
        }
        return result;
    }

    private static long cents(JsonElement money) {
        return money == null || money.isJsonNull() ? 0L
                : money.getAsBigDecimal().movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    private List<JsonObject> catesOf(String planId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cate : cates.values()) {
            if (planId.equals(str(cate, "planId"))) list.add(cate);
        }
        list.sort((a, b) -> a.get("createTime").getAsLong() != b.get("createTime").getAsLong()
                ? Long.compare(a.get("createTime").getAsLong(), b.get("createTime").getAsLong()) : str(a, "id").compareTo(str(b, "id")));
        return list;
    }

    private static String str(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString().trim();
    }
}
