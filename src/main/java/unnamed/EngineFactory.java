package unnamed;

import android.content.Context;

public abstract class EngineFactory {

    /**
     * Creates a {@link z81} for the given context and applies {@code config} to it.
     */
    public static db1 createEngine(Context context, zp2 config) {
        // Each call builds a new engine, and none is cached or reused.
        final db1 engine = new z81(context);
        engine.a(config);
        return engine;
    }
}
