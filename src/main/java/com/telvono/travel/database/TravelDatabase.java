/*
 * Declares the Room database for the travel app as an abstract RoomDatabase whose abstract getters
 * each hand back one data-access object, repository, service or data source, with bodies supplied
 * by Room's generated subclass. Callers obtain the built database instance and then call the
 * getter for the table group they need, so every returned object works against the same underlying
 * SQLite database. Schema changes between versions are finished by the AutoMigrationSpec classes
 * in the migration package, which run after Room's automatic schema steps.
 */
package com.telvono.travel.database;

import androidx.room.RoomDatabase;

import unnamed.AiChatDao;
import unnamed.AiTripLocationDao;
import unnamed.AreaInfoDao;
import unnamed.CateDao;
import unnamed.CityWalkRecordDao;
import unnamed.CollectBasicsDao;
import unnamed.ExchangeRateDao;
import unnamed.HotelDao;
import unnamed.LocationRecordDao;
import unnamed.LuggageTempStore;
import unnamed.MapRangeDao;
import unnamed.PlanChatDao;
import unnamed.RemindDao;
import unnamed.SharingBillDao;
import unnamed.TrafficRecordDao;
import unnamed.TrainStationDao;
import unnamed.TransportRecordDao;
import unnamed.TravelAlbumDao;
import unnamed.TravelBillDao;
import unnamed.TravelDetailDao;
import unnamed.TravelImageTextRemarkDao;
import unnamed.TravelLuggageDao;
import unnamed.TravelMoodDataSource;
import unnamed.TravelPlanService2;
import unnamed.TravelRecordRepository;
import unnamed.TravelRepository2;
import unnamed.UserTravelMoodDao;
import unnamed.WidgetDesktopDao;
import unnamed.WidgetUserDao;

/**
 * Getters are abstract and parameterless, which is the form Room fills in for its generated
 * database class; a new table group is exposed by adding another getter of this shape.
 */
public abstract class TravelDatabase extends RoomDatabase {
    public abstract TravelPlanService2 getTravelPlanService();

    public abstract CateDao getCateDao();

    public abstract TravelDetailDao getTravelDetailDao();

    public abstract TravelBillDao getTravelBillDao();

    public abstract HotelDao getHotelDao();

    public abstract LocationRecordDao getLocationRecordDao();

    public abstract TravelImageTextRemarkDao getImageTextRemarkDao();

    public abstract TravelLuggageDao getTravelLuggageDao();

    public abstract TrafficRecordDao getTrafficRecordDao();

    public abstract CityWalkRecordDao getCityWalkRecordDao();

    public abstract AreaInfoDao getAreaInfoDao();

    public abstract UserTravelMoodDao getUserTravelMoodDao();

    public abstract TrainStationDao getTrainStationDao();

    public abstract LuggageTempStore getLuggageTempStore();

    public abstract MapRangeDao getMapRangeDao();

    public abstract TravelRecordRepository getTravelRecordRepository();

    public abstract TransportRecordDao getTransportRecordDao();

    public abstract RemindDao getRemindDao();

    public abstract AiChatDao getAiChatDao();

    public abstract CollectBasicsDao getCollectBasicsDao();

    public abstract SharingBillDao getSharingBillDao();

    public abstract ExchangeRateDao getExchangeRateDao();

    public abstract TravelAlbumDao getTravelAlbumDao();

    public abstract AiTripLocationDao getAiTripLocationDao();

    /**
     * getTravelRepository and getMoodDataSource use names that differ from their return types, so
     * search by type when tracing callers.
     */
    public abstract TravelRepository2 getTravelRepository();

    public abstract WidgetUserDao getWidgetUserDao();

    public abstract WidgetDesktopDao getWidgetDesktopDao();

    public abstract TravelMoodDataSource getMoodDataSource();

    public abstract PlanChatDao getPlanChatDao();
}
