/*
 * Stand-in for the app's backend, for local runs and tests: accounts. Login by phone code (the
 * code is printed to the log), users, user settings and push ids. WeChat sign-in is refused.
 * Orders are MembershipRoutes'.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.User;

final class AccountRoutes {
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** phone -> the code sent last and when it runs out. */
    private final Map<String, Object[]> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> activations = new ConcurrentHashMap<>();
    private final AtomicLong traceIds = new AtomicLong();

    AccountRoutes(StubServer server) {
        this.server = server;
    }

    String lastCode(String phone) {
        Object[] sent = codes.get(phone);
        return sent == null ? null : (String) sent[0];
    }

    void register() {
        server.api("POST", "Account/SendValidCode", call -> {
            String phone = call.required("phone");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(phone, new Object[] {code, System.currentTimeMillis() + CODE_LIFETIME_MS});
            StubServer.log("login code for " + phone + ": " + code);
            return null;
        });
        server.api("POST", "Account/LoginByPhone", call -> {
            String phone = call.required("phone");
            checkCode(phone, call.required("code"));
            synchronized (server.users) {
                User user = byPhone(phone);
                if (user == null) {
                    user = server.newUser(null, phone);
                    server.users.put(user.userId, user);
                }
                user.deviceId = call.str("deviceId");
                return user;
            }
        });
        server.api("POST", "Account/BindPhone", call -> {
            User user = self(call);
            String phone = call.required("phone");
            checkCode(phone, call.required("code"));
            synchronized (server.users) {
                User owner = byPhone(phone);
                if (owner != null && owner != user) throw new ApiError(1002, "该手机号已绑定其他账号");
                user.phone = phone;
            }
            return null;
        });
        server.api("POST", "Account/LoginOpen", call -> {
            throw new ApiError(501, "微信登录不可用（替身服务器）");
        });
        server.api("POST", "Account/Bind", call -> {
            throw new ApiError(501, "微信绑定不可用（替身服务器）");
        });
        server.api("POST", "Account/ClearUser", call -> {
            server.users.remove(self(call).userId);
            return null;
        });
        server.api("POST", "Account/Activate", call -> {
            long traceId = activations.computeIfAbsent(call.required("distinctId"), id -> traceIds.incrementAndGet());
            return Map.of("traceId", traceId);
        });
        server.api("POST", "User/UserInfo", call -> {
            User caller = call.user();
            String id = call.str("userId");
            User user = id == null || id.isEmpty() ? caller : server.users.get(id);
            if (user == null) throw new ApiError(1003, "用户不存在");
            return user;
        });
        server.api("POST", "User/UpdateNickname", call -> {
            self(call).nickName = call.required("nickname");
            return null;
        });
        server.api("GET", "UserSetting/Get", call -> call.user().settings);
        server.api("POST", "UserSetting/AddOrUpdate", call -> {
            String value = call.str("value");
            if (value == null) call.user().settings.remove(call.required("key"));
            else call.user().settings.put(call.required("key"), value);
            return null;
        });
        server.api("POST", "UserToken/RefreshGtToken", call -> {
            User user = call.user();
            synchronized (user.pushCids) {
                if (!user.pushCids.contains(call.required("cid"))) user.pushCids.add(call.required("cid"));
            }
            return null;
        });
        server.api("POST", "UserToken/RemoverGtToken", call -> {
            User user = call.user();
            synchronized (user.pushCids) {
                user.pushCids.remove(call.required("cid"));
            }
            return null;
        });
    }

    /** The caller, who must also be the user named by a userId field if the call sends one. */
    private static User self(Call call) {
        User user = call.user();
        String id = call.str("userId");
        if (id != null && !id.isEmpty() && !id.equals(user.userId)) throw new ApiError(403, "只能修改自己的账号");
        return user;
    }

    /** A code is good once, for its lifetime, and only for the phone it was sent to. */
    private void checkCode(String phone, String code) {
        Object[] sent = codes.get(phone);
        if (sent == null || (long) sent[1] < System.currentTimeMillis()) throw new ApiError(1001, "验证码已失效，请重新获取");
        if (!sent[0].equals(code)) throw new ApiError(1001, "验证码错误");
        codes.remove(phone, sent);
    }

    private User byPhone(String phone) {
        for (User user : server.users.values()) {
            if (phone.equals(user.phone)) return user;
        }
        return null;
    }
}
