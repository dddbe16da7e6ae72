package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

/**
 * Implements MaxiCode decoding -- as opposed to locating and extracting
 * the MaxiCode from an image.
 */
public final class MaxiCodeDecoder {

  public final ReedSolomonDecoder2 decoder = new ReedSolomonDecoder2(ReedSolomonField.MAXICODE_FIELD_64);

  /**
   * Applies Reed-Solomon error correction to the extracted codewords and decodes the
   * data words according to the mode held in the first codeword.
   *
   * @param bits extracted bits
   * @return decoded result
   */
  public DecoderResult decode(BitMatrix bits, Map hints)
      throws ChecksumException, FormatException {

    BitMatrixExtractor bitMatrixExtractor = new BitMatrixExtractor(bits);
    byte[] codewords = bitMatrixExtractor.readCodewords();

    // The first 10 data and 10 error-correction codewords are corrected before the mode in the
    // first codeword can be trusted.
    correctErrors(codewords, 0, 10, 10, 0);
    // The low four bits of the first codeword select the mode.
    int mode = codewords[0] & 0x0F;
    byte[] datawords;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        // Corrected as two interleaved halves: pass 1 takes even positions, pass 2 odd. Each half
        // has 42 data and 20 error-correction codewords.
        correctErrors(codewords, 20, 84, 40, 1);
        correctErrors(codewords, 20, 84, 40, 2);
        // 94 = 10 primary data codewords + 84 secondary data codewords.
        datawords = new byte[94];
        break;
      case 5:
        correctErrors(codewords, 20, 68, 56, 1);
        correctErrors(codewords, 20, 68, 56, 2);
        // 78 = 10 primary data codewords + 68 secondary data codewords.
        datawords = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }

    System.arraycopy(codewords, 0, datawords, 0, 10);
    // Skips codewords 10 to 19, which are the primary message's error-correction words.
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

    return MaxiCodeBitStreamParser.decode(datawords, mode);
  }

  public final void correctErrors(
      byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode)
      throws ChecksumException {
    int codewords = dataCodewords + ecCodewords;

    // Interleaved modes take every second codeword, so the array is half as long. For example, 124
    // codewords give 62.
    int[] codewordsInts = new int[codewords / (mode == 0 ? 1 : 2)];

    for (int i = 0; i < codewords; i++) {
      if ((mode == 0) || (i % 2 == (mode - 1))) {
        codewordsInts[i / (mode == 0 ? 1 : 2)] = codewordBytes[i + start] & 0xFF;
      }
    }
    try {
        decoder.decode(codewordsInts, ecCodewords / (mode == 0 ? 1 : 2));
    } catch (ReedSolomonException ignored) {
      // An uncorrectable block is reported as a checksum failure.
      throw ChecksumException.getChecksumInstance();
    }
    // Copy back into array of bytes -- only need to worry about the bytes that were data
    // We don't care about errors in the error-correction codeword bytes
    for (int i = 0; i < dataCodewords; i++) {
      if ((mode == 0) || (i % 2 == (mode - 1))) {
        codewordBytes[i + start] = (byte) codewordsInts[i / (mode == 0 ? 1 : 2)];
      }
    }
  }
}
