/*
 * Counts the bytes a String needs as UTF-8 without encoding it, throwing for unpaired surrogates
 * or a count beyond int. The count starts at one byte per char and adds only the extra bytes of
 * non-ASCII chars. At class load it also chooses one of two ElementAppender variants from runtime
 * support flags.
 */
package unnamed;

public abstract class Utf8 {
    public static final ElementAppender implementation;

    static {
        ElementAppender selected;
        // Variant 1 needs both unsafe flags and an unrestricted platform; otherwise variant 0 is
        // used.
        if (RuntimeFeatures.unsafeArraysSupported && RuntimeFeatures.unsafeBuffersSupported && !Platform.isRestricted()) {
            selected = new ElementAppenderImpl(1);
        } else {
            selected = new ElementAppenderImpl(0);
        }
        implementation = selected;
    }

    public static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            // i stops at the first non-ASCII char, or at the end, in which case the result is the
            // UTF-16 length.
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // 0x7f - c is negative exactly when c > 0x7f, so the shift yields 1 for two-byte
                // chars and 0 for ASCII; e.g. 0xE9 adds one byte.
                utf8Length += ((0x7f - c) >>> 31); // branch free!
                continue;
            }

            // c >= 0x0800
            int length = sequence.length();
            // Starts at i again, so the char that entered here is counted by this loop.
            for (int index = i; index < length; ++index) {
                char charAt = sequence.charAt(index);
                if (charAt < 0x800) {
                    utf8Length += ((0x7f - charAt) >>> 31); // branch free!
                } else {
                    // Three-byte chars add two beyond the one already counted; for a surrogate
                    // pair the high half adds two and the low half is skipped, giving four bytes
                    // in total.
                    utf8Length += 2;

                    if (Character.MIN_SURROGATE <= charAt && charAt <= Character.MAX_SURROGATE) {
                        // Check that we have a well-formed surrogate pair.
                        int cp = Character.codePointAt(sequence, index);
                        if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                            // Reached for a low surrogate first, or a high surrogate not followed
                            // by a low one, since codePointAt then returns the lone char.
                            throw new UnpairedSurrogateException(index, length);
                        }
                        // Skips the low surrogate already covered by the pair.
                        index++;
                    }
                }
            }
            // The inner loop has consumed the rest of the string, so the outer loop ends.
            break;
        }

        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }

        return utf8Length;
    }
}
