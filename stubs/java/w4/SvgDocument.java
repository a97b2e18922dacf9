// Stand-in for AndroidSVG's SVG document: parses an SVG stream into its root element, elements by id and <style> rules.
package w4;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dispatch.SvgBox;
import w1.CssRuleset;

public final class SvgDocument {
    public SvgRoot rootElement;
    public final CssRuleset cssRuleset = new CssRuleset();
    private final Map<String, SvgElement> idMap = new HashMap<>();

    public static SvgDocument fromInputStream(InputStream input) throws IOException {
        SvgDocument document = new SvgDocument();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(input, null);
            Deque<SvgElement> open = new ArrayDeque<>();
            StringBuilder styleText = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = localName(parser.getName());
                    SvgElement element;
                    // Only the first svg element becomes an SvgRoot here; a nested svg is parsed
                    // as a plain element with no viewport of its own, while AndroidSVG gives a
                    // nested svg its own viewport.
                    if (tag.equals("svg") && document.rootElement == null) {
                        element = document.rootElement = new SvgRoot();
                    } else if (tag.equals("view")) {
                        element = new SvgView();
                    } else {
                        element = new SvgElement(tag);
                    }
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    document.readAttributes(element);
                    if (!open.isEmpty()) {
                        open.peek().children.add(element);
                    }
                    open.push(element);
                    if (tag.equals("style")) {
                        styleText = new StringBuilder();
                    }
                } else if (event == XmlPullParser.TEXT && styleText != null) {
                    styleText.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    SvgElement element = open.pop();
                    if (element.tag.equals("style") && styleText != null) {
                        document.parseCss(styleText.toString());
                        styleText = null;
                    }
                }
            }
        } catch (XmlPullParserException | RuntimeException e) {
            // In this stub a parse failure reaches the caller as an IOException, while
            // AndroidSVG's fromInputStream throws SVGParseException.
            throw new IOException("SVG parse error: " + e.getMessage(), e);
        }
        return document;
    }

    private static String localName(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }

    private void readAttributes(SvgElement element) {
        Map<String, String> attributes = element.attributes;
        element.id = attributes.get("id");
        if (element.id != null) {
            idMap.put(element.id, element);
        }
        SvgBox viewBox = attributes.containsKey("viewBox") ? parseViewBox(attributes.get("viewBox")) : null;
        AspectRatioRule aspect = attributes.containsKey("preserveAspectRatio")
                ? AspectRatioRule.parse(attributes.get("preserveAspectRatio")) : null;
        if (element instanceof SvgRoot) {
            SvgRoot root = (SvgRoot) element;
            root.viewBox = viewBox;
            root.preserveAspectRatio = aspect;
            root.width = attributes.containsKey("width") ? LengthParser.parseLength(attributes.get("width")) : null;
            root.height = attributes.containsKey("height") ? LengthParser.parseLength(attributes.get("height")) : null;
            String space = attributes.get("xml:space");
            root.spacePreserve = space == null ? null : space.equals("preserve");
        } else if (element instanceof SvgView) {
            ((SvgView) element).viewBox = viewBox;
            ((SvgView) element).preserveAspectRatio = aspect;
        }
    }

    private static SvgBox parseViewBox(String value) {
        String[] parts = value.trim().split("[\\s,]+");
        return new SvgBox(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]),
                Float.parseFloat(parts[2]), Float.parseFloat(parts[3]));
    }

    private void parseCss(String css) {
        for (String block : css.split("}")) {
            int open = block.indexOf('{');
            if (open < 0) {
                continue;
            }
            Map<String, String> declarations = new LinkedHashMap<>();
            for (String declaration : block.substring(open + 1).split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    declarations.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
            for (String selector : block.substring(0, open).split(",")) {
                if (!selector.trim().isEmpty()) {
                    cssRuleset.add(new CssRule(selector.trim(), declarations, RuleSource.Document));
                }
            }
        }
    }

    public SvgElement elementById(String id) {
        return id == null ? null : idMap.get(id);
    }

    /** The document's size in pixels at 96 dpi; -1 where the root gives no absolute size. */
    public SvgBox documentDimensions() {
        SvgLength width = rootElement.width;
        SvgLength height = rootElement.height;
        if (width == null || width.value == 0f || width.isPercent()) {
            return new SvgBox(-1f, -1f, -1f, -1f);
        }
        float widthOut = width.floatValue();
        float heightOut;
        if (height != null) {
            if (height.value == 0f || height.isPercent()) {
                return new SvgBox(-1f, -1f, -1f, -1f);
            }
            heightOut = height.floatValue();
        } else if (rootElement.viewBox != null) {
            heightOut = widthOut * rootElement.viewBox.height / rootElement.viewBox.width;
        } else {
            heightOut = widthOut;
        }
        return new SvgBox(0f, 0f, widthOut, heightOut);
    }
}
