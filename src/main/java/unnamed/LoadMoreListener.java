package unnamed;

/**
 * onLoadMore: the list nears its end; onLoadStart: a failed load was tapped and starts again.
 */
public interface LoadMoreListener {
    void onLoadStart();

    void onLoadMore();
}
