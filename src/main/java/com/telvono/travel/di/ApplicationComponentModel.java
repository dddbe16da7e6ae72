package com.telvono.travel.di;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.telvono.travel.database.TravelDatabase;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.AiChatDao;
import unnamed.AreaInfoDao;
import unnamed.AuthInterceptor;
import unnamed.CateDao;
import unnamed.CityWalkRecordDao;
import unnamed.CollectBasicsDao;
import unnamed.CurrentUserProvider;
import unnamed.ExchangeRateDao;
import unnamed.GsonBodyConverterFactory;
import unnamed.HotelRecordDao;
import unnamed.LocalChatDao;
import unnamed.LocationRecordDao;
import unnamed.OkHttpCallFactory;
import unnamed.TrafficRecordDao;
import unnamed.TransportRecordDao;
import unnamed.TravelAlbumDao;
import unnamed.TravelApi;
import unnamed.TravelBillDao;
import unnamed.TravelCityDao;
import unnamed.TravelCommentDao;
import unnamed.TravelCountryDao;
import unnamed.TravelDetailDao;
import unnamed.TravelFlightDao;
import unnamed.TravelLuggageDao;
import unnamed.TravelMoodDataSource;
import unnamed.TravelNoteDao;
import unnamed.TravelPhotoDao;
import unnamed.TravelPlanService2;
import unnamed.TravelRecordDao;
import unnamed.TravelRepository2;
import unnamed.TravelRouteDao;
import unnamed.TravelSummaryDao;
import unnamed.TravelTagDao;
import unnamed.ViewModelDependencies;
import unnamed.WidgetController;
import unnamed.TravelWidgetManager;
import unnamed.l0;
import unnamed.vm0;

/**
 * Provider methods for the app-wide graph. The DAO accessors all return objects from the one
 * TravelDatabase passed in, so they share its connection and transactions.
 */
public final class ApplicationComponentModel {
    /**
     * Kept as a field so provideDatabase registers this same instance. Room then upgrades version
     * 6 to 7 with it instead of recreating the tables.
     */
    public final TravelMigration6To7 migration = new TravelMigration6To7();

    public final HotelRecordDao provideHotelRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.hotelRecordDao();
    }

    public final TravelCommentDao provideTravelCommentDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelCommentDao();
    }

    public final LocationRecordDao provideLocationRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.locationRecordDao();
    }

    public final TravelLuggageDao provideTravelLuggageDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelLuggageDao();
    }

    public final TrafficRecordDao provideTrafficRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.trafficRecordDao();
    }

    public final TravelMoodDataSource provideTravelMoodDataSource(TravelDatabase travelDatabase) {
        return travelDatabase.travelMoodDataSource();
    }

    public final TravelRepository2 provideTravelRepository(TravelDatabase travelDatabase) {
        return travelDatabase.travelRepository();
    }

    public final TravelNoteDao provideTravelNoteDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelNoteDao();
    }

    public final TravelSummaryDao provideTravelSummaryDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelSummaryDao();
    }

    /**
     * Builds the shared HTTP client on the platform's default trust store. Checked exceptions from
     * the TLS setup are rethrown unwrapped.
     */
    public final OkHttpClient createOkHttpClient() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default CA certificates.
            instance.init((KeyStore) null);
            TrustManager trustManager = instance.getTrustManagers()[0];
            trustManager.getClass();
            // If the first trust manager is not an X509TrustManager, this cast throws
            // ClassCastException, which escapes through sneakyThrow.
            X509TrustManager systemDefaultTrustManager = (X509TrustManager) trustManager;
            // Interceptors run in the order they are added, so AuthInterceptor handles each
            // request before the current-user interceptor. The 180 s callTimeout caps the whole
            // call, while the connect, read and write limits apply to each step. The 5 s ping only
            // applies to HTTP/2 and WebSocket connections.
            return new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).addInterceptor(CurrentUserProvider.Companion.getInterceptor()).connectTimeout(30L, TimeUnit.SECONDS).callTimeout(180L, TimeUnit.SECONDS).pingInterval(5L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS).followSslRedirects(true).sslSocketFactory(createSslSocketFactory(systemDefaultTrustManager), systemDefaultTrustManager).proxySelector(new NoProxySelector()).build();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final SSLSocketFactory createSslSocketFactory(X509TrustManager x509TrustManager) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext instance = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is sent. A null SecureRandom uses the
        // default source.
        instance.init(null, new TrustManager[]{x509TrustManager}, null);
        SSLSocketFactory socketFactory = instance.getSocketFactory();
        socketFactory.getClass();
        return socketFactory;
    }

    public final AiChatDao provideAiChatDao(TravelDatabase travelDatabase) {
        return travelDatabase.aiChatDao();
    }

    public final l0 provideDao(TravelDatabase travelDatabase) {
        return travelDatabase.dao();
    }

    public final CollectBasicsDao provideCollectBasicsDao(TravelDatabase travelDatabase) {
        return travelDatabase.collectBasicsDao();
    }

    public final TravelCityDao provideTravelCityDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelCityDao();
    }

    public final TravelTagDao provideTravelTagDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelTagDao();
    }

    public final TravelFlightDao provideTravelFlightDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelFlightDao();
    }

    public final TransportRecordDao provideTransportRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.transportRecordDao();
    }

    public final TravelAlbumDao provideTravelAlbumDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelAlbumDao();
    }

    public final TravelRecordDao provideTravelRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelRecordDao();
    }

    /**
     * Retrofit requires the base URL to end in '/'. Relative endpoint paths resolve under /api/,
     * but a path that starts with '/' drops the /api segment.
     */
    public final TravelApi provideTravelApi(OkHttpClient okHttpClient) {
        Object create = new Retrofit.Builder().baseUrl(ServerEndpoints.resolve("https://api.travel.example/api/")).callFactory(new OkHttpCallFactory(okHttpClient)).addConverterFactory(GsonBodyConverterFactory.create(new Gson())).build().create(TravelApi.class);
        // Throws NullPointerException here instead of returning null.
        create.getClass();
        return (TravelApi) create;
    }

    public final WidgetController provideWidgetController(TravelWidgetManager travelWidgetManager, ViewModelDependencies viewModelDependencies) {
        return new WidgetController(travelWidgetManager, viewModelDependencies);
    }

    public final AreaInfoDao provideAreaInfoDao(TravelDatabase travelDatabase) {
        return travelDatabase.areaInfoDao();
    }

    public final CateDao provideCateDao(TravelDatabase travelDatabase) {
        return travelDatabase.cateDao();
    }

    public final ViewModelDependencies provideViewModelDependencies() {
        return new ViewModelDependencies(vm0.c(), vm0.a(), vm0.b());
    }

    /**
     * The data lives in one file, travel.db. A step from 6 to 7 uses the registered migration. Any
     * version step without a migration drops and recreates all tables, losing local rows.
     */
    public final TravelDatabase provideDatabase(Context context) {
        return (TravelDatabase) Room.databaseBuilder(context, TravelDatabase.class, "travel.db").addCallback(new TravelDatabaseCallback()).fallbackToDestructiveMigration().addMigrations(this.migration).build();
    }

    public final ExchangeRateDao provideExchangeRateDao(TravelDatabase travelDatabase) {
        return travelDatabase.exchangeRateDao();
    }

    public final TravelCountryDao provideTravelCountryDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelCountryDao();
    }

    public final LocalChatDao provideLocalChatDao(TravelDatabase travelDatabase) {
        return travelDatabase.localChatDao();
    }

    public final TravelPhotoDao provideTravelPhotoDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelPhotoDao();
    }

    public final TravelRouteDao provideTravelRouteDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelRouteDao();
    }

    public final TravelBillDao provideTravelBillDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelBillDao();
    }

    public final CityWalkRecordDao provideCityWalkRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.cityWalkRecordDao();
    }

    public final TravelPlanService2 provideTravelPlanService(TravelDatabase travelDatabase) {
        return travelDatabase.travelPlanService();
    }

    public final TravelDetailDao provideTravelDetailDao(TravelDatabase travelDatabase) {
        return travelDatabase.travelDetailDao();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable propagates
        // unchanged. The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
