/*
 * Abstract base that implements Flow and adds no members of its own.
 */
package unnamed;

public abstract class AbstractProvider implements Flow {
}
