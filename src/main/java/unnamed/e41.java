/*
 * Empty abstract base that implements e31 and leaves collect to subclasses.
 */
package unnamed;

public abstract class e41 implements e31 {
}
