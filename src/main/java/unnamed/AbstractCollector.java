/*
 * Declares an empty abstract class that implements f31 and adds no members.
 */
package unnamed;

public abstract class AbstractCollector implements f31 {
}
