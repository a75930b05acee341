// Stand-in for android-pdf-viewer's OnLoadCompleteListener (not served here): told the page count once PDFView has opened a document.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
