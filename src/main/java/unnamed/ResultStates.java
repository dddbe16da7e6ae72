/*
 * Converts between Kotlin Result values and stored states. Failures are wrapped in FailedState and
 * successes are passed through. fromState reverses that mapping.
 */
package unnamed;

import kotlin.Result;

public abstract class ResultStates
{
  // Turns a stored state back into a Result; a failed state becomes a failure result.
  public static final Object fromState(Object state, CoroutineContinuation continuation)
  {
    if (state instanceof FailedState)
    {
      // The FailedState's cause becomes the Throwable of the failure Result.
      return Result.constructor_impl(kotlin.ResultKt.createFailure(((FailedState) state).cause));
    }
    return Result.constructor_impl(state);
  }

  /**
   * A successful Result value is returned as-is; a failure becomes a FailedState holding its
   * Throwable.
   */
  public static final Object toResult(Object obj)
  {
    Throwable thr = Result.exceptionOrNull_impl(obj);
    if (thr == null)
    {
      return obj;
    }
    else
    {
      return new FailedState(thr, false, 2, null);
    }
  }

  /**
   * Gives the same mapping as toResult.
   */
  public static final Object toResultWithContinuation(Object obj, SuspendedCaller cn)
  {
    Throwable throwable = Result.exceptionOrNull_impl(obj);
    if (throwable == null)
    {
      return obj;
    }
    else
    {
      return new FailedState(throwable, false, 2, null);
    }
  }
}
