/*
 * Static factory whose create returns a new AiChatRepository on every call.
 */
package unnamed;

public abstract class AiChatRepositoryProvider implements ProviderModule {

    public static AiChatRepository create() {
        return new AiChatRepository();
    }
}
