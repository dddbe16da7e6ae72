/*
 * Dagger Factory base whose static create builds a new TravelLuggageRepository on each call.
 */
package unnamed;

import dagger.internal.Factory;

public abstract class TypedFactory implements Factory {
    public static TravelLuggageRepository create() {
        return new TravelLuggageRepository();
    }
}
