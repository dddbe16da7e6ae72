/*
 * Empty abstract base implementing TaskObserver, leaving every method to subclasses.
 */
package unnamed;

public abstract class AbstractTaskObserver implements TaskObserver {}
