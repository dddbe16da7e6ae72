/*
 * Stores the given Dao in the dao field of a LocalDataRepository.
 */
package unnamed;

public abstract class SourceSetter {
    public static void setSource(LocalDataRepository dl, Dao input) {
        dl.dao = input;
    }
}
