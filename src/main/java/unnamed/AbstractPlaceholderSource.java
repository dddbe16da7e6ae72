/*
 * Abstract base with no members that only declares it implements DataFlowCollector.
 */
package unnamed;

public abstract class AbstractPlaceholderSource implements DataFlowCollector
{
}
