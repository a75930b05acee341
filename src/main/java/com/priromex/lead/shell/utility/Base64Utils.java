package com.priromex.lead.shell.utility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Customer names, remarks and titles are stored and sent Base64-encoded (UTF-8) and decoded for display.
 */
public class Base64Utils {

    public static String encodeBase64(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Decodes a Base64 text; a text that is not Base64 is returned as it is. */
    public static String decodeBase64(String text) {
        if (text == null) {
            return "";
        }
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return text;
        }
    }
}
