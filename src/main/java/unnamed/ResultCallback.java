/*
 * Callback that receives a long result id and a string result.
 */
package unnamed;

public interface ResultCallback {

    void onResult(final long resultId, final String result);
}
