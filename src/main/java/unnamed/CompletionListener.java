/*
 * Callback interface whose single method receives a MultiApi response.
 */
package unnamed;

public interface CompletionListener {

    public void onComplete(MultiApi response);
}
