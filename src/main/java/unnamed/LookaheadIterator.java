package unnamed;

/**
 * Subclasses return each element from computeNext and call endOfData to signal the end.
 */
public abstract class LookaheadIterator extends ex4 {
  public State state = State.NOT_READY;
  public Object nextElement;

  public abstract Object computeNext();

  public final Object endOfData() {
    state = State.DONE;
    return null;
  }

  @Override
  public final boolean hasNext() {
    x83.v(state != State.FAILED);
    switch (state) {
      case DONE:
        return false;
      case READY:
        return true;
      default:
    }
    return tryToComputeNext();
  }

  public final boolean tryToComputeNext() {
    // If computeNext throws, the state stays FAILED, and every later hasNext call trips the x83.v
    // check.
    state = State.FAILED; // temporary pessimism
    nextElement = computeNext();
    if (state != State.DONE) {
      state = State.READY;
      return true;
    }
    return false;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      a05.a();
      return null;
    }
    // Resetting to NOT_READY makes the next hasNext compute a fresh element instead of returning
    // this one again.
    state = State.NOT_READY;
    // hasNext() above made tryToComputeNext() store the next element.
    Object result = in2.a(nextElement);
    // Cleared so the iterator does not keep an already returned element reachable.
    nextElement = null;
    return result;
  }

  public enum State {
    /** We have computed the next element and haven't returned it yet. */
    READY,

    /** We haven't yet computed or have already returned the element. */
    NOT_READY,

    /** We have reached the end of the data and are finished. */
    DONE,

    /** computeNext() has not returned normally. */
    FAILED,
  }
}
