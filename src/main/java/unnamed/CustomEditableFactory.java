/*
 * Creates Editable text wrapped in a TypedEditable of editableClass whenever that static class is
 * set; otherwise it falls back to the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();

    public static volatile CustomEditableFactory instance;

    @Override
    public final Editable newEditable(CharSequence source) {
        Class editableClass = CustomEditableFactory.editableClass;
        if (editableClass != null) {
            return new TypedEditable(editableClass, source);
        }
        return super.newEditable(source);
    }

    public static Class editableClass;
}
