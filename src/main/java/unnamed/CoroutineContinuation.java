package unnamed;

public interface CoroutineContinuation<T> {
   kotlin.coroutines.d getContext();

   /**
    * result is untyped and carries either a value or a failure to resume with.
    */
   void resumeWith(Object result);
}
