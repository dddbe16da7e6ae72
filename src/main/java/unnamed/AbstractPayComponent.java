/*
 * Dagger factory whose static createOptions returns a new TravelRecordRepository2 on each call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class AbstractPayComponent implements Factory {

    public static TravelRecordRepository2 createOptions() {
        return new TravelRecordRepository2();
    }
}
