package com.telvono.travel.database;

import androidx.room.RoomDatabase;

import unnamed.NoteDao;
import unnamed.PhotoDao;
import unnamed.ScheduleDao;
import unnamed.ExchangeRateDao;
import unnamed.ReminderDao;
import unnamed.MemberDao;
import unnamed.CurrencyDao;
import unnamed.RecordDao;
import unnamed.HotelDao;
import unnamed.PlanDao;
import unnamed.LuggageDao;
import unnamed.TravelerDao;
import unnamed.AreaDao;
import unnamed.TicketDao;
import unnamed.TagDao;
import unnamed.ItineraryDao;
import unnamed.ExpenseDao;
import unnamed.TripDao;
import unnamed.CommentDao;
import unnamed.ChecklistDao;
import unnamed.TaskDao;
import unnamed.PlaceDao;
import unnamed.FlightDao;
import unnamed.TrainDao;
import unnamed.CountryDao;
import unnamed.WidgetDao;
import unnamed.BillDao;
import unnamed.BudgetDao;
import unnamed.SharingBillDao;

/**
 * Room generates the concrete subclass and implements each abstract getter, so DAOs come from a
 * built database instance rather than being constructed directly. After automatic upgrades, the
 * specs in the migration package reshape or reseed tables such as area_info, travel_record,
 * travel_bill, sharing_bill and widget_base.
 */
public abstract class TravelDatabase extends RoomDatabase {
    public abstract TripDao getTripDao();

    public abstract ItineraryDao getItineraryDao();

    public abstract ScheduleDao getScheduleDao();

    public abstract BillDao getBillDao();

    public abstract ExpenseDao getExpenseDao();

    public abstract BudgetDao getBudgetDao();

    public abstract CurrencyDao getCurrencyDao();

    public abstract ExchangeRateDao getExchangeRateDao();

    public abstract LuggageDao getLuggageDao();

    public abstract ChecklistDao getChecklistDao();

    public abstract ReminderDao getReminderDao();

    public abstract WidgetDao getWidgetDao();

    public abstract AreaDao getAreaDao();

    public abstract CountryDao getCountryDao();

    public abstract PlaceDao getPlaceDao();

    public abstract HotelDao getHotelDao();

    public abstract FlightDao getFlightDao();

    public abstract TrainDao getTrainDao();

    public abstract TicketDao getTicketDao();

    public abstract NoteDao getNoteDao();

    public abstract PhotoDao getPhotoDao();

    public abstract CommentDao getCommentDao();

    public abstract TagDao getTagDao();

    public abstract MemberDao getMemberDao();

    public abstract TravelerDao getTravelerDao();

    public abstract SharingBillDao getSharingBillDao();

    public abstract RecordDao getRecordDao();

    public abstract PlanDao getPlanDao();

    public abstract TaskDao getTaskDao();

}
