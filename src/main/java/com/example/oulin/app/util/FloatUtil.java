package com.example.oulin.app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FloatUtil {
    private static final String MONEY_INT = "#0";
    private static final String MONEY_FLOAT = "#0.00";
    // A point as the decimal separator in every locale, so the text parses back and the server
    // reads the same number.
    private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);

    public static String float2String(float price) {
        DecimalFormat df;
        // A whole number such as 3.0f gives "3"; anything else keeps two decimals, so 3.5f gives
        // "3.50".
        if (price % 1 == 0) {//无小数
            df = new DecimalFormat(MONEY_INT, SYMBOLS);
        } else {
            df = new DecimalFormat(MONEY_FLOAT, SYMBOLS);
        }
        return df.format(price);
    }

    /**
     * Float.parseFloat throws NumberFormatException on text that is not a number and
     * NullPointerException on null.
     */
    public static float string2float(String str){
        return Float.parseFloat(str);
    }

    public static float stringAdd2float(String first, String second){
        return string2float(first) + string2float(second);
    }

    /**
     * Rounds to two decimals by formatting and parsing back, so 2.456f becomes 2.46f.
     */
    public static float floatUp(float oldNumber){
        DecimalFormat df = new DecimalFormat(MONEY_FLOAT, SYMBOLS);
        String s = df.format(oldNumber);
        return Float.parseFloat(s);
    }

}
