package unnamed;

/** Hands a result (of any type) back to whoever asked for it. */
public interface Callback2<T> {
    void onResult(T result);
}
