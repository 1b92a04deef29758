/*
 * A TextInputLayout length counter that returns zero for every input, including empty or null
 * text, without reading its argument.
 */
package org.mozilla.gecko;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

public final class AxisLengthCounter implements TextInputLayout.LengthCounter {
    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return 0;
    }
}
