/*
 * Stand-in for the app's backend, for local runs and tests: trip plans (Travel/Plan/*). Plans are
 * kept in memory by id with their members; each call reads or changes them as its request says.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.User;

final class PlanRoutes {
    private final StubServer server;
    /** id -> plan (PlanDetailEntity fields, members in planTeamMemberInfos). */
    final Map<String, JsonObject> plans = new ConcurrentHashMap<>();

    PlanRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.api("POST", "Travel/Plan/Add", call -> {
            User user = call.user();
            JsonObject plan = new JsonObject();
            String id = UUID.randomUUID().toString();
            long now = System.currentTimeMillis();
            plan.addProperty("id", id);
            plan.addProperty("userId", user.userId);
            plan.addProperty("desc", call.required("desc"));
            plan.addProperty("totalDays", Math.max(1, Integer.parseInt(call.required("totalDays"))));
            for (String key : new String[]{"startDate", "endDate"}) plan.addProperty(key, Long.parseLong(orZero(call.str(key))));
            for (String key : new String[]{"cover", "city", "travelCity", "timeZoneId"}) plan.addProperty(key, call.str(key));
            plan.addProperty("createTime", now);
            plan.addProperty("updateTime", now);
            plan.addProperty("teamSize", 1);
            plan.addProperty("userIdList", user.userId);
            JsonArray members = new JsonArray();
            JsonObject owner = new JsonObject();
            owner.addProperty("planId", id);
            owner.addProperty("userId", user.userId);
            owner.addProperty("operabilityType", 0);
            owner.addProperty("status", 1);
            members.add(owner);
            plan.add("planTeamMemberInfos", members);
            plans.put(id, plan);
            return id;
        });
        server.api("POST", "Travel/Plan/Get", call -> {
            User user = call.user();
            JsonArray list = new JsonArray();
            for (JsonObject plan : plans.values()) if (isMember(plan, user.userId)) list.add(plan);
            return list;
        });
        server.api("POST", "Travel/Plan/GetById", call -> {
            User user = call.user();
            JsonObject plan = plans.get(call.required("id"));
            if (plan == null || !isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
            return plan;
        });
        server.api("POST", "Travel/Plan/Delete", call -> {
            User user = call.user();
            for (var id : call.obj().getAsJsonArray("ids")) {
                JsonObject plan = plans.get(id.getAsString());
                if (plan == null || !user.userId.equals(plan.get("userId").getAsString())) throw new ApiError(404, "计划不存在");
                plans.remove(id.getAsString());
            }
            return null;
        });
    }

    private static boolean isMember(JsonObject plan, String userId) {
        for (var member : plan.getAsJsonArray("planTeamMemberInfos")) {
            if (userId.equals(member.getAsJsonObject().get("userId").getAsString())) return true;
        }
        return false;
    }

    private static String orZero(String value) {
        return value == null || value.isBlank() ? "0" : value;
    }
}
