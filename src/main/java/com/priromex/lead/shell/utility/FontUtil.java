package com.priromex.lead.shell.utility;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Makes a font from the assets the app's default: replaces one of Typeface's static fields
 * (DEFAULT, SERIF, MONOSPACE, SANS_SERIF) with it.
 */
public final class FontUtil {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, regular);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Logger.error("FontUtil", e.toString());
        }
    }
}
