// Stand-in for android-pdf-viewer's OnPageChangeListener (not served here): a page-change callback the app implements.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
