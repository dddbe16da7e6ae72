/*
 * Interface that adds nothing beyond what it inherits from DayBinder.
 */
package unnamed;

public interface ExtendedListener extends DayBinder {}
