/*
 * Static factory whose create returns a new AiPreferenceManager on every call.
 */
package unnamed;

public abstract class AiPreferenceManagerProvider implements ProviderModule {

    public static AiPreferenceManager create() {
        return new AiPreferenceManager();
    }
}
