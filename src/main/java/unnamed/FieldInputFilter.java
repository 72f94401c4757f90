/*
 * Rebuilds each inserted span from its allowed characters only, following the kind fixed at
 * construction.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Bank form input: kind 0 (IFSC) keeps letters and digits, letters in capitals; kind 1 (holder
 * name) keeps letters, spaces and dots.
 */
public final class FieldInputFilter implements InputFilter {
    public final int kind;

    public FieldInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Any kind other than 0 uses the holder-name rules.
            if (kind == 0 ? Character.isLetterOrDigit(c) : Character.isLetter(c) || c == ' ' || c == '.') {
                kept.append(kind == 0 ? Character.toUpperCase(c) : c);
            }
        }
        // Returning null keeps the input as typed; otherwise the filtered text replaces it. For
        // example, "ab-1" in IFSC mode becomes "AB1", while an already valid "AB1" returns null.
        return kept.toString().contentEquals(source.subSequence(start, end)) ? null : kept;
    }
}
