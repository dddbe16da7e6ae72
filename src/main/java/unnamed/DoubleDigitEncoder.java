/*
 * Encodes the next piece of a message in the default mode, writing codewords to the shared
 * EncoderState and moving its position forward. Two digits in a row are packed into one codeword.
 * Otherwise a look-ahead may choose another mode, in which case a switch codeword is written. If
 * no switch is needed, the single character is written, with a shift prefix for extended
 * characters.
 */
package unnamed;

public final class DoubleDigitEncoder implements ModeEncoder {

    /**
     * Combines two digits into a single codeword whose value is the two-digit number plus 130.
     *
     * @param digit1 first digit between (0 - 9)
     * @param digit2 second digit between (0 - 9)
     * @return the combined codeword
     */
    public static char combineDigits(char digit1, char digit2) {
        if (!EncodingHelper.isDigit(digit1) || !EncodingHelper.isDigit(digit2)) {
            throw new IllegalArgumentException("not digits: " + digit1 + digit2);
        }
        // digit pairs 00..99 map to codewords 130..229
        return (char) ((digit1 - '0') * 10 + (digit2 - '0') + 130);
    }

    @Override
    public void encode(EncoderState context) {
        // Only a run of at least two digits is packed. Example: at "47x" the codeword is
        // 4*10+7+130 = 177 and pos advances by two.
        var charCount = EncodingHelper.countConsecutiveDigits(context.getMessage(), context.pos);
        if (charCount >= 2) {
            context.writeCodeword(combineDigits(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
            return;
        }

        int c = context.getCurrentChar();
        // The look-ahead judges the text from the current position. When it returns the default
        // mode 0, the character is encoded here.
        var next = EncodingHelper.lookAheadTest(context.getMessage(), context.pos, getDefaultMode());

        // A mode switch writes its codeword and signals the change but leaves pos where it is, so
        // the next encoder starts on this same character.
        if (next != getDefaultMode()) {
            switch (next) {
                case 1 -> {
                    context.writeCodeword('\u00e6');
                    context.signalEncoderChange(1);
                }
                case 2 -> {
                    context.writeCodeword('\u00ef');
                    context.signalEncoderChange(2);
                }
                case 3 -> {
                    context.writeCodeword('\u00ee');
                    context.signalEncoderChange(3);
                }
                case 4 -> {
                    context.writeCodeword('\u00f0');
                    context.signalEncoderChange(4);
                }
                case 5 -> {
                    context.writeCodeword('\u00e7');
                    context.signalEncoderChange(5);
                }
                default -> ModeErrors.fail("Illegal mode: ", next);
            }
        } else if (EncodingHelper.isExtendedAscii((char) c)) {
            context.writeCodeword('\u00eb'); // upper shift for extended ASCII characters
            // After the shift codeword the character is written as c - 127; for example 200
            // becomes 73.
            context.writeCodeword((char) (c - 127));
            context.pos++;
        } else {
            // Every other character is written as its value plus one, e.g. 'A' (65) becomes 66.
            context.writeCodeword((char) (c + 1));
            context.pos++;
        }
    }

    public int getDefaultMode() {
        return 0;
    }
}
