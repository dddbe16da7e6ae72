/*
 * Stand-in for the app's backend, for local runs and tests: sharing a plan with members. A plan
 * is opened to others by Travel/Plan/Share (shareType 2); QRCode/GenerateCode keeps the invite
 * content under a new code; PlanTeam/Join, Exit and RemoveMember change the plan's
 * planTeamMemberInfos (PlanRoutes' state) and its teamSize. TravelReport/Add keeps a user's report
 * of a plan or itinerary with its reasons (reports()).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.User;

final class ShareRoutes {
    private final StubServer server;
    private final PlanRoutes planRoutes;
    private final ChatRoutes chat;
    /** invite code -> the content it was made for (a QRCodeJsonEntity as JSON). */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final AtomicLong nextCode = new AtomicLong(100000);
    /** Each report as sent: planId, the reporting userId, content (the reasons as a JSON list). */
    final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    ShareRoutes(StubServer server, PlanRoutes planRoutes, ChatRoutes chat) {
        this.server = server;
        this.planRoutes = planRoutes;
        this.chat = chat;
    }

    void register() {
        server.api("POST", "Travel/Plan/Share", call -> {
            JsonObject plan = owned(call.user(), call.required("id"));
            plan.addProperty("shareType", 2);
            return plan.get("id").getAsString();
        });
        server.api("POST", "QRCode/GenerateCode", call -> {
            call.user();
            String code = String.valueOf(nextCode.incrementAndGet());
            codes.put(code, call.required("content"));
            JsonObject result = new JsonObject();
            result.addProperty("code", code);
            return result;
        });
        server.api("POST", "Travel/PlanTeam/Join", call -> {
            User user = call.user();
            JsonObject plan = plan(call.required("planId"));
            if (plan.get("shareType") == null || plan.get("shareType").getAsInt() != 2) throw new ApiError(403, "该计划未开启分享");
            synchronized (plan) {
                if (member(plan, user.userId) == null) {
                    JsonObject member = new JsonObject();
                    member.addProperty("planId", plan.get("id").getAsString());
                    member.addProperty("userId", user.userId);
                    member.addProperty("nickName", user.nickName == null ? "" : user.nickName);
                    member.addProperty("avatar", user.avatar == null ? "" : user.avatar);
                    member.addProperty("operabilityType", 1);
                    member.addProperty("status", 1);
                    member.addProperty("createTime", System.currentTimeMillis());
                    plan.getAsJsonArray("planTeamMemberInfos").add(member);
                    recount(plan);
                }
            }
            chat.join(plan.get("id").getAsString(), user.userId);
            return plan.get("id").getAsString();
        });
        server.api("POST", "Travel/PlanTeam/Exit", call -> {
            User user = call.user();
            JsonObject plan = plan(call.required("planId"));
            if (user.userId.equals(plan.get("userId").getAsString())) throw new ApiError(403, "创建者不能退出计划");
            return remove(plan, user.userId);
        });
        server.api("POST", "TravelReport/Add", call -> {
            User user = call.user();
            JsonObject report = new JsonObject();
            report.addProperty("planId", call.required("planId"));
            report.addProperty("userId", user.userId);
            report.addProperty("content", call.required("content"));
            report.addProperty("createTime", System.currentTimeMillis());
            reports.add(report);
            return true;
        });
        server.api("POST", "Travel/PlanTeam/RemoveMember", call -> {
            JsonObject plan = owned(call.user(), call.required("planId"));
            String userId = call.required("userId");
            if (userId.equals(plan.get("userId").getAsString())) throw new ApiError(403, "不能移除创建者");
            return remove(plan, userId);
        });
    }

    private String remove(JsonObject plan, String userId) {
        synchronized (plan) {
            JsonObject member = member(plan, userId);
            if (member == null) throw new ApiError(404, "成员不存在");
            plan.getAsJsonArray("planTeamMemberInfos").remove(member);
            recount(plan);
        }
        chat.leave(plan.get("id").getAsString(), userId);
        return plan.get("id").getAsString();
    }

    private JsonObject plan(String id) {
        JsonObject plan = planRoutes.plans.get(id);
        if (plan == null) throw new ApiError(404, "计划不存在");
        return plan;
    }

    private JsonObject owned(User user, String id) {
        JsonObject plan = plan(id);
        if (!user.userId.equals(plan.get("userId").getAsString())) throw new ApiError(403, "只有创建者可以操作");
        return plan;
    }

    private static JsonObject member(JsonObject plan, String userId) {
        for (var member : plan.getAsJsonArray("planTeamMemberInfos")) {
            if (userId.equals(member.getAsJsonObject().get("userId").getAsString())) return member.getAsJsonObject();
        }
        return null;
    }

    private static void recount(JsonObject plan) {
        JsonArray members = plan.getAsJsonArray("planTeamMemberInfos");
        StringBuilder ids = new StringBuilder();
        for (var member : members) ids.append(ids.length() == 0 ? "" : ",").append(member.getAsJsonObject().get("userId").getAsString());
        plan.addProperty("teamSize", members.size());
        plan.addProperty("userIdList", ids.toString());
        plan.addProperty("updateTime", System.currentTimeMillis());
    }
}
