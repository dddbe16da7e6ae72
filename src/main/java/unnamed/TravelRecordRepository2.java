package unnamed;

import com.telvono.travel.entity.travel.TravelRecordEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TravelRecordRepository2 {

    public TravelRecordRepository dao;

    public final TravelRecordRepository getDao() {
        return dao;
    }

    public final Object saveRecord(TravelRecordEntity travelRecord, Continuation completion) {
        // Records without an id are not saved.
        if (travelRecord.getId().length() > 0) {
            Object result = getDao().saveRecord(travelRecord, completion);
            // The dao result passes through only when the call suspended. Otherwise Unit is returned.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final Object saveRecords(List<TravelRecordEntity> travelRecords, Continuation completion) {
        return dao.loadRecords(travelRecords, completion);
    }
}
