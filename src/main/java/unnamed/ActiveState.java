/*
 * Stateless IncompleteState marker, shared through INSTANCE, whose text form is "Active".
 */
package unnamed;

/**
 * The active state.
 */
public final class ActiveState
        implements IncompleteState
{
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString()
    {
        return "Active";
    }

}
