/*
 * Group stream for one key that passes onNext, onError and onComplete straight to its GroupState.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableGroupBy;

public final class GroupedValue
  extends GroupedStream
{
  public final GroupState state;

  public GroupedValue(Object key, GroupState state)
  {
    super(key);
    this.state = state;
  }

  /**
   * The state receives the buffer size, parent GroupBySubscriber, key and delayError flag, and
   * shares the key with this stream.
   */
  public static GroupedValue create(Object key, int bufferSize, FlowableGroupBy.GroupBySubscriber parent, boolean delayError)
  {
    GroupState state = new GroupState(bufferSize, parent, key, delayError);
    return new GroupedValue(key, state);
  }

  public void onComplete()
  {
    state.onComplete();
  }

  public void onError(Throwable e)
  {
    state.onError(e);
  }

  public void onNext(Object t)
  {
    state.onNext(t);
  }
}
