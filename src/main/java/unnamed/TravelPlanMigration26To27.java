package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Step from version 26 to 27 of travel_plan; TravelDatabase_Impl lists it in version order.
 */
public final class TravelPlanMigration26To27 extends Migration {
    public TravelPlanMigration26To27() {
        super(26, 27);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // The code shows no column of travel_plan that this step adds; only the version moves.
    }
}
