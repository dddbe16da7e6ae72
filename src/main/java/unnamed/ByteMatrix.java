/*
 * Holds a grid of bytes stored row by row and indexed by column x and row y, where 0 and 1 stand
 * for false and true; toString prints one text line per row.
 */
package unnamed;

/**
 * Simple class encapsulating a two-dimensional byte array, 0 == false, 1 == true
 */
public final class ByteMatrix {

  /**
   * These are the backing rows, addressed as bytes[y][x]. getArray returns this same array, so
   * writes made through it change the matrix.
   */
  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public byte get(int x, int y) {
    return bytes[y][x];
  }

  public byte[][] getArray() {
    return bytes;
  }

  /**
   * The int is narrowed by a cast, so 257 is stored as 1.
   */
  public void set(int x, int y, int value) {
    bytes[y][x] = (byte) value;
  }

  public void set(int x, int y, boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  public void clear(byte value) {
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        bytes[y][x] = value;
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        // Any value other than 0 or 1 prints as two blanks, which keeps the columns aligned.
        switch (bytes[y][x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

}
