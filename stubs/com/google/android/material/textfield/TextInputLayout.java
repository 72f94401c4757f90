// Stand-in for com.google.android.material.textfield.TextInputLayout (Material components): a
// vertical LinearLayout around an EditText, which the field editText holds.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** The EditText inside; null until one is added. */
    public EditText editText;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText replaces the first here, while Material's throws.
        if (child instanceof EditText) {
            editText = (EditText) child;
        }
        super.addView(child, index, params);
    }
}
