/*
 * Empty abstract AppModule base with no members, so subclasses supply the whole implementation.
 */
package unnamed;

public abstract class AbstractSettingsModule implements AppModule {
}
