package unnamed;

import java.io.IOException;

/** A {@link Source} which forwards calls to another. */
public abstract class ForwardingSource implements Source {
  /**
   * Every call forwards to this source; subclasses override only the calls they change.
   */
  private final Source delegate;

  public ForwardingSource(Source delegate) {
    this.delegate = delegate;
  }

  /** {@link Source} to which this instance is delegating. */
  public final Source _deprecated_delegate() {
    return delegate;
  }

  /** {@link Source} to which this instance is delegating. */
  public final Source delegate() {
    return delegate;
  }

  @Override public long read(Buffer2 sink, long byteCount) throws IOException {
    return delegate.read(sink, byteCount);
  }

  @Override public Timeout timeout() {
    return delegate.timeout();
  }

  @Override public void close() throws IOException {
    delegate.close();
  }

  @Override public String toString() {
    // Wraps the delegate in the subclass name. For example, a subclass Counting around source s
    // prints Counting(s).
    return getClass().getSimpleName() + "(" + delegate.toString() + ")";
  }
}
