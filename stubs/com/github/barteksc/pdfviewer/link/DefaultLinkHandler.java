// Stand-in for android-pdf-viewer's DefaultLinkHandler (not served here): the link handler bound to a PDFView; the stand-in view follows no links.
package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultLinkHandler {

    private final PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
