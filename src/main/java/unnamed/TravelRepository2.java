package unnamed;

/**
 * Both methods take a continuation and return their result as Object.
 */
public interface TravelRepository2 {
    Object fetchAll(CoroutineContinuation continuation);

    Object fetchByKey(String str, CoroutineContinuation continuation);
}
