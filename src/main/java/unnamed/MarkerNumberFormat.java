/*
 * Field decoder that returns values unchanged and appends a fixed parenthesized marker to the
 * buffer, ignoring the row count.
 */
package unnamed;

public final class MarkerNumberFormat extends AbstractFieldDecoder {
  public MarkerNumberFormat(BitmapRow millimetric) {
    super(millimetric);
  }

  @Override
  public int transform(int value) {
    return value;
  }

  @Override
  public void appendMarker(StringBuilder buf, int numberOfRows) {
    buf.append("(3103)");
  }
}
