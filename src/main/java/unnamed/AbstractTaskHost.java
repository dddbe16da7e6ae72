/*
 * Empty abstract base implementing TaskQueue, leaving every method to subclasses.
 */
package unnamed;

public abstract class AbstractTaskHost implements TaskQueue {}
