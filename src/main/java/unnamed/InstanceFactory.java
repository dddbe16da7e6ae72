/*
 * Contract for a named source with a priority that builds a CreatedInstance from an argument list
 * and can fail with reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface InstanceFactory {
   String getName();

   CreatedInstance createInstance(List arguments) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

   int getPriority();
}
