/*
 * Static setters that each write one data-source field of the TravelPlanRepository passed as the
 * first argument, with no null check, copying or other logic. Nothing is kept here, so call order
 * only matters in that a later call for the same field overwrites an earlier one. Fields left
 * unset keep whatever value the repository already had. The fields must be visible from this
 * package for these assignments to compile.
 */
package unnamed;

public abstract class FieldSetters {
    /**
     * Each parameter named $this plays the role of the receiver, so calling a setter with a
     * repository and a source is the same as assigning that field on the repository directly.
     */
    public static void setAreaInfoDataSource(TravelPlanRepository $this, AreaInfoDataSource dataSource) {
        $this.areaInfoDataSource = dataSource;
    }

    public static void setCollectBasicsDataSource(TravelPlanRepository $this, CollectBasicsDataSource dataSource) {
        $this.collectBasicsDataSource = dataSource;
    }

    public static void setSharingBillDataSource(TravelPlanRepository $this, SharingBillDataSource dataSource) {
        $this.sharingBillDataSource = dataSource;
    }

    public static void setTrainStationDataSource(TravelPlanRepository $this, TrainStationDataSource dataSource) {
        $this.trainStationDataSource = dataSource;
    }

    public static void setTransportRecordDataSource(TravelPlanRepository $this, TransportRecordDataSource dataSource) {
        $this.transportRecordDataSource = dataSource;
    }

    /**
     * travelBillDataSource is the BillDataSource over the TravelBillDao.
     */
    public static void setTravelBillDataSource(TravelPlanRepository $this, BillDataSource dataSource) {
        $this.travelBillDataSource = dataSource;
    }

    public static void setTravelCityWalkDataSource(TravelPlanRepository $this, TravelCityWalkDataSource dataSource) {
        $this.travelCityWalkDataSource = dataSource;
    }

    public static void setTravelDetailDataSource(TravelPlanRepository $this, TravelDetailDataSource dataSource) {
        $this.travelDetailDataSource = dataSource;
    }

    /**
     * The hotel field takes a HotelRepository rather than a type named like the other data
     * sources, so only that type or a subtype can be assigned.
     */
    public static void setTravelHotelDataSource(TravelPlanRepository $this, HotelRepository dataSource) {
        $this.travelHotelDataSource = dataSource;
    }

    public static void setTravelImageTextDataSource(TravelPlanRepository $this, TravelImageTextDataSource dataSource) {
        $this.travelImageTextDataSource = dataSource;
    }

    public static void setTravelLocationDataSource(TravelPlanRepository $this, TravelLocationDataSource dataSource) {
        $this.travelLocationDataSource = dataSource;
    }

    public static void setTravelLuggageDataSource(TravelPlanRepository $this, TravelLuggageDataSource dataSource) {
        $this.travelLuggageDataSource = dataSource;
    }

    /**
     * Likewise the record field is typed TravelRecordRepository2, so only that type or a subtype
     * can be assigned here.
     */
    public static void setTravelRecordDataSource(TravelPlanRepository $this, TravelRecordRepository2 dataSource) {
        $this.travelRecordDataSource = dataSource;
    }

    public static void setTravelTrafficDataSource(TravelPlanRepository $this, TravelTrafficDataSource dataSource) {
        $this.travelTrafficDataSource = dataSource;
    }

    public static void setUserTravelMoodDataSource(TravelPlanRepository $this, UserTravelMoodDataSource dataSource) {
        $this.userTravelMoodDataSource = dataSource;
    }
}
