package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under its short name.
 */
public final class vm0 {
    public static CoroutineDispatcher a() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher b() {
        return Dispatchers.getDefault();
    }

    public static CoroutineDispatcher c() {
        return Dispatchers.getIO();
    }
}
