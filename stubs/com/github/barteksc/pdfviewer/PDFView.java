// Stand-in for android-pdf-viewer's PDFView (not served here; a plain renderer stand-in): opens the file, shows page 1 (through android.graphics.pdf.PdfRenderer where it works), counts the pages (by "/Type /Page" entries when the renderer cannot) and reads the title and outline.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern TITLE = Pattern.compile("/Title\\s*\\(((?:\\\\.|[^\\\\)])*)\\)");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern INFO = Pattern.compile("/Info\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Configurator shown;
    private Bitmap firstPage;
    private int pageCount;
    private PdfDocument.Meta meta;
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(null, uri);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return meta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    private void open(Configurator c) {
        shown = c;
        firstPage = null;
        pageCount = 0;
        meta = null;
        tableOfContents = new ArrayList<>();
        File file = c.file != null ? c.file : "file".equals(c.uri.getScheme()) ? new File(c.uri.getPath()) : null;
        byte[] bytes = null;
        try {
            bytes = file != null ? Files.readAllBytes(file.toPath()) : readAll(getContext().getContentResolver().openInputStream(c.uri));
        } catch (IOException | RuntimeException e) {
            // unreadable: an empty view with 0 pages
        }
        try (ParcelFileDescriptor fd = file != null ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                : getContext().getContentResolver().openFileDescriptor(c.uri, "r");
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            try (PdfRenderer.Page page = renderer.openPage(0)) {
                int width = getWidth() > 0 ? getWidth() : page.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, c.annotationRendering ? PdfRenderer.Page.RENDER_MODE_FOR_PRINT : PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                firstPage = bitmap;
            }
        } catch (Exception | LinkageError e) {
            // no renderer here (or not a document it can read): the page count comes from the file below
        }
        if (bytes != null) {
            readStructure(new String(bytes, StandardCharsets.ISO_8859_1));
        }
        invalidate();
        if (c.onLoad != null) {
            // The listener is called before load() returns, with 0 pages when nothing could be
            // read. In android-pdf-viewer the document is decoded in the background, and a failed
            // load goes to the error listener instead of onLoad.
            c.onLoad.loadComplete(pageCount);
        }
    }

    private void readStructure(String text) {
        if (pageCount <= 0) {
            Matcher pages = PAGE.matcher(text);
            while (pages.find()) {
                pageCount++;
            }
        }
        Map<String, String> objects = new LinkedHashMap<>();
        for (Matcher m = OBJECT.matcher(text); m.find(); ) {
            objects.put(m.group(1), m.group(2));
        }
        Matcher info = INFO.matcher(text);
        String title = null;
        if (info.find() && objects.containsKey(info.group(1))) {
            Matcher t = TITLE.matcher(objects.get(info.group(1)));
            title = t.find() ? unescape(t.group(1)) : null;
        }
        meta = new PdfDocument.Meta(title);
        // outline items: dictionaries with a /Title and a /Parent; an item whose parent is not an item is top level
        Map<String, PdfDocument.Bookmark> items = new LinkedHashMap<>();
        Map<String, String> parents = new LinkedHashMap<>();
        for (Map.Entry<String, String> o : objects.entrySet()) {
            Matcher t = TITLE.matcher(o.getValue());
            Matcher p = PARENT.matcher(o.getValue());
            if (t.find() && p.find()) {
                items.put(o.getKey(), new PdfDocument.Bookmark(unescape(t.group(1))));
                parents.put(o.getKey(), p.group(1));
            }
        }
        for (Map.Entry<String, PdfDocument.Bookmark> item : items.entrySet()) {
            PdfDocument.Bookmark parent = items.get(parents.get(item.getKey()));
            (parent != null ? parent.getChildren() : tableOfContents).add(item.getValue());
        }
    }

    /** Undoes a PDF literal string's backslash escapes: \( becomes (. */
    private static String unescape(String literal) {
        return literal.replaceAll("\\\\(.)", "$1");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null) {
            return;
        }
        canvas.drawColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        // Only page 1 is drawn, fitted to the view's width. The library lays out every page in a
        // scrollable strip.
        if (firstPage != null) {
            // FitPolicy.WIDTH: the page takes the view's width
            int height = getWidth() * firstPage.getHeight() / firstPage.getWidth();
            canvas.drawBitmap(firstPage, null, new Rect(0, 0, getWidth(), height), paint);
        } else if (pageCount > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, getWidth(), getWidth() * 1.414f, paint);
        }
        if (shown.scrollHandle != null && pageCount > 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("1 / " + pageCount, getWidth() - 8 * density, 24 * density, paint);
        }
    }

    public class Configurator {

        private final File file;
        private final Uri uri;
        private boolean annotationRendering;
        private OnLoadCompleteListener onLoad;
        private DefaultScrollHandle scrollHandle;
        private DefaultLinkHandler linkHandler;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private int spacing;

        private Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator linkHandler(DefaultLinkHandler linkHandler) {
            this.linkHandler = linkHandler;
            return this;
        }

        /**
         * The fit policy, link handler and spacing are only stored here. Nothing in the view reads
         * them.
         */
        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        /** In dp; the stand-in shows one page, so there is no gap to draw. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** Opens the document now and tells the load listener its page count. */
        public void load() {
            open(this);
        }
    }
}
