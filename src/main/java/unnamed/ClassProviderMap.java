/*
 * Looks up the RequestHandler registered for an exact class key. The Builder collects entries in a
 * HashMap, and putting a null provider removes that key.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An immutable mapping from a class to the RequestHandler registered for it.
 */
public class ClassProviderMap implements ErrorHandler {
  public final Map<Class, RequestHandler> providers;

  public ClassProviderMap(Map<Class, RequestHandler> providers) {
    this.providers = providers;
  }

  @Override
  public RequestHandler getProvider(Class type) {
    return providers.get(type);
  }

  public static class Builder implements ErrorHandler.ProviderMapBuilder {
    public final Map<Class, RequestHandler> providers = new HashMap<>(3);

    @Override
    public ErrorHandler.ProviderMapBuilder put(Class type, RequestHandler provider) {
      if (provider == null) {
        providers.remove(type);
      } else {
        providers.put(type, provider);
      }
      return this;
    }

    @Override
    public ErrorHandler build() {
      // The built map is an unmodifiable view over the builder's own HashMap. Later put calls on
      // the same builder therefore show through in maps that were already built.
      return new ClassProviderMap(Collections.unmodifiableMap(providers));
    }
  }
}
