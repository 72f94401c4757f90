/*
 * A SpannableStringBuilder copy of the given text that also records the class it was made for.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Editable text made by CustomEditableFactory; watcherClass is the class it was made for.
 */
public final class TypedEditable extends SpannableStringBuilder {
    public final Class watcherClass;

    public TypedEditable(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
