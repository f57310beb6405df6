/*
 * Turns a bit array into text by walking it with a cursor whose mode is numeric, alphanumeric or
 * ISO character. decodeAllFields calls decodeGeneralChunk repeatedly; each call clears the shared
 * buffer, seeds it with the previous chunk's carried value and runs decodeGeneralBlock. That
 * method keeps dispatching to the block decoder for the cursor's current mode until one finishes
 * or the cursor stops moving. Block decoders test for a start with an is…Start method and read
 * characters with the matching decode method; on padding or terminator bits they skip them and
 * switch modes. The cursor and buffer are shared instance state, so one instance decodes one
 * sequence at a time.
 */
package decoder;

/**
 * Decodes the general-purpose data field of an encoded bit sequence.
 */
public final class GeneralFieldDecoder {
    /**
     * Cursor used to parse the encoded bit sequence.
     */
    public final BitCursor cursor = new BitCursor();

    /**
     * Buffer used to accumulate the decoded characters.
     */
    public final StringBuilder buffer = new StringBuilder();

    /**
     * Bit array holding the bits to decode.
     */
    public final common.BitArray bits;

    /**
     * Stores the array as given; every readBits call and every start, padding and terminator check
     * measures against its getSize().
     */
    public GeneralFieldDecoder(common.BitArray bits) {
        this.bits = bits;
    }

    /**
     * Reads i bits from start as an unsigned big-endian number. For example, bits 1,0,1 give 4 + 1
     * = 5, and i = 0 gives 0. Callers here read 4 to 8 bits, and this method does no bounds check
     * of its own.
     */
    public static int extractBits(common.BitArray bits, int start, int i) {
        int value = 0;

        for (int j = 0; j < i; ++j) {
            if (bits.get(start + j)) {
                // Bit j lands at position i-j-1, so the first bit read is the most significant
                // one.
                value |= 1 << (i - j - 1);
            }
        }
        return value;
    }

    /**
     * Decodes all fields from the encoded string.
     *
     * @param stringBuilder the current built representation of decoded AIs information.
     * @param index         current position marker.
     * @return the built string with all AIs identified.
     * @throws errors.FormatException if an invalid value is found.
     */
    public String decodeAllFields(StringBuilder stringBuilder, int index) throws errors.NotFoundException, errors.FormatException {
        // last carries one chunk's numeric value into the next call, where it prefixes that
        // chunk's text; null means there is nothing to carry.
        String last = null;
        while (true) {
            DecodedChunk chunk = decodeGeneralChunk(index, last);
            // The chunk text goes through TextTransform.convert; a null result appends nothing,
            // but the loop still advances.
            String s = TextTransform.convert(chunk.text());
            if (s != null) {
                stringBuilder.append(s);
            }
            last = chunk.hasValue() ? String.valueOf(chunk.value()) : null;
            // The loop's only exit: a chunk that ends where it began consumed no bits, so the text
            // built so far is returned.
            if (index == chunk.position()) {
                return stringBuilder.toString();
            }
            index = chunk.position();
        }
    }

    /**
     * Decodes an alphanumeric value.
     */
    public final CharDecode decodeAlphanumeric(int index) {
        // The 5-bit form is tried first. 15 is '$', and 5..14 map to digits; for example, 7 + 48 -
        // 5 = 50, which is '2'.
        int code = readBits(index, 5);
        if (code == 15) {
            return new CharDecode(index + 5, '$');
        } else if (code >= 5 && code < 15) {
            return new CharDecode(index + 5, (char) (code + 48 - 5));
        } else {
            // Otherwise a 6-bit code is read from the same index. Values 32..57 become 'A'..'Z'
            // (32 + 33 = 65 = 'A'), and 58..62 become the punctuation below. isAlphanumericStart
            // admits only 6-bit values 16..62, and 16..31 already matched the 5-bit branch, so the
            // exception is reached only when that check was not made first.
            int code_7 = readBits(index, 6);
            if (code_7 >= 32 && code_7 < 58) {
                return new CharDecode(index + 6, (char) (code_7 + 33));
            } else {
                char c;
                switch (code_7) {
                    case 58:
                        c = '*';
                        break;
                    case 59:
                        c = ',';
                        break;
                    case 60:
                        c = '-';
                        break;
                    case 61:
                        c = '.';
                        break;
                    case 62:
                        c = '/';
                        break;
                    default:
                        throw new IllegalStateException("Decoding invalid alphanumeric value: " + code_7);
                }
                return new CharDecode(index + 6, c);
            }
        }
    }

    /**
     * Performs general field decode for all methods.
     *
     * @param index     position marker in encoded string.
     * @param lastValue of decoded AIs, {@code null} if not available.
     * @return a chunk wrapping the actual parse result data.
     * @throws errors.FormatException if the decoder fails to parse the data.
     */
    public DecodedChunk decodeGeneralChunk(int index, String lastValue) throws errors.FormatException {
        // Clears the buffer shared with the block decoders, then seeds it with the carried value
        // so that value leads this chunk's text.
        this.buffer.setLength(0);
        if (lastValue != null) {
            this.buffer.append(lastValue);
        }
        // All block decoders read from the cursor, so it must be placed before decodeGeneralBlock
        // runs; its mode is left as the previous chunk set it.
        cursor.setPosition(index);
        DecodedChunk chunk = decodeGeneralBlock();
        // The result always takes its position and text from the cursor and buffer, not from the
        // block's chunk; only the value is taken from the block, and the null check covers a block
        // that returned no chunk.
        if (chunk != null && chunk.hasValue()) {
            return new DecodedChunk(this.cursor.position(), this.buffer.toString(), chunk.value());
        } else {
            return new DecodedChunk(this.cursor.position(), this.buffer.toString());
        }
    }

    public final CharDecode decodeIsoChar(int index) throws errors.FormatException {
        // Same 5-bit forms as decodeAlphanumeric; after that, 7 bits are tried, then 8.
        int code = readBits(index, 5);
        if (code == 15) {
            return new CharDecode(index + 5, '$');
        } else if (code >= 5 && code < 15) {
            return new CharDecode(index + 5, (char) (code + 48 - 5));
        } else {
            // 7-bit 64..89 map to 'A'..'Z' (64 + 1 = 65), and 90..115 map to 'a'..'z' (90 + 7 =
            // 97).
            int code_7 = readBits(index, 7);
            char c;
            if (code_7 >= 64 && code_7 < 90) {
                c = (char) (code_7 + 1);
                return new CharDecode(index + 7, c);
            } else if (code_7 >= 90 && code_7 < 116) {
                c = (char) (code_7 + 7);
                return new CharDecode(index + 7, c);
            } else {
                // 8-bit values 232..252 select the punctuation below, the same range isIsoStart
                // accepts; any other value is a format error.
                int code_8 = readBits(index, 8);
                switch (code_8) {
                    case 232:
                        c = '!';
                        break;
                    case 233:
                        c = '\"';
                        break;
                    case 234:
                        c = '%';
                        break;
                    case 235:
                        c = '&';
                        break;
                    case 236:
                        c = '\'';
                        break;
                    case 237:
                        c = '(';
                        break;
                    case 238:
                        c = ')';
                        break;
                    case 239:
                        c = '*';
                        break;
                    case 240:
                        c = '+';
                        break;
                    case 241:
                        c = ',';
                        break;
                    case 242:
                        c = '-';
                        break;
                    case 243:
                        c = '.';
                        break;
                    case 244:
                        c = '/';
                        break;
                    case 245:
                        c = ':';
                        break;
                    case 246:
                        c = ';';
                        break;
                    case 247:
                        c = '<';
                        break;
                    case 248:
                        c = '=';
                        break;
                    case 249:
                        c = '>';
                        break;
                    case 250:
                        c = '?';
                        break;
                    case 251:
                        c = '_';
                        break;
                    case 252:
                        c = ' ';
                        break;
                    default:
                        throw errors.FormatException.getFormatInstance();
                }

                return new CharDecode(index + 8, c);
            }
        }
    }

    public final NumericDecode decodeNumericValue(int index) throws errors.FormatException {
        // A full numeric value takes 7 bits, so nextIndex is where it would end.
        int nextIndex = index + 7;
        if (nextIndex > this.bits.getSize()) {
            // Fewer than 7 bits remain, so a 4-bit form is read and the position jumps to the end
            // of the array. Code 0 yields the pair (10, 10); any other code c yields (c - 1, 10).
            // For example, 4 gives 3 and 10.
            int code = this.readBits(index, 4);
            return code == 0 ? new NumericDecode(this.bits.getSize(), 10, 10) : new NumericDecode(this.bits.getSize(), code - 1, 10);
        } else {
            // The 7-bit value minus 8 is split by 11 into two values; for example, 45 - 8 = 37
            // gives 37 / 11 = 3 and 37 % 11 = 4. isNumericStart admits only values of at least 8,
            // so code is 0..119 and the first value is at most 10.
            int code = this.readBits(index, 7) - 8;
            int digits = code / 11;
            int remainder = code % 11;
            return new NumericDecode(nextIndex, digits, remainder);
        }
    }

    public int readBits(int index, int len) {
        // Shorthand for extractBits over this decoder's own array.
        return GeneralFieldDecoder.extractBits(this.bits, index, len);
    }

    public final boolean isZeroPadding(int i) {
        // Needs three zero bits starting at i; with fewer than three left it returns false instead
        // of reading past the end.
        int n = i + 3;
        if (n > this.bits.getSize()) {
            return false;
        } else {
            while (i < n) {
                if (this.bits.get(i)) {
                    return false;
                }
                ++i;
            }

            return true;
        }
    }

    /**
     * Checks for the pattern {@code 00100} in the next five bits (fewer at the end of the data).
     *
     * @param index the current index in the bit array
     * @return true, if the pattern is found, else false
     */
    public final boolean isAlphaTerminator(int index) {
        // An index at or past the end is never a terminator.
        if (index + 1 > bits.getSize()) {
            return false;
        }

        // Only the bits that exist are compared, so at the very end a shorter tail such as 0,0,1,
        // or even a single 0, also counts as the pattern.
        for (int i = 0; i < 5 && i + index < bits.getSize(); ++i) {
            if (i == 2) {
                if (!bits.get(index + 2)) {
                    return false;
                }
            } else if (bits.get(index + i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks whether the next four bits (fewer at the end of the data), starting at {@code index},
     * are all {@code zero}.
     *
     * @param index the current index in the bit array
     * @return true, if only zero bits are found
     */
    public final boolean isNumericTerminator(int index) {
        // Same end rule as isAlphaTerminator: past the end is false, while a tail of one to three
        // zero bits is true.
        if (index + 1 > bits.getSize()) {
            return false;
        }

        for (int i = 0; i < 4 && i + index < bits.getSize(); ++i) {
            if (bits.get(index + i)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks whether an alphanumeric value can be decoded at the given position.
     *
     * @param index position marker in encoded string.
     * @return {@code true}, if an alphanumeric value starts at {@code index}.
     */
    public final boolean isAlphanumericStart(int index) {
        // Needs at least 5 bits. The 5-bit codes 5..15 are digits or '$'; otherwise a 6-bit code
        // of 16..62 is required, which is exactly what decodeAlphanumeric can map.
        if (index + 5 > this.bits.getSize()) {
            return false;
        } else {
            int code = this.readBits(index, 5);
            if (code >= 5 && code < 16) {
                return true;
            } else if (index + 6 > this.bits.getSize()) {
                return false;
            } else {
                code = this.readBits(index, 6);
                return code >= 16 && code < 63;
            }
        }
    }

    /**
     * Checks whether an ISO character can be decoded at the given position.
     * See {@link GeneralFieldDecoder#isAlphanumericStart(int)}
     * for reference.
     *
     * @param index position marker in encoded string.
     * @return {@code true}, if an ISO character starts at {@code index}.
     */
    public final boolean isIsoStart(int index) {
        // Tests the widths in the order decodeIsoChar reads them: 5-bit 5..15, then 7-bit 64..115,
        // then 8-bit 232..252, each only if enough bits remain.
        if (index + 5 > this.bits.getSize()) {
            return false;
        } else {
            int code = this.readBits(index, 5);
            if (code >= 5 && code < 16) {
                return true;
            } else if (index + 7 > this.bits.getSize()) {
                return false;
            } else {
                code = this.readBits(index, 7);
                if (code >= 64 && code < 116) {
                    return true;
                } else if (index + 8 > this.bits.getSize()) {
                    return false;
                } else {
                    code = this.readBits(index, 8);
                    return code >= 232 && code < 253;
                }
            }
        }
    }

    /**
     * Checks whether a numeric value can be decoded at the given position.
     *
     * @param index position marker in encoded string.
     * @return {@code true}, if a numeric value starts at {@code index}.
     */
    public final boolean isNumericStart(int index) {
        // With fewer than 7 bits left, a start needs only 4 bits, for the short form of
        // decodeNumericValue. Otherwise one set bit among the first four means the 7-bit value is
        // at least 8, so decodeNumericValue never goes below zero; a value starting 0000 is
        // rejected.
        if (index + 7 > this.bits.getSize()) {
            return index + 4 > this.bits.getSize() ? false : true;
        } else {
            for (int i = index; i < index + 3; ++i) {
                if (this.bits.get(i)) {
                    return true;
                }
            }

            return this.bits.get(index + 3);
        }
    }

    public final ParseResult decodeAlphanumericBlock() {
        // index mirrors the cursor: the cursor is set after every character, so the skips below
        // move on from index.
        int index = this.cursor.position();
        while (true) {
            if (this.isAlphanumericStart(index)) {
                CharDecode charDecode = this.decodeAlphanumeric(index);
                index = charDecode.position();
                this.cursor.setPosition(index);
                // A character that reports an end finishes the block with the buffer as it stands;
                // that character itself is not appended.
                if (charDecode.isEnd()) {
                    DecodedChunk chunk = new DecodedChunk(this.cursor.position(), this.buffer.toString());
                    return new ParseResult(chunk, true);
                }

                this.buffer.append(charDecode.character());
            } else {
                // No character starts here. Three zero bits are skipped and the mode becomes
                // numeric. The 00100 pattern is skipped, or near the end the cursor jumps to
                // the end, and the mode becomes ISO. Anything else leaves the cursor and mode as
                // they are, which ends decodeGeneralBlock's loop.
                if (this.isZeroPadding(index)) {
                    this.cursor.skip(3);
                    this.cursor.setNumericMode();
                } else if (this.isAlphaTerminator(index)) {
                    if (index + 5 < this.bits.getSize()) {
                        this.cursor.skip(5);
                    } else {
                        this.cursor.setPosition(this.bits.getSize());
                    }
                    this.cursor.setIsoMode();
                }
                // An unfinished result lets decodeGeneralBlock loop again in the possibly new
                // mode, provided the cursor moved.
                return new ParseResult(false);
            }
        }
    }

    /**
     * Decodes blocks in the current mode until one finishes or the position stops advancing.
     *
     * @return the decoded chunk of the last parsed block.
     * @throws errors.FormatException if invalid encoding is identified.
     */
    public final DecodedChunk decodeGeneralBlock() throws errors.FormatException {
        int oldPosition;
        ParseResult result;
        boolean end;
        do {
            // Each pass runs the block decoder for the current mode; block decoders change the
            // mode when they meet padding or a terminator.
            oldPosition = this.cursor.position();
            if (this.cursor.isAlpha()) {
                result = this.decodeAlphanumericBlock();
                end = result.isFinished();
            } else if (this.cursor.isIso()) {
                result = this.decodeIsoBlock();
                end = result.isFinished();
            } else {
                result = this.decodeNumericBlock();
                end = result.isFinished();
            }
        } while (oldPosition != this.cursor.position() && !end);
        // Returns only the last pass's chunk; earlier passes have already put their text into the
        // shared buffer.
        return result.chunk();
    }

    public final ParseResult decodeIsoBlock() throws errors.FormatException {
        // Mirrors decodeAlphanumericBlock for ISO characters: zero padding switches to numeric as
        // there, but the 00100 pattern switches back to alphanumeric.
        int index = this.cursor.position();

        while (true) {
            if (this.isIsoStart(index)) {
                CharDecode charDecode = this.decodeIsoChar(index);
                index = charDecode.position();
                this.cursor.setPosition(index);
                if (charDecode.isEnd()) {
                    DecodedChunk chunk = new DecodedChunk(this.cursor.position(), this.buffer.toString());
                    return new ParseResult(chunk, true);
                }

                this.buffer.append(charDecode.character());
            } else {
                if (this.isZeroPadding(index)) {
                    this.cursor.skip(3);
                    this.cursor.setNumericMode();
                } else if (this.isAlphaTerminator(index)) {
                    if (index + 5 < this.bits.getSize()) {
                        this.cursor.skip(5);
                    } else {
                        this.cursor.setPosition(this.bits.getSize());
                    }
                    this.cursor.setAlphaMode();
                }
                return new ParseResult(false);
            }
        }
    }

    public final ParseResult decodeNumericBlock() throws errors.FormatException {
        // Each 7-bit value normally adds its first value and then its second to the buffer; for
        // example, 3 and 4 append "34".
        int index = this.cursor.position();

        while (true) {
            if (this.isNumericStart(index)) {

                NumericDecode numericDecode = this.decodeNumericValue(index);
                index = numericDecode.position();
                this.cursor.setPosition(index);
                // On an end value, the second value becomes the chunk's carried value unless the
                // decode is special; in both cases nothing is appended here.
                if (numericDecode.isEnd()) {
                    DecodedChunk chunk = ((numericDecode.isSpecial()) ?
                            new DecodedChunk(this.cursor.position(), this.buffer.toString()) :
                            new DecodedChunk(this.cursor.position(), this.buffer.toString(), numericDecode.remainder()));
                    return new ParseResult(chunk, true);
                }

                // The first value is appended; a special decode then drops the second value and
                // finishes the block.
                this.buffer.append(numericDecode.digits());
                if (numericDecode.isSpecial()) {
                    DecodedChunk chunk = new DecodedChunk(this.cursor.position(), this.buffer.toString());
                    return new ParseResult(chunk, true);
                }

                this.buffer.append(numericDecode.remainder());
            } else {

                // Four zero bits are skipped and the mode becomes alphanumeric; otherwise nothing
                // moves, and decodeGeneralBlock's loop stops.
                if (this.isNumericTerminator(index)) {
                    this.cursor.setAlphaMode();
                    this.cursor.skip(4);
                }
                return new ParseResult(false);
            }
        }
    }
}
