/*
 * Input filter that drops non-digits and repeated digits.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The digit fields of Cycle Jodi (tag 0 the left digits, tag 1 the right ones): only digits are
 * taken, each at most once, so a field holds at most the ten digits.
 */
public final class DigitInputFilter implements InputFilter {
    public final int tag;

    public DigitInputFilter(int tag) {
        this.tag = tag;
    }

    /** Returns null to take the typed text as it is, or the part of it that may be kept. */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // kept is the field's text without the range being replaced, so a digit that is being
        // replaced may be typed again.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        StringBuilder out = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // For example, with the field at "12", typing "2a3" returns "3", while typing "5"
            // returns null, which keeps it as typed.
            if (c >= '0' && c <= '9' && kept.indexOf(c) < 0 && out.indexOf(String.valueOf(c)) < 0) {
                out.append(c);
            }
        }
        return out.length() == end - start ? null : out;
    }
}
