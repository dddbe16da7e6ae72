/*
 * Static setters that each write one data dependency straight into a public field of an
 * AiTravelPlanViewModel, so the view model can be filled field by field after it is built.
 */
package unnamed;

public abstract class ComponentFieldSetters {
    /**
     * Each setter overwrites its field without a null check, so passing null clears that
     * dependency; the setters touch separate fields, so their order does not matter.
     */
    public static void injectAiTripLocationDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            AiTripLocationDao localDataRepository) {
        aiTravelPlanViewModel.aiTripLocationDataSource = localDataRepository;
    }

    /**
     * The AiChatDao argument is stored in chatDataSource.
     */
    public static void injectChatDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            AiChatDao callbackBuilder) {
        aiTravelPlanViewModel.chatDataSource = callbackBuilder;
    }

    /**
     * The plain dataSource field holds the PlanRepository.
     */
    public static void injectDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            PlanRepository planRepository) {
        aiTravelPlanViewModel.dataSource = planRepository;
    }

    public static void injectTransportRecordDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            TransportRecordDataSource transportRecordDataSource) {
        aiTravelPlanViewModel.transportRecordDataSource = transportRecordDataSource;
    }

    public static void injectTravelDetailDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            TravelDetailDataSource travelDetailDataSource) {
        aiTravelPlanViewModel.travelDetailDataSource = travelDetailDataSource;
    }

    public static void injectTravelImageTextDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            TravelImageTextDataSource travelImageTextDataSource) {
        aiTravelPlanViewModel.travelImageTextDataSource = travelImageTextDataSource;
    }

    public static void injectTravelLocationDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            TravelLocationDataSource travelLocationDataSource) {
        aiTravelPlanViewModel.travelLocationDataSource = travelLocationDataSource;
    }

    /**
     * The field is named travelRecordDataSource but takes a TravelRecordRepository2.
     */
    public static void injectTravelRecordDataSource(AiTravelPlanViewModel aiTravelPlanViewModel,
            TravelRecordRepository2 travelRecordRepository) {
        aiTravelPlanViewModel.travelRecordDataSource = travelRecordRepository;
    }
}
