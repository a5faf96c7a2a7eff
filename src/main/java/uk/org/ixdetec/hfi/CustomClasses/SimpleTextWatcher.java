package uk.org.ixdetec.hfi.CustomClasses;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands only the new text to onTextChanged(String), so callers override one
 * method instead of three.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    public abstract void onTextChanged(String newText);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged(s == null ? "" : s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
