/*
 * Collects business event names as string constants, covering team membership, trip locations,
 * remarks, hotels, traffic, bills, categories, plans, budget, luggage, photos and moods. As static
 * final String literals, each value is inlined into the code that uses it, so changing one means
 * recompiling its users.
 */
package com.telvono.travel.entity.signalR;

public final class BusinessName {
    /**
     * Single shared instance; the private constructor stops any other, though every constant is
     * static and needs no instance.
     */
    public static final BusinessName INSTANCE = new BusinessName();
    public static final String JOIN_TEAM = "JoinTeam";
    public static final String EXIT_TEAM = "ExitTeam";
    public static final String ADD_TRIP_LOCATION = "AddTripLocation";
    public static final String DELETE_TRIP_LOCATION = "DeleteTripLocation";
    public static final String UPDATE_TRIP_LOCATION = "UpdateTripLocation";
    public static final String UPDATE_TRIP_SORT = "UpdateTripSort";
    /**
     * The three remarks constants hold a longer value containing ImageText, so the constant name
     * and its string differ.
     */
    public static final String ADD_TRIP_REMARKS = "AddTripImageTextRemarks";
    public static final String DELETE_TRIP_REMARKS = "DeleteTripImageTextRemarks";
    public static final String UPDATE_TRIP_REMARKS = "UpdateTripImageTextRemarks";
    public static final String ADD_TRIP_HOTEL = "AddTripHotel";
    public static final String DELETE_TRIP_HOTEL = "DeleteTripHotel";
    public static final String UPDATE_TRIP_HOTEL = "UpdateTripHotel";
    public static final String ADD_TRIP_TRAFFIC = "AddTripTraffic";
    public static final String DELETE_TRIP_TRAFFIC = "DeleteTripTraffic";
    public static final String UPDATE_TRIP_TRAFFIC = "UpdateTripTraffic";
    public static final String AI_CHAT_STATUS_CHANGE = "AIChatStatusChange";
    public static final String ADD_PHOTO = "AddPhoto";
    public static final String ADD_BILL = "AddBill";
    public static final String DELETE_BILL = "DeleteBill";
    public static final String UPDATE_BILL = "UpdateBill";
    public static final String ADD_CATE = "AddCate";
    public static final String DELETE_CATE = "DeleteCate";
    public static final String UPDATE_CATE = "UpdateCate";
    public static final String ADD_TRAVEL_PLAN = "AddTravelPlan";
    public static final String DELETE_TRAVEL_PLAN = "DeleteTravelPlan";
    public static final String UPDATE_TRAVEL_PLAN = "UpdateTravelPlan";
    public static final String REMOVE_FROM_TEAM = "RemoveFromTeam";
    /**
     * This value also differs from its constant name, ending in PlanBudgetAmount.
     */
    public static final String UPDATE_TRAVEL_BUDGET = "UpdateTravelPlanBudgetAmount";
    public static final String ADD_LUGGAGE = "AddLuggage";
    public static final String ADD_MOOD = "AddMood";
    public static final String UPDATE_MOOD = "UpdateMood";
    public static final String CLEAR_MOOD = "ClearMood";

    private BusinessName() {
    }
}
