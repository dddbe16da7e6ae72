/*
 * Declares a final subclass of BaseRepository that adds no members of its own.
 */
package unnamed;

public final class ViewModelFactoryImpl extends BaseRepository {}
