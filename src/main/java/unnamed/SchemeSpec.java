/*
 * Declares no members beyond those inherited from Spec.
 */
package unnamed;

public interface SchemeSpec extends Spec {}
