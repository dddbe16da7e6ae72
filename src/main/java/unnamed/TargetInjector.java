/*
 * Interface with one inject method taking an InjectionTarget.
 */
package unnamed;

public interface TargetInjector {

    void inject(InjectionTarget target);
}
