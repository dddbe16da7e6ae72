/*
 * Decodes a symbol from a BitMatrix in four steps: BitMatrixParser reads the version and the raw
 * codewords, DataBlock splits them into blocks, each block is Reed-Solomon corrected in place over
 * GaloisField.DATA_MATRIX_FIELD, and the corrected data codewords are de-interleaved into one
 * array for DecodedBitStreamParser. One decoder is built per instance and reused for every block.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class InterleavedDataDecoder {

    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GaloisField.DATA_MATRIX_FIELD);

    /**
     * Bytes are widened to unsigned values 0..255 so the decoder sees field elements rather than
     * negative numbers. Everything past numDataCodewords is error-correction codewords, so 8 bytes
     * with 5 data codewords leave 3.
     */
    public final void correctErrors(byte[] data, int numDataCodewords) throws ChecksumException {
        int[] toCorrect = new int[data.length];
        int i = 0;
        while (i < toCorrect.length) {
            toCorrect[i] = data[i] & 0xFF;
            ++i;
        }
        int numECCodewords = data.length - numDataCodewords;

        try {
            decoder.decode(toCorrect, numECCodewords);
        } catch (ReedSolomonException e) {
            // Any Reed-Solomon failure reaches the caller as a ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }

        // Only the data prefix is written back; the corrected error-correction codewords are
        // dropped.
        for (i = 0; i < numDataCodewords; i++) {
            data[i] = (byte) toCorrect[i];
        }
    }

    public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {

        BitMatrixParser parser = new BitMatrixParser(bits);

        SymbolVersion versionInfo = parser.getVersion();
        DataBlock[] dataBlocks = DataBlock.getDataBlocks(parser.readCodewords(), versionInfo);

        int totalLength = 0;

        for (DataBlock each : dataBlocks) {
            totalLength += each.getNumDataCodewords();
        }

        byte[] merge = new byte[totalLength];

        int length = dataBlocks.length;

        for (int index = 0; index < length; index++) {

            DataBlock each = dataBlocks[index];
            byte[] inputBytes = each.getCodewords();
            int size = each.getNumDataCodewords();

            correctErrors(inputBytes, size);

            // the blocks are interleaved: byte i of block index goes to i * length + index
            for (int i = 0; i < size; i++) {
                // With 3 blocks, byte 2 of block 1 lands at 2 * 3 + 1 = 7.
                merge[i * length + index] = inputBytes[i];
            }
        }

        return DecodedBitStreamParser.decode(merge);
    }

}
