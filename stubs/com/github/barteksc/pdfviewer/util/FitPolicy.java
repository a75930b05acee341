// Stand-in for android-pdf-viewer's FitPolicy (not served here): how the stand-in PDFView scales the page.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH
}
