/*
 * Stand-in for the app's backend, for local runs and tests: the change pushes of a plan over the
 * hub. After a route changes a plan's trips or bills, the plan itself, its team or its luggage, the
 * service tells the plan's members by the hub events TripOrBillChanges, TravelPlanChanges,
 * TravelPlanTeamChanges and LuggageListChanges, named by what changed (entity/signalR/BusinessName:
 * AddTripTraffic, UpdateTripSort, AddBill, UpdateTravelPlanBudgetAmount, ExitTeam, AddLuggage, ...).
 * After a member adds or deletes photos of the plan's album, or adds, changes or clears a mood on one
 * of its cards, the plan's other members are told by TravelPhotoChanges (AddPhoto, DeletePhoto) or
 * MoodChanges (AddMood, UpdateMood, ClearMood).
 * The one argument is the message as JSON text (SignalRMegEntity: userId of who made the change,
 * businessName, data: SignalData with the member concerned, the plan, the operator and a new budget).
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.Set;
import stubs.server.StubServer.User;

final class ChangePushes {
    private final StubServer server;

    ChangePushes(StubServer server) {
        this.server = server;
    }

    /** A card of the plan's days or one of its bills changed (TripOrBillChanges). */
    void tripOrBill(User by, String planId, String businessName) {
        JsonObject plan = server.plans.plans.get(planId);
        if (plan != null) push("TripOrBillChanges", by, plan, null, businessName);
    }

    /** The plan's luggage list changed (LuggageListChanges). */
    void luggage(User by, String planId, String businessName) {
        JsonObject plan = server.plans.plans.get(planId);
        if (plan != null) push("LuggageListChanges", by, plan, null, businessName);
    }

    /** The plan itself was added, changed or deleted (TravelPlanChanges); a budget change carries the new budget. */
    void plan(User by, JsonObject plan, String businessName) {
        push("TravelPlanChanges", by, plan, null, businessName);
    }

    /** A member (their planTeamMemberInfos entry) joined, left or was removed (TravelPlanTeamChanges); they are told too. */
    void team(User by, JsonObject plan, JsonObject member, String businessName) {
        push("TravelPlanTeamChanges", by, plan, member, businessName);
    }

    /** Photos were added to or deleted from the plan's album (TravelPhotoChanges); the other members are told. */
    void photos(User by, String planId, String businessName) {
        JsonObject plan = server.plans.plans.get(planId);
        if (plan != null) push("TravelPhotoChanges", by, plan, null, businessName);
    }

    /** A mood on a card of the plan was added, changed or cleared (MoodChanges); the other members are told. */
    void mood(User by, String planId, String businessName) {
        JsonObject plan = server.plans.plans.get(planId);
        if (plan != null) push("MoodChanges", by, plan, null, businessName);
    }

    private void push(String event, User by, JsonObject plan, JsonObject member, String businessName) {
        Set<String> to = new LinkedHashSet<>();
        JsonObject operator = null;
        synchronized (plan) {
            for (var entry : plan.getAsJsonArray("planTeamMemberInfos")) {
                to.add(entry.getAsJsonObject().get("userId").getAsString());
                if (entry.getAsJsonObject().get("userId").getAsString().equals(by.userId)) operator = entry.getAsJsonObject().deepCopy();
            }
        }
        if (operator == null) {
            operator = new JsonObject();
            operator.addProperty("userId", by.userId);
            operator.addProperty("nickName", by.nickName == null ? "" : by.nickName);
            operator.addProperty("avatar", by.avatar == null ? "" : by.avatar);
        }
        JsonObject subject = member != null ? member : operator;
        to.add(subject.get("userId").getAsString());
        JsonObject data = new JsonObject();
        data.add("userId", subject.get("userId"));
        data.add("planId", plan.get("id"));
        data.addProperty("operatorUserId", by.userId);
        for (String key : new String[]{"avatar", "nickName", "status", "operabilityType"}) {
            if (subject.has(key)) data.add(key, subject.get(key));
        }
        if (event.equals("TravelPlanChanges") && plan.has("budgetAmount")) data.add("budgetAmount", plan.get("budgetAmount"));
        JsonObject message = new JsonObject();
        message.addProperty("userId", by.userId);
        message.addProperty("businessName", businessName);
        message.add("data", data);
        if (event.equals("TravelPhotoChanges") || event.equals("MoodChanges")) to.remove(by.userId);
        for (String userId : to) server.hub().send(userId, event, message.toString());
    }
}
