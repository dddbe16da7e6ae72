package unnamed;

import com.google.zxing.FormatException;

/**
 * <p>This class attempts to decode a {@link BitMatrix} representing a QR Code symbol.</p>
 *
 */
public final class QrBitMatrixParser {

  private final BitMatrix bitMatrix;
  private Version2 version;
  private FormatInformation formatInfo;
  private boolean mirror;

  /**
   * @param bitMatrix {@link BitMatrix} to parse
   * @throws FormatException if dimension is not >= 21 and 1 mod 4
   */
  public QrBitMatrixParser(BitMatrix bitMatrix) throws FormatException {
    // Only the height is checked, and the width is taken to match. QR sizes are 17 + 4 × version,
    // for example 21 for version 1 and 177 for version 40.
    int dimension = bitMatrix.getHeight();
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw FormatException.getFormatInstance();
    }
    this.bitMatrix = bitMatrix;
  }

  /**
   * <p>Reads format information from one of its two locations within the QR Code.</p>
   *
   * @return {@link FormatInformation} encapsulating the QR Code's format info
   * @throws FormatException if both format information locations cannot be parsed as
   * the valid encoding of format information
   */
  public FormatInformation readFormatInformation() throws FormatException {

    // A successful decode is cached until reset() clears it.
    if (formatInfo != null) {
      return formatInfo;
    }

    // Read top-left format info bits
    int formatInfoBits1 = 0;
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = readBit(i, 8, formatInfoBits1);
    }
    // .. and skip a bit in the timing pattern ...
    formatInfoBits1 = readBit(7, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 7, formatInfoBits1);
    // .. and skip a bit in the timing pattern ...
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = readBit(8, j, formatInfoBits1);
    }

    // Read the top-right/bottom-left pattern too
    int dimension = bitMatrix.getHeight();
    int formatInfoBits2 = 0;
    int jMin = dimension - 7;
    // Seven bits from this column and eight from the row below make 15, the same count as the
    // top-left copy. Both copies go to the decoder together.
    for (int j = dimension - 1; j >= jMin; j--) {
      formatInfoBits2 = readBit(8, j, formatInfoBits2);
    }
    for (int i = dimension - 8; i < dimension; i++) {
      formatInfoBits2 = readBit(i, 8, formatInfoBits2);
    }

    // On failure formatInfo stays null, so a later call reads the matrix again.
    formatInfo = FormatInformation.decodeFormatInformation(formatInfoBits1, formatInfoBits2);
    if (formatInfo != null) {
      return formatInfo;
    }
    throw FormatException.getFormatInstance();
  }

  /**
   * <p>Reads version information from one of its two locations within the QR Code.</p>
   *
   * @return {@link Version2} encapsulating the QR Code's version
   * @throws FormatException if both version information locations cannot be parsed as
   * the valid encoding of version information
   */
  public Version2 readVersion() throws FormatException {

    if (version != null) {
      return version;
    }

    int dimension = bitMatrix.getHeight();

    // The size gives the version directly, for example 45 gives (45 - 17) / 4 = 7. Versions up to
    // 6 carry no version block, so size alone decides, and that result is not cached.
    int provisionalVersion = (dimension - 17) / 4;
    if (provisionalVersion <= 6) {
      return Version2.getVersionForNumber(provisionalVersion);
    }

    // Read top-right version info: 3 wide by 6 tall
    int versionBits = 0;
    // The block spans the three positions from dimension - 11 to dimension - 9. Over six rows that
    // gives 18 bits.
    int ijMin = dimension - 11;
    for (int j = 5; j >= 0; j--) {
      for (int i = dimension - 9; i >= ijMin; i--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    Version2 theParsedVersion = Version2.decodeVersionInformation(versionBits);
    // A decoded version is accepted only if its size matches the real matrix, so a misread block
    // is rejected and the other copy is tried.
    if (theParsedVersion != null && theParsedVersion.getDimensionForVersion() == dimension) {
      version = theParsedVersion;
      return version;
    }

    // Hmm, failed. Try bottom left: 6 wide by 3 tall
    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    theParsedVersion = Version2.decodeVersionInformation(versionBits);
    if (theParsedVersion != null && theParsedVersion.getDimensionForVersion() == dimension) {
      version = theParsedVersion;
      return version;
    }
    throw FormatException.getFormatInstance();
  }

  // Appends the module at (i, j), or (j, i) when mirrored, as the lowest bit.
  public int readBit(int i, int j, int bitIndex) {
    return (mirror ? bitMatrix.get(j, i) : bitMatrix.get(i, j)) ?
        bitIndex << 1 | 0x1 :
        bitIndex << 1;
  }

  /**
   * <p>Reads the bits in the {@link BitMatrix} representing the finder pattern in the
   * correct order in order to reconstruct the codewords bytes contained within the
   * QR Code.</p>
   *
   * @return bytes encoded within the QR Code
   * @throws FormatException if the exact number of bytes expected is not read
   */
  public byte[] readCodewords() throws FormatException {

    // Format and version must be known first. The mask reference and the function pattern come
    // from them, and the mirror flag set by reset() applies to those reads.
    FormatInformation formatInfo = readFormatInformation();
    Version2 version = readVersion();

    // Get the data mask for the format used in this QR Code. This will exclude
    // some bits from reading as we wind through the bit matrix.
    

    DataMask dataMask = DataMask.forReference(formatInfo.getDataMask());
    int dimension = bitMatrix.getHeight();
    // Unmasking changes bitMatrix in place. Applying the same mask again in remask() restores it.
    dataMask.unmaskBitMatrix(bitMatrix, dimension);
    BitMatrix functionPattern = version.buildFunctionPattern();

    boolean readingUp = true;
    // Only whole bytes are stored. Leftover bits after the last full byte are dropped.
    byte[] result = new byte[version.getTotalCodewords()];
    int resultOffset = 0;
    int currentByte = 0;
    int bitsRead = 0;
    // Read columns in pairs, from right to left
    for (int j = dimension - 1; j > 0; j -= 2) {
      // For dimension 21 the column pairs are (20,19) down to (8,7), then (5,4), (3,2), (1,0).
      // Column 6 is never read.
      if (j == 6) {
        // Skip whole column with vertical alignment pattern;
        // saves time and makes the other code proceed more cleanly
        j--;
      }
      // Read alternatingly from bottom to top then top to bottom
      for (int count = 0; count < dimension; count++) {
        // Going up, count 0 is the bottom row. For dimension 21 that is row 20.
        int i = readingUp ? dimension - 1 - count : count;
        for (int col = 0; col < 2; col++) {
          // Ignore bits covered by the function pattern
          if (!functionPattern.get(j - col, i)) {
            // Read a bit
            bitsRead++;
            // Bits enter from the right, so the first module read ends up as the byte's most
            // significant bit.
            currentByte <<= 1;
            if (bitMatrix.get(j - col, i)) {
              currentByte |= 1;
            }
            // If we've made a whole byte, save it off
            if (bitsRead == 8) {
              // The cast keeps the low 8 bits, so values 128 to 255 become negative bytes.
              result[resultOffset++] = (byte) currentByte;
              bitsRead = 0;
              currentByte = 0;
            }
          }
        }
      }
      readingUp ^= true; // switch directions
    }
    // The result must land exactly on the version's codeword count. Any other count means the
    // layout did not fit.
    if (resultOffset != version.getTotalCodewords()) {
      throw FormatException.getFormatInstance();
    }
    return result;
  }

  /**
   * Revert the mask removal done while reading the code words. The bit matrix should revert to its original state.
   */
  public void remask() {
    if (formatInfo == null) {
      return; // We have no format information, and have no data mask
    }
    

    int dimension = bitMatrix.getHeight();
    // Unmasking a second time with the same mask brings back the original bits.
    DataMask dataMask = DataMask.forReference(formatInfo.getDataMask());
    dataMask.unmaskBitMatrix(bitMatrix, dimension);
  }

  /**
   * Prepare the parser for a mirrored operation.
   * This flag has effect only on the {@link #readFormatInformation()} and the
   * {@link #readVersion()}. Before proceeding with {@link #readCodewords()} the
   * {@link #mirror()} method should be called.
   *
   * @param mirror Whether to read version and format information mirrored.
   */
  public void reset(boolean mirror) {
    // Clearing both caches forces format and version to be read again under the new orientation.
    version = null;
    formatInfo = null;
    this.mirror = mirror;
  }

  /**
   * <p>Mirror the bit matrix in order to attempt a second reading. This will apply
   * the mirroring into the used {@link BitMatrix}, so this class is not reusable
   * in-between.</p>
   * While tracking what was done and undoing it after the second attempt is not
   * possible without a second instance of this class, not trying to revert the
   * state does not pose any problems for the following decoding attempt.
   */
  public void mirror() {
    // Transposes in place and expects a square matrix. Each pair off the diagonal is visited once
    // and swapped only when the two differ.
    for (int x = 0; x < bitMatrix.getWidth(); x++) {
      for (int y = x + 1; y < bitMatrix.getHeight(); y++) {
        if (bitMatrix.get(x, y) != bitMatrix.get(y, x)) {
          bitMatrix.flip(y, x);
          bitMatrix.flip(x, y);
        }
      }
    }
  }

}
