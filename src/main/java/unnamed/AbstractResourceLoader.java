/*
 * Empty abstract base that ResourceLoader implementations can extend.
 */
package unnamed;

public abstract class AbstractResourceLoader implements ResourceLoader {
}
