/*
 * Splits a scanned code string into a did, an SN code and a did key, with 43 characters as the
 * length threshold.
 */
package com.zenritor.olqrcode.utils;

public class SNUtil {
    public static String getSncode(String code){
        String sncode = "";

        // For a 50-character code, did is characters 0–17, sncode is 11–17 and didkey is 18–49;
        // codes shorter than 11 characters throw here.
        if(code.length()>43){
            sncode = code.substring(11,code.length()-32);
        }else{
            sncode = code.substring(11);
        }

        return sncode;
    }

    public static String getdid(String code){
        String did = "";

        if(code.length()>43){
            did = code.substring(0,code.length()-32);
        }else{
            did = code;
        }

        return did;
    }

    public static String getDidkey(String code) {
        String didkey = "";
        // Codes of 43 characters or fewer have no key part, so this stays empty.
        if (code.length() > 43) {
            didkey = code.substring(code.length() - 32);
        }

        return didkey;
    }
}
