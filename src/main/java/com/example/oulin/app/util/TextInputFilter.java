package com.example.oulin.app.util;

import android.text.InputFilter;

/**
 * Keeps an input field's text at most max characters long.
 */
public class TextInputFilter extends InputFilter.LengthFilter {

    public TextInputFilter(int max) {
        super(max);
    }
}
