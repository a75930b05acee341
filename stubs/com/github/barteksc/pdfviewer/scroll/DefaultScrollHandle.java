// Stand-in for android-pdf-viewer's DefaultScrollHandle (not served here): when set, the stand-in PDFView shows "page / pages" at its edge.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    private final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }
}
