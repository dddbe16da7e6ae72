/*
 * Passes each hotel lookup, delete, update and insert to the DAO, handing over the caller's Kotlin
 * Continuation so the DAO can suspend and resume the caller; each method returns the DAO's raw
 * Object result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.telvono.travel.entity.travel.TravelHotelEntity;

public final class HotelRepository {
    /**
     * Must be assigned before any operation runs, because every method reads it through getDao,
     * which fails while it is null.
     */
    public HotelDao dao;
    
    /**
     * When dao is unset, Intrinsics.throwUninitializedPropertyAccessException is called with the field name, and null is returned only if that
     * call comes back.
     */
    public final HotelDao getDao() {
        HotelDao currentDao = this.dao;
        if (currentDao != null) {
            return currentDao;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dao");
            return null;
        }
    }
    
    /**
     * Looks the hotel up by order id, as removeHotel does.
     */
    public final Object queryHotel(String orderId, Continuation continuation) {
        return this.getDao().getById(orderId, continuation);
    }
    
    
    public final Object removeHotel(String orderId, Continuation continuation) {
        return this.getDao().deleteById(orderId, continuation);
    }
    
    public final Object updateHotel(TravelHotelEntity hotel, Continuation continuation) {
        return this.getDao().update(hotel, continuation);
    }
    
    public final Object saveHotel(TravelHotelEntity hotel, Continuation continuation) {
        return this.getDao().insert(hotel, continuation);
    }
}
