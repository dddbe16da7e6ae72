/*
 * Builds the app's shared objects: one Room database, the DAOs and repositories read from it, an
 * OkHttp client, a Retrofit API on top of that client, coroutine dispatchers and a widget
 * controller. Nearly every provider takes the TravelDatabase and returns one of its getters, so
 * provideDatabase must run first. provideDatabase is also where the seeding callback and the
 * 6-to-7 migration are attached. Network setup runs in one chain: createOkHttpClient gets the
 * platform's default X.509 trust manager, wraps it in a TLS socket factory through
 * createSslSocketFactory, and provideTravelApi then builds Retrofit on the resulting client. The
 * only state held is the migration instance.
 */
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

import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.WidgetDesktopDao;
import unnamed.WidgetUserDao;
import unnamed.PlanChatDao;
import unnamed.PlanMemberDao;
import unnamed.PlanMemberDaoImpl;
import unnamed.LuggageTempStore;
import unnamed.TrainStationDao;
import unnamed.UserTravelMoodDao;
import unnamed.MapRangeDao;
import unnamed.RemindDao;
import unnamed.TravelImageTextRemarkDao;
import unnamed.SharingBillDao;
import unnamed.TravelRecordRepository;
import unnamed.AiTripLocationDao;
import unnamed.HotelDao;
import unnamed.AiChatDao;
import unnamed.AreaInfoDao;
import unnamed.AuthInterceptor;
import unnamed.CateDao;
import unnamed.CityWalkRecordDao;
import unnamed.CollectBasicsDao;
import unnamed.CurrentUserProvider;
import unnamed.ExchangeRateDao;
import unnamed.GsonBodyConverterFactory;
import unnamed.LocationRecordDao;
import unnamed.OkHttpCallFactory;
import unnamed.TrafficRecordDao;
import unnamed.TransportRecordDao;
import unnamed.TravelAlbumDao;
import unnamed.TravelApi;
import unnamed.TravelBillDao;
import unnamed.TravelDetailDao;
import unnamed.TravelLuggageDao;
import unnamed.TravelMoodDataSource;
import unnamed.TravelPlanService2;
import unnamed.TravelRepository2;
import unnamed.ViewModelDependencies;
import unnamed.WidgetController;
import unnamed.TravelWidgetManager;

public final class ApplicationComponentModel {
    /**
     * Created once per instance of this class and handed to Room in provideDatabase, so every
     * database built by this object reuses the same migration for the version 6 to 7 upgrade.
     */
    public final TravelMigration6To7 migration = new TravelMigration6To7();

    /**
     * Like the other database-backed providers, this returns the accessor the database itself
     * exposes rather than building one, so all of them work on whichever TravelDatabase instance
     * is passed in.
     */
    public final HotelDao provideHotelRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.getHotelDao();
    }

    public final SharingBillDao provideSharingBillDao(TravelDatabase travelDatabase) {
        return travelDatabase.getSharingBillDao();
    }

    public final LocationRecordDao provideLocationRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.getLocationRecordDao();
    }

    public final TravelLuggageDao provideTravelLuggageDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTravelLuggageDao();
    }

    public final TrafficRecordDao provideTrafficRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTrafficRecordDao();
    }

    public final TravelMoodDataSource provideTravelMoodDataSource(TravelDatabase travelDatabase) {
        return travelDatabase.getMoodDataSource();
    }

    public final TravelRepository2 provideTravelRepository(TravelDatabase travelDatabase) {
        return travelDatabase.getTravelRepository();
    }

    public final TravelImageTextRemarkDao provideTravelImageTextRemarkDao(TravelDatabase travelDatabase) {
        return travelDatabase.getImageTextRemarkDao();
    }

    public final RemindDao provideRemindDao(TravelDatabase travelDatabase) {
        return travelDatabase.getRemindDao();
    }

    /**
     * Any failure in trust manager or TLS setup is rethrown unchanged through sneakyThrow, so
     * callers can get checked exceptions that the signature does not declare.
     */
    public final OkHttpClient createOkHttpClient() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store, so
            // server certificates are checked against the system CAs.
            instance.init((KeyStore) null);
            // Only the first trust manager is used; the cast two lines down throws
            // ClassCastException if it is not an X509TrustManager, and that exception reaches the
            // catch block.
            TrustManager trustManager = instance.getTrustManagers()[0];
            // getClass() acts only as a null check and throws NullPointerException when the array
            // entry is null.
            trustManager.getClass();
            X509TrustManager systemDefaultTrustManager = (X509TrustManager) trustManager;
            // AuthInterceptor is added before the current-user interceptor, so it sees each
            // request first. Connecting may take 30 s and a whole call 180 s, reads and writes 180
            // s each, with a ping every 5 s. The same trust manager goes to both the socket
            // factory and the builder so they stay consistent. The proxy selector forces direct
            // connections.
            return new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).addInterceptor(CurrentUserProvider.Companion.getInterceptor()).connectTimeout(30L, TimeUnit.SECONDS).callTimeout(180L, TimeUnit.SECONDS).pingInterval(5L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS).followSslRedirects(true).sslSocketFactory(createSslSocketFactory(systemDefaultTrustManager), systemDefaultTrustManager).proxySelector(new NoProxySelector()).build();
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler that
            // this branch ends the method.
            throw sneakyThrow(th);
        }
    }

    public final SSLSocketFactory createSslSocketFactory(X509TrustManager x509TrustManager) throws KeyManagementException, NoSuchAlgorithmException {
        // A null key manager array means no client certificate is offered, and a null SecureRandom
        // lets the JDK pick its default source.
        SSLContext instance = SSLContext.getInstance("TLS");
        instance.init(null, new TrustManager[]{x509TrustManager}, null);
        SSLSocketFactory socketFactory = instance.getSocketFactory();
        // Null check only; the factory is returned as is.
        socketFactory.getClass();
        return socketFactory;
    }

    public final AiChatDao provideAiChatDao(TravelDatabase travelDatabase) {
        return travelDatabase.getAiChatDao();
    }

    public final AiTripLocationDao provideDao(TravelDatabase travelDatabase) {
        return travelDatabase.getAiTripLocationDao();
    }

    public final CollectBasicsDao provideCollectBasicsDao(TravelDatabase travelDatabase) {
        return travelDatabase.getCollectBasicsDao();
    }

    public final MapRangeDao provideMapRangeDao(TravelDatabase travelDatabase) {
        return travelDatabase.getMapRangeDao();
    }

    public final UserTravelMoodDao provideUserTravelMoodDao(TravelDatabase travelDatabase) {
        return travelDatabase.getUserTravelMoodDao();
    }

    public final TrainStationDao provideTrainStationDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTrainStationDao();
    }

    public final TransportRecordDao provideTransportRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTransportRecordDao();
    }

    public final TravelAlbumDao provideTravelAlbumDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTravelAlbumDao();
    }

    public final TravelRecordRepository provideTravelRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTravelRecordRepository();
    }

    public final TravelApi provideTravelApi(OkHttpClient okHttpClient) {
        // The base URL is passed through ServerEndpoints.resolve before Retrofit sees it; it ends
        // in '/' as Retrofit requires for relative paths. Calls go through the given client, so
        // its interceptors, timeouts and TLS settings apply to every TravelApi request. Bodies are
        // converted with a plain Gson instance.
        Object create = new Retrofit.Builder().baseUrl(ServerEndpoints.resolve("https://api.travel.example/api/")).callFactory(new OkHttpCallFactory(okHttpClient)).addConverterFactory(GsonBodyConverterFactory.create(new Gson())).build().create(TravelApi.class);
        // Null check, then a cast, because the result of create is held as Object.
        create.getClass();
        return (TravelApi) create;
    }

    public final WidgetController provideWidgetController(TravelWidgetManager travelWidgetManager, ViewModelDependencies viewModelDependencies) {
        return new WidgetController(travelWidgetManager, viewModelDependencies);
    }

    public final AreaInfoDao provideAreaInfoDao(TravelDatabase travelDatabase) {
        return travelDatabase.getAreaInfoDao();
    }

    public final CateDao provideCateDao(TravelDatabase travelDatabase) {
        return travelDatabase.getCateDao();
    }

    public final ViewModelDependencies provideViewModelDependencies() {
        // The dispatchers are passed in the order IO, Main, Default, which must match the
        // ViewModelDependencies constructor's parameter order.
        return new ViewModelDependencies(Dispatchers.getIO(), Dispatchers.getMain(), Dispatchers.getDefault());
    }

    public final TravelDatabase provideDatabase(Context context) {
        // The file is named travel.db. An upgrade from version 6 to 7 uses the registered
        // migration. For any other version change without a migration path,
        // fallbackToDestructiveMigration lets Room drop and recreate the tables, and stored data
        // is lost.
        return (TravelDatabase) Room.databaseBuilder(context, TravelDatabase.class, "travel.db").addCallback(new TravelDatabaseCallback()).fallbackToDestructiveMigration().addMigrations(this.migration).build();
    }

    public final ExchangeRateDao provideExchangeRateDao(TravelDatabase travelDatabase) {
        return travelDatabase.getExchangeRateDao();
    }

    public final LuggageTempStore provideLuggageTempStore(TravelDatabase travelDatabase) {
        return travelDatabase.getLuggageTempStore();
    }

    public final PlanChatDao providePlanChatDao(TravelDatabase travelDatabase) {
        return travelDatabase.getPlanChatDao();
    }

    /** plan_member has no DAO getter in TravelDatabase_Impl; its DAO works on the same database. */
    public final PlanMemberDao providePlanMemberDao(TravelDatabase travelDatabase) {
        return new PlanMemberDaoImpl(travelDatabase);
    }

    public final WidgetUserDao provideWidgetUserDao(TravelDatabase travelDatabase) {
        return travelDatabase.getWidgetUserDao();
    }

    public final WidgetDesktopDao provideWidgetDesktopDao(TravelDatabase travelDatabase) {
        return travelDatabase.getWidgetDesktopDao();
    }

    public final TravelBillDao provideTravelBillDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTravelBillDao();
    }

    public final CityWalkRecordDao provideCityWalkRecordDao(TravelDatabase travelDatabase) {
        return travelDatabase.getCityWalkRecordDao();
    }

    public final TravelPlanService2 provideTravelPlanService(TravelDatabase travelDatabase) {
        return travelDatabase.getTravelPlanService();
    }

    public final TravelDetailDao provideTravelDetailDao(TravelDatabase travelDatabase) {
        return travelDatabase.getTravelDetailDao();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as is; at the
        // call site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
