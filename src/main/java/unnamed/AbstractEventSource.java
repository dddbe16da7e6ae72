/*
 * Abstract base with no members that only declares it implements DataFlow.
 */
package unnamed;

public abstract class AbstractEventSource implements DataFlow
{
}
