/*
 * Checks that FloatUtil rounds to two places and formats prices with a point even when the default
 * locale writes decimals with a comma.
 */
package com.example.oulin.app.util;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

public class FloatUtilTest {

    @Test
    public void pricesKeepAPointOnAPhoneWithADecimalComma() {
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(2.46f, FloatUtil.floatUp(2.456f), 0f);
            assertEquals(39f, FloatUtil.floatUp(39f), 0f);
            assertEquals("3.50", FloatUtil.float2String(3.5f));
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests in the German
            // locale.
            Locale.setDefault(phone);
        }
    }
}
