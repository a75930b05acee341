// Stand-in for the REST server's file generators: the PDFs, PowerPoint slides and images LeadServer hands out (site-assessment reports, the files its data file names).
package stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The files the REST server stand-in (see LeadServer) hands out: a one-page PDF and a one-slide PowerPoint
 * (.pptx) holding the given lines of text, and a one-colour PNG, built here rather than kept as binaries.
 */
final class Reports {
    private Reports() {
    }

    /** A 48 x 48 PNG in one colour: placeholder art for an image a row names (a sector logo). */
    static byte[] png() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFBC02D));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A valid one-page A4 PDF showing the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([\\\\()])", "\\\\$1")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static final String NS = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
            + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
            + " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"";
    private static final String TYPE = "application/vnd.openxmlformats-officedocument.";
    private static final String REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";
    private static final String TREE = "<p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/>";

    /** A one-slide presentation (master, layout, theme and slide) with the lines in one text box. */
    static byte[] pptx(List<String> lines) {
        StringBuilder paragraphs = new StringBuilder();
        for (String line : lines) {
            paragraphs.append("<a:p><a:r><a:rPr lang=\"en-US\"/><a:t>").append(xml(line)).append("</a:t></a:r></a:p>");
        }
        StringBuilder colours = new StringBuilder();
        String[][] scheme = {{"dk1", "000000"}, {"lt1", "FFFFFF"}, {"dk2", "1F2A44"}, {"lt2", "E7E6E6"}, {"accent1", "DD1D21"},
                {"accent2", "FBCE07"}, {"accent3", "4472C4"}, {"accent4", "70AD47"}, {"accent5", "5B9BD5"}, {"accent6", "ED7D31"},
                {"hlink", "0563C1"}, {"folHlink", "954F72"}};
        for (String[] c : scheme) {
            colours.append("<a:").append(c[0]).append("><a:srgbClr val=\"").append(c[1]).append("\"/></a:").append(c[0]).append('>');
        }
        String fill = "<a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill>";
        String font = "<a:latin typeface=\"Arial\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/>";
        String[][] parts = {
                {"[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + override("/ppt/presentation.xml", "presentationml.presentation.main+xml")
                        + override("/ppt/slideMasters/slideMaster1.xml", "presentationml.slideMaster+xml")
                        + override("/ppt/slideLayouts/slideLayout1.xml", "presentationml.slideLayout+xml")
                        + override("/ppt/slides/slide1.xml", "presentationml.slide+xml")
                        + override("/ppt/theme/theme1.xml", "theme+xml") + "</Types>"},
                {"_rels/.rels", rels(new String[]{"officeDocument", "ppt/presentation.xml"})},
                {"ppt/presentation.xml", "<p:presentation" + NS + "><p:sldMasterIdLst><p:sldMasterId id=\"2147483648\" r:id=\"rId1\"/>"
                        + "</p:sldMasterIdLst><p:sldIdLst><p:sldId id=\"256\" r:id=\"rId2\"/></p:sldIdLst>"
                        + "<p:sldSz cx=\"9144000\" cy=\"6858000\"/><p:notesSz cx=\"6858000\" cy=\"9144000\"/></p:presentation>"},
                {"ppt/_rels/presentation.xml.rels", rels(new String[]{"slideMaster", "slideMasters/slideMaster1.xml"},
                        new String[]{"slide", "slides/slide1.xml"}, new String[]{"theme", "theme/theme1.xml"})},
                {"ppt/slideMasters/slideMaster1.xml", "<p:sldMaster" + NS + "><p:cSld><p:spTree>" + TREE + "</p:spTree></p:cSld>"
                        + "<p:clrMap bg1=\"lt1\" tx1=\"dk1\" bg2=\"lt2\" tx2=\"dk2\" accent1=\"accent1\" accent2=\"accent2\" accent3=\"accent3\""
                        + " accent4=\"accent4\" accent5=\"accent5\" accent6=\"accent6\" hlink=\"hlink\" folHlink=\"folHlink\"/>"
                        + "<p:sldLayoutIdLst><p:sldLayoutId id=\"2147483649\" r:id=\"rId1\"/></p:sldLayoutIdLst></p:sldMaster>"},
                {"ppt/slideMasters/_rels/slideMaster1.xml.rels", rels(new String[]{"slideLayout", "../slideLayouts/slideLayout1.xml"},
                        new String[]{"theme", "../theme/theme1.xml"})},
                {"ppt/slideLayouts/slideLayout1.xml", "<p:sldLayout" + NS + "><p:cSld><p:spTree>" + TREE + "</p:spTree></p:cSld></p:sldLayout>"},
                {"ppt/slideLayouts/_rels/slideLayout1.xml.rels", rels(new String[]{"slideMaster", "../slideMasters/slideMaster1.xml"})},
                {"ppt/slides/slide1.xml", "<p:sld" + NS + "><p:cSld><p:spTree>" + TREE + "<p:sp><p:nvSpPr><p:cNvPr id=\"2\" name=\"Report\"/>"
                        + "<p:cNvSpPr txBox=\"1\"/><p:nvPr/></p:nvSpPr><p:spPr><a:xfrm><a:off x=\"457200\" y=\"457200\"/>"
                        + "<a:ext cx=\"8229600\" cy=\"5943600\"/></a:xfrm><a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom></p:spPr>"
                        + "<p:txBody><a:bodyPr/><a:lstStyle/>" + paragraphs + "</p:txBody></p:sp></p:spTree></p:cSld></p:sld>"},
                {"ppt/slides/_rels/slide1.xml.rels", rels(new String[]{"slideLayout", "../slideLayouts/slideLayout1.xml"})},
                {"ppt/theme/theme1.xml", "<a:theme xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" name=\"Report\">"
                        + "<a:themeElements><a:clrScheme name=\"Report\">" + colours + "</a:clrScheme>"
                        + "<a:fontScheme name=\"Report\"><a:majorFont>" + font + "</a:majorFont><a:minorFont>" + font + "</a:minorFont></a:fontScheme>"
                        + "<a:fmtScheme name=\"Report\"><a:fillStyleLst>" + fill.repeat(3) + "</a:fillStyleLst><a:lnStyleLst>"
                        + ("<a:ln>" + fill + "</a:ln>").repeat(3) + "</a:lnStyleLst><a:effectStyleLst>"
                        + "<a:effectStyle><a:effectLst/></a:effectStyle>".repeat(3) + "</a:effectStyleLst><a:bgFillStyleLst>"
                        + fill.repeat(3) + "</a:bgFillStyleLst></a:fmtScheme></a:themeElements></a:theme>"}};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String[] part : parts) {
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n" + part[1]).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static String override(String part, String type) {
        return "<Override PartName=\"" + part + "\" ContentType=\"" + TYPE + type + "\"/>";
    }

    private static String rels(String[]... targets) {
        StringBuilder out = new StringBuilder("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">");
        for (int i = 0; i < targets.length; i++) {
            out.append("<Relationship Id=\"rId").append(i + 1).append("\" Type=\"").append(REL).append(targets[i][0])
                    .append("\" Target=\"").append(targets[i][1]).append("\"/>");
        }
        return out.append("</Relationships>").toString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
