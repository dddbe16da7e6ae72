/*
 * Splits a stream of interleaved codewords back into per-block arrays, each holding data codewords
 * followed by error correction codewords. split sizes every block from the version's block table
 * and deals the data codewords round-robin across the blocks. It then gives one final data
 * codeword only to the longer blocks and deals the error correction codewords the same way. It
 * fails if the input length does not match.
 */
package unnamed;

public final class ErrorCorrectionBlock {

    public final int numDataCodewords;

    public final byte[] codewords;

    public ErrorCorrectionBlock(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }

    // Splits the interleaved raw codewords into one array per error correction block.
    public static ErrorCorrectionBlock[] split(byte[] rawCodewords, Version version) {
        Version.EcBlocks ecBlocks = version.getEcBlocks();
        Version.EcBlock[] blocks = ecBlocks.getBlocks();
        // Sums the block counts over every block group to size the result array.
        int totalBlocks = 0;
        for (Version.EcBlock ecBlock : blocks) {
            totalBlocks += ecBlock.getCount();
        }
        ErrorCorrectionBlock[] result = new ErrorCorrectionBlock[totalBlocks];
        int numBlocks = 0;
        // numBlocks counts the slots filled so far and ends equal to totalBlocks.
        for (Version.EcBlock ecBlock : blocks) {
            int i = 0;
            while (i < ecBlock.getCount()) {
                int dataCodewords = ecBlock.getDataCodewords();
                // Each block holds its own number of data codewords plus the shared number of
                // error correction codewords per block.
                int blockSize = ecBlocks.getEcCodewordsPerBlock() + dataCodewords;
                result[numBlocks] = new ErrorCorrectionBlock(dataCodewords, new byte[blockSize]);
                i++;
                numBlocks++;
            }
        }
        // The data end is read from block 0, which sets the layout for every block. For example, a
        // length of 30 with 20 error correction codewords gives 10.
        int longerBlocksDataEnd = result[0].codewords.length - ecBlocks.getEcCodewordsPerBlock();
        // Shorter blocks hold one data codeword fewer, so the round-robin pass fills only up to
        // this index.
        int shorterBlocksDataEnd = longerBlocksDataEnd - 1;
        int rawOffset = 0;
        // Raw codeword k goes to block k % numBlocks at index k / numBlocks. With 3 blocks,
        // codewords 0, 1, 2 fill index 0, and codeword 3 starts index 1 in block 0.
        for (int i = 0; i < shorterBlocksDataEnd; i++) {
            for (int j = 0; j < numBlocks; j++) {
                result[j].codewords[i] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        // At dimension 144 only the first 8 blocks carry the extra data codeword.
        boolean specialVersion = version.getDimension() == 144;
        // Otherwise every block takes the final data codeword, so all blocks end up the same
        // length.
        int numLongerBlocks = specialVersion ? 8 : numBlocks;
        for (int j = 0; j < numLongerBlocks; j++) {
            result[j].codewords[shorterBlocksDataEnd] = rawCodewords[rawOffset];
            rawOffset++;
        }
        int length = result[0].codewords.length;
        // Error correction codewords interleave the same way. At dimension 144 each round starts at
        // block 8; with 10 blocks the order is 8, 9, 0 ... 7. Blocks past index 7 got no extra
        // codeword, so they write one position earlier.
        for (int i = longerBlocksDataEnd; i < length; i++) {
            for (int j = 0; j < numBlocks; j++) {
                int blockIndex = specialVersion ? (j + 8) % numBlocks : j;
                int position = specialVersion && blockIndex > 7 ? i - 1 : i;
                result[blockIndex].codewords[position] = rawCodewords[rawOffset];
                rawOffset++;
            }
        }
        // Every raw codeword must be consumed. Otherwise DecoderErrors.throwDecodingError is
        // called, and the null return follows that call.
        if (rawOffset == rawCodewords.length) {
            return result;
        }
        DecoderErrors.throwDecodingError();
        return null;
    }

    public byte[] getCodewords() {
        return this.codewords;
    }

    public int getNumDataCodewords() {
        return this.numDataCodewords;
    }
}
