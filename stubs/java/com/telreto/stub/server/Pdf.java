/*
 * Stand-in for the app's own REST backend (not part of this repository): writes the small text PDF
 * that StubServer answers to report.pdf (OvyApiInterface getWelsaVo / getWelsaVoForRange).
 * Hand-written PDF 1.4: Helvetica, A4 pages, one text line per entry.
 */
package com.telreto.stub.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Pdf {
    private static final int LINES_PER_PAGE = 50;

    private Pdf() {
    }

    static byte[] textDocument(List<String> lines) {
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < lines.size() || pages.isEmpty(); i += LINES_PER_PAGE) {
            pages.add(lines.subList(Math.min(i, lines.size()), Math.min(i + LINES_PER_PAGE, lines.size())));
        }
        int objectCount = 3 + 2 * pages.size();
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add(ascii("<< /Type /Catalog /Pages 2 0 R >>"));
        objects.add(ascii("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
        for (int p = 0; p < pages.size(); p++) {
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>"));
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            write(content, ascii("BT /F1 10 Tf 14 TL 50 800 Td\n"));
            for (String line : pages.get(p)) {
                write(content, ascii("("));
                write(content, escape(line));
                write(content, ascii(") Tj T*\n"));
            }
            write(content, ascii("ET"));
            byte[] stream = content.toByteArray();
            ByteArrayOutputStream obj = new ByteArrayOutputStream();
            write(obj, ascii("<< /Length " + stream.length + " >>\nstream\n"));
            write(obj, stream);
            write(obj, ascii("\nendstream"));
            objects.add(obj.toByteArray());
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, ascii("%PDF-1.4\n"));
        write(out, new byte[]{'%', (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3, '\n'});
        long[] offsets = new long[objectCount + 1];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i + 1] = out.size();
            write(out, ascii((i + 1) + " 0 obj\n"));
            write(out, objects.get(i));
            write(out, ascii("\nendobj\n"));
        }
        long xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objectCount + 1) + "\n0000000000 65535 f \n");
        for (int i = 1; i <= objectCount; i++) {
            table.append(String.format("%010d 00000 n \n", offsets[i]));
        }
        table.append("trailer\n<< /Size ").append(objectCount + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, ascii(table.toString()));
        return out.toByteArray();
    }

    /** A PDF string body in WinAnsi (Latin-1 here); other characters become '?'. */
    private static byte[] escape(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (char c : text.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c < 32 || c > 255 || (c >= 127 && c < 160)) {
                out.write('?');
            } else {
                out.write(c);
            }
        }
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }
}
