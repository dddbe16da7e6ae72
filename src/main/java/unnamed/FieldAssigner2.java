/*
 * Static setters that each assign one of a PlanSyncViewModel's four data-source fields directly,
 * with no null check. This lets code outside the view model set each source.
 */
package unnamed;

public abstract class FieldAssigner2 {
    public static void setCollectBasicsSource(PlanSyncViewModel object, CollectBasicsDataSource object2) {
        object.collectBasicsSource = object2;
    }

    public static void setTravelDetailSource(PlanSyncViewModel object, TravelDetailDataSource object2) {
        object.travelDetailSource = object2;
    }

    public static void setTravelLocationSource(PlanSyncViewModel object, TravelLocationDataSource object2) {
        object.travelLocationSource = object2;
    }

    public static void setTravelRecordSource(PlanSyncViewModel object, TravelRecordDataSource object2) {
        object.travelRecordSource = object2;
    }
}
