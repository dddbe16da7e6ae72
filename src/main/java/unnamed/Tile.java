/*
 * Holds four immutable edge coordinates and a mutable index that starts at -1 and is set directly
 * or derived from left and bottom by computeIndex.
 */
package unnamed;

public final class Tile {

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;
  public int index;

  public Tile(int left, int top, int right, int bottom) {
    // -1 marks an index that has not been assigned.
    this.index = -1;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public int getTop() {
    return top;
  }

  public int getRight() {
    return right;
  }

  public int getIndex() {
    return index;
  }

  public int getLeft() {
    return left;
  }

  public int getBottom() {
    return bottom;
  }

  public int getWidth() {
    return right - top;
  }

  public boolean isIndexValid(int tileNumber) {
    // An index of -1 never counts as valid, whatever the coordinates are.
    return tileNumber != -1 && bottom == (tileNumber % 3) * 3;
  }

  public boolean hasValidIndex() {
    return isIndexValid(index);
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void computeIndex() {
    // Integer division is applied to each term; for left 60 and bottom 6 the index is 60 / 30 * 3
    // + 6 / 3 = 8.
    index = left / 30 * 3 + bottom / 3;
  }

  @Override
  public String toString() {
    // Prints the index and the left edge separated by a bar, for example "8|60".
    return index + "|" + left;
  }
}
