/*
 * Callback that receives a flag value together with a loading state.
 */
package unnamed;

 public interface FlagListener {

    public void onFlagsChanged(boolean flag , boolean loading);

}
