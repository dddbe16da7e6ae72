/*
 * Abstract base that implements ModuleContract without adding members of its own.
 */
package unnamed;

public abstract class ModuleBase implements ModuleContract {
}
