/*
 * Static helper that stores a CallbackBuilder into an AiChatRepository's builder field.
 */
package unnamed;

public abstract class AiChatRepositoryBinder {
    public static void setBuilder(AiChatRepository repository, CallbackBuilder builder) {
        repository.builder = builder;
    }
}
