package unnamed;

/**
 * Supplies a newly built component.
 */
public interface u20 {
    Object get();
}
