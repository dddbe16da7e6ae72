/*
 * TaskHolder subclass that only passes the given Task to its parent constructor.
 */
package unnamed;

public class TaskWrapper
        extends TaskHolder
{

    public TaskWrapper(Task taskRef)
    {
        super(taskRef);
    }
}
