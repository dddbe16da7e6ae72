/*
 * Holds a single AsyncResult, built from a plain value, from a Callable run synchronously, or from
 * a Callable run on a shared cached thread pool. setResult stores the result only once, and
 * dispatchResult then runs notifyListeners directly on the main looper or posts it there. A
 * non-null value goes to the success listeners; otherwise the exception goes to the failure
 * listeners. Listeners added after the result is set are also called at once with the stored
 * outcome.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * 异步执行任务并将结果分发给监听器，与JavaScript中的Promise类似
 */
public class AsyncResultTask {
  /**
   * Shared by every instance; each asynchronous task submits one ResultFutureTask to this pool.
   */
  public static Executor threadPool = Executors.newCachedThreadPool(new NamedThreadFactory());

  public final Set successListeners = new LinkedHashSet<>(1);
  public final Set failureListeners = new LinkedHashSet<>(1);
  public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

  public volatile AsyncResult result = null;

  public AsyncResultTask(Object result) {
    setResult(new AsyncResult(result));
  }

  public AsyncResultTask(Callable callable) {
    this(callable, false);
  }

  public AsyncResultTask(Callable callable, boolean runSynchronously) {
    if (runSynchronously) {
      try {
        // The callable must itself return an AsyncResult; any throw, including a failed cast,
        // becomes a failure result.
        setResult((AsyncResult) callable.call());
      } catch (Throwable e) {
        setResult(new AsyncResult(e));
      }
    } else {
      threadPool.execute(new ResultFutureTask(this, callable));
    }
  }

  public static class ResultFutureTask extends FutureTask {
    public AsyncResultTask owner;

    public ResultFutureTask(AsyncResultTask owner, Callable callable) {
      super(callable);
      this.owner = owner;
    }

    /**
     * Runs once the future completes, so get() returns without waiting. An InterruptedException or
     * ExecutionException becomes a failure result carrying that exception itself, not its cause.
     */
    @Override public void done() {
      try {
        if (isCancelled()) {
          // A cancelled task delivers no result.
          return;
        }

        try {
          AsyncResult result = (AsyncResult) get();
          deliverResult(owner, result);
        } catch (InterruptedException | ExecutionException e) {
          AsyncResult result = new AsyncResult(e);
          deliverResult(owner, result);
        }
      } finally {
        // Drops the back-reference so the finished future no longer holds on to the task.
        owner = null;
      }
    }
  }

  public static void deliverResult(AsyncResultTask listener, AsyncResult result) {
    listener.setResult(result);
  }

  public synchronized AsyncResultTask addFailureListener(ResultListener listener) {
    AsyncResult taskResult = result;
    // An already-set failure is replayed to the new listener before it is registered, so a late
    // listener still hears the outcome.
    if (taskResult != null && taskResult.getException() != null) {
      listener.onResult(taskResult.getException());
    }
    failureListeners.add(listener);
    return this;
  }

  public synchronized AsyncResultTask removeFailureListener(ResultListener listener) {
    failureListeners.remove(listener);
    return this;
  }

  public synchronized AsyncResultTask addSuccessListener(ResultListener listener) {
    AsyncResult taskResult = result;
    // A stored value is replayed the same way, so a listener added after completion is called
    // immediately.
    if (taskResult != null && taskResult.getValue() != null) {
      listener.onResult(taskResult.getValue());
    }
    successListeners.add(listener);
    return this;
  }

  public synchronized AsyncResultTask removeSuccessListener(ResultListener listener) {
    successListeners.remove(listener);
    return this;
  }

  public AsyncResult getResult() {
    return result;
  }

  public final void setResult(AsyncResult result) {
    // Only the first result is stored; a second call goes to CoroutineErrors.fail with the message
    // below instead of overwriting.
    if (this.result == null) {
      this.result = result;
      dispatchResult();
      return;
    }
    CoroutineErrors.fail("A task may only be set once.");
  }

  public final void dispatchResult() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      notifyListeners();
    } else {
      // When called from another thread, such as the pool thread in done(), notification is posted
      // to the main looper.
      mainThreadHandler.post(() -> notifyListeners());
    }
  }

  public final void notifyListeners() {
    AsyncResult result = this.result;
    // Listeners should only be notified when the result is available.
    if (result == null) {
      return;
    }

    // A null value counts as failure, even if the exception is null as well.
    if (result.getValue() != null) {
      notifySuccessListeners(result.getValue());
    } else {
      notifyFailureListeners(result.getException());
    }
  }

  public final synchronized void notifySuccessListeners(Object value) {
    // Create a new list so concurrent modification errors don't occur.
    ArrayList listeners = new ArrayList<>(successListeners);
    for (Object listener : listeners) {
      ((ResultListener) listener).onResult(value);
    }
  }

  public final synchronized void notifyFailureListeners(Throwable error) {
    // Create a new list so concurrent modification errors don't occur.
    ArrayList listeners = new ArrayList<>(failureListeners);
    // With no failure listeners, the error is logged as a warning rather than dropped.
    if (listeners.isEmpty()) {
      Log2.warn("Lottie encountered an error but no failure listener was added:", error);
      return;
    }
    for (Object listener : listeners) {
      ((ResultListener) listener).onResult(error);
    }
  }
}
