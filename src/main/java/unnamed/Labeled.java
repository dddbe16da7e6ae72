package unnamed;

/**
 * Provides a label.
 */
public interface Labeled {
  String getLabel();

}
