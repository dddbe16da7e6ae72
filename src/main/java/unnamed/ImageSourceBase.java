package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Closeable;

public abstract class ImageSourceBase implements Closeable {

  /**
   * Index has no members; subclasses decide what it holds.
   */
  public abstract static class Index {
  }

  // Takes a marker argument only and delegates to the no-arg constructor
  public ImageSourceBase(DefaultConstructorMarker marker) {
    this();
  }

  public ImageSourceBase() {
  }

  /**
   * Subclasses supply both file system holders and the options.
   */
  public abstract FileSystemHolder getPrimary();

  public abstract FileSystemHolder getSecondary();

  public abstract Index getIndex();

  public abstract SourceOptions getOptions();
}
