/*
 * Abstract base with no members of its own that makes its subclasses Flow implementations.
 */
package unnamed;

public abstract class AbstractDataSource implements Flow {
}
