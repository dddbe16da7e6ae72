/*
 * Repository contract whose two lookups take a Kotlin Continuation and return an Object result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TravelRepository2 {
    Object fetchAll(Continuation continuation);

    Object fetchByKey(String widgetId, Continuation continuation);
}
