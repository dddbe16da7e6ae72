/*
 * Stand-in for the app's backend, for local runs and tests: membership. It lists the plans it
 * holds (VipConfigTotal fields) and the recharge strategy for the caller (RechargeStrategyEntity
 * fields), computed from the caller's account age and orders. Orders are made for a listed plan
 * and a pay way but carry no merchant key or signature, so no payment service accepts them: they
 * stay unpaid and no membership is ever granted.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.User;

final class MembershipRoutes {
    /** How long after sign-up the new-user offer runs. */
    static final long NEW_USER_OFFER_MS = 24 * 60 * 60 * 1000L;
    /** Pay ways as the app numbers them (PayHandler): 0 Alipay, 1 WeChat. */
    static final int ALIPAY = 0;
    static final int WECHAT = 1;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** The plans on sale, as VipConfig fields; tests and operators may change them. */
    final List<Map<String, Object>> plans = new ArrayList<>();
    /** orderId -> order; status 0 = unpaid, and nothing here ever sets it otherwise. */
    final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();

    MembershipRoutes(StubServer server) {
        this.server = server;
        plans.add(plan("pro_month", 1, "月度会员", 31, 18, 25));
        plans.add(plan("pro_quarter", 2, "季度会员", 93, 45, 75));
        plans.add(plan("pro_year", 3, "年度会员", 366, 128, 300));
    }

    private static Map<String, Object> plan(String sku, int type, String name, int days, double price, double originalPrice) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("sku", sku);
        plan.put("type", type);
        plan.put("name", name);
        plan.put("unit", "元");
        plan.put("days", days);
        plan.put("price", price);
        plan.put("originalPrice", originalPrice);
        plan.put("payBtnText", "立即开通");
        plan.put("payMethods", List.of(WECHAT, ALIPAY));
        plan.put("defaultPayMethod", WECHAT);
        return plan;
    }

    void register() {
        server.api("POST", "RechargeDiscount/v2/Configs", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (plans) {
                for (Map<String, Object> plan : plans) {
                    Map<String, Object> total = new LinkedHashMap<>();
                    total.put("proProduct", plan);
                    total.put("coupons", List.of());
                    total.put("couponProProductCondition", List.of());
                    list.add(total);
                }
            }
            return list;
        });
        server.api("POST", "RechargeDiscount/GetRechargeStrategy", call -> strategy(call.user(), System.currentTimeMillis()));
        server.api("POST", "Order/CreateOrder", call -> {
            User user = call.user();
            Map<String, Object> plan = find(call.required("sku"));
            int method = Integer.parseInt(call.required("payMethod"));
            if (method != ALIPAY && method != WECHAT) throw new ApiError(400, "不支持的支付方式");
            String orderId = user.userId.substring(0, 8) + Long.toString(System.currentTimeMillis(), 36) + random.nextInt(1000);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("userId", user.userId);
            order.put("sku", plan.get("sku"));
            order.put("amount", plan.get("price"));
            order.put("method", method);
            order.put("status", 0);
            orders.put(orderId, order);

            Map<String, Object> entity = new LinkedHashMap<>();
            entity.put("orderId", orderId);
            entity.put("method", method);
            if (method == ALIPAY) {
                // Unsigned order text: the payment service has nothing to check it against.
                entity.put("body", "out_trade_no=" + orderId + "&total_amount=" + plan.get("price") + "&subject=" + plan.get("name"));
            } else {
                entity.put("prepayId", "stub" + orderId);
                entity.put("noncestr", Long.toHexString(random.nextLong()));
                entity.put("package", "Sign=WXPay");
                entity.put("timestamp", System.currentTimeMillis() / 1000);
            }
            return entity;
        });
        server.api("POST", "Order/CheckStatus", call -> {
            Map<String, Object> order = orders.get(call.required("orderId"));
            if (order == null || !call.user().userId.equals(order.get("userId"))) throw new ApiError(1004, "订单不存在");
            return order.get("status");
        });
    }

    private Map<String, Object> find(String sku) {
        synchronized (plans) {
            for (Map<String, Object> plan : plans) {
                if (sku.equals(plan.get("sku"))) return plan;
            }
        }
        throw new ApiError(1005, "套餐不存在");
    }

    /**
     * A user who has made no order yet within a day of signing up gets the new-user offer with the
     * time it has left; everyone else gets the standing offer, which has no countdown.
     */
    Map<String, Object> strategy(User user, long now) {
        long left = user.createTime + NEW_USER_OFFER_MS - now;
        boolean ordered = orders.values().stream().anyMatch(o -> user.userId.equals(o.get("userId")));
        Map<String, Object> strategy = new LinkedHashMap<>();
        if (left > 0 && !ordered) {
            strategy.put("discountName", "new_user");
            strategy.put("pcTitle", "新人专享");
            strategy.put("pcSubtitle", "注册24小时内开通会员享优惠");
            strategy.put("countdown", left);
            strategy.put("hbRealCountDown", left);
        } else {
            strategy.put("discountName", "standard");
            strategy.put("pcTitle", "开通会员");
            strategy.put("pcSubtitle", "解锁全部行程功能");
            strategy.put("countdown", 0L);
            strategy.put("hbRealCountDown", 0L);
        }
        strategy.put("pcBtnText", "立即开通");
        // Feature switches (RechargeStrategyEntity.extend): the road book entry is on.
        strategy.put("extend", "{\"routeBook\":1}");
        return strategy;
    }
}
