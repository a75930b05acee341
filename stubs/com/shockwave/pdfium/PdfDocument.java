// Stand-in for pdfium-android's PdfDocument (not served here): the document information the stand-in PDFView reads from a file (its title and its outline).
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    public static class Meta {

        private final String title;

        public Meta(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Bookmark {

        private final String title;
        private final List<Bookmark> children = new ArrayList<>();

        public Bookmark(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
