package unnamed;

import com.telvono.travel.entity.travel.TravelRecordEntity;

import java.util.List;

public final class TravelRecordRepository2 {

    public TravelRecordRepository dao;

    public final TravelRecordRepository getDao() {
        return dao;
    }

    public final Object saveRecord(TravelRecordEntity travelRecord, n50 completion) {
        // Records without an id are not saved.
        if (travelRecord.getId().length() > 0) {
            Object result = getDao().saveRecord(travelRecord, completion);
            // The dao result passes through only when it is yn1.f(). Otherwise sw4.a is returned.
            return result == yn1.f() ? result : sw4.a;
        }
        return sw4.a;
    }

    public final Object saveRecords(List<TravelRecordEntity> travelRecords, n50 completion) {
        return dao.loadRecords(travelRecords, completion);
    }
}
