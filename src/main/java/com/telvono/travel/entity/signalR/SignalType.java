/*
 * Enumerates eight signal kinds as bare constants, with no fields or methods.
 */
package com.telvono.travel.entity.signalR;

public enum SignalType {
    TripOrBillChanges,
    TravelPlanTeamChanges,
    TravelPlanChanges,
    AIChatStatusChange,
    ReceiveUserMessage,
    TravelPhotoChanges,
    LuggageListChanges,
    MoodChanges
}
