/*
 * Limits the inherited barcode encoding to EAN-8. It builds the 67-module pattern as a start
 * guard, four left digits, a middle guard, four right digits and an end guard.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

/**
 * This object renders an EAN8 code as a BitMatrix.
 */
public final class Ean8Writer extends UpcEanWriter {

  public Ean8Writer() {
  }

  @Override
  public BitMatrix encode(String contents,
                           BarcodeFormat format,
                           int width,
                           int height,
                           Map hints) {
    if (format != BarcodeFormat.EAN_8) {
      // The null return is reached only if the fail call returns instead of throwing.
      ArgumentChecks.fail("Can only encode EAN_8, but got ", format);
      return null;
    }

    return super.encode(contents, format, width, height, hints);
  }

  @Override
  public boolean[] encode(String contents) {
    // Only the length is checked. A non-digit character makes Integer.parseInt throw a
    // NumberFormatException in the loops below.
    if (contents.length() != 8) {
      ContentChecks.fail("Requested contents should be 8 digits long, but got ", contents.length());
      return null;
    }
    // 67 modules = 3 start + 4×7 left digits + 5 middle + 4×7 right digits + 3 end, per the EAN-8
    // layout.
    boolean[] result = new boolean[67];
    int pos = 0;
    // append returns the number of modules it wrote, so pos moves past each pattern. The boolean
    // sets the value of that pattern's first module.
    pos += BarcodePatterns.append(result, pos, UpcEanPatterns.START_END, true);

    for (int i = 0; i <= 3; i++) {
      int digit = Integer.parseInt(contents.substring(i, i + 1));
      // Left-half digits start with false and right-half digits with true, so the two halves are
      // drawn with opposite leading colours.
      pos += BarcodePatterns.append(result, pos, UpcEanPatterns.DIGITS[digit], false);
    }

    pos += BarcodePatterns.append(result, pos, UpcEanPatterns.MIDDLE, false);

    for (int i = 4; i <= 7; i++) {
      int digit = Integer.parseInt(contents.substring(i, i + 1));
      pos += BarcodePatterns.append(result, pos, UpcEanPatterns.DIGITS[digit], true);
    }

    pos += BarcodePatterns.append(result, pos, UpcEanPatterns.START_END, true);

    return result;
  }

}
