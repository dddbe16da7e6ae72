/*
 * Static factory that returns a new TravelLocationDataSource on every create call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class TravelLocationDataSourceFactory implements Factory {

    public static TravelLocationDataSource create() {
        return new TravelLocationDataSource();
    }
}
