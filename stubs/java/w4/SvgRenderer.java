// Stand-in for AndroidSVG's internal SVGAndroidRenderer: draws the basic shapes, groups and paths of a document onto a Canvas with fill, stroke, opacity, transforms and simple CSS rules.
package w4;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.Stack;

import app.dispatch.SvgBox;

public final class SvgRenderer {
    public final Canvas canvas;
    public SvgDocument document;
    public Object ruleMatchContext;
    public RendererState state = new RendererState();
    public Stack<RendererState> stateStack = new Stack<>();
    public Stack<Canvas> canvasStack = new Stack<>();
    public Stack<SvgElement> parentStack = new Stack<>();

    public SvgRenderer(Canvas canvas) {
        this.canvas = canvas;
    }

    public void updateStyle(RendererState target, SvgStyle style) {
        target.style = new SvgStyle(style);
    }

    public void statePush() {
        canvas.save();
        stateStack.push(state);
        state = new RendererState(state);
    }

    public void statePop() {
        canvas.restore();
        state = stateStack.pop();
    }

    public void render(SvgRoot root, SvgBox viewPort, SvgBox viewBox, AspectRatioRule aspectRatio) {
        state.viewPort = viewPort;
        canvas.clipRect(viewPort.minX, viewPort.minY, viewPort.maxX(), viewPort.maxY());
        if (viewBox != null && viewBox.width > 0f && viewBox.height > 0f) {
            canvas.concat(viewBoxMatrix(viewPort, viewBox, aspectRatio == null ? AspectRatioRule.LETTERBOX : aspectRatio));
            state.viewPort = viewBox;
        }
        applyStyle(root);
        renderChildren(root);
    }

    private static Matrix viewBoxMatrix(SvgBox viewPort, SvgBox viewBox, AspectRatioRule aspectRatio) {
        Matrix matrix = new Matrix();
        float scaleX = viewPort.width / viewBox.width;
        float scaleY = viewPort.height / viewBox.height;
        matrix.preTranslate(viewPort.minX, viewPort.minY);
        if (aspectRatio.alignment.equals("none")) {
            matrix.preScale(scaleX, scaleY);
            matrix.preTranslate(-viewBox.minX, -viewBox.minY);
            return matrix;
        }
        float scale = aspectRatio.slice ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        float imageWidth = viewPort.width / scale;
        float imageHeight = viewPort.height / scale;
        float translateX = -viewBox.minX;
        float translateY = -viewBox.minY;
        if (aspectRatio.alignment.contains("xMid")) {
            translateX -= (viewBox.width - imageWidth) / 2f;
        } else if (aspectRatio.alignment.contains("xMax")) {
            translateX -= viewBox.width - imageWidth;
        }
        if (aspectRatio.alignment.contains("YMid")) {
            translateY -= (viewBox.height - imageHeight) / 2f;
        } else if (aspectRatio.alignment.contains("YMax")) {
            translateY -= viewBox.height - imageHeight;
        }
        matrix.preScale(scale, scale);
        matrix.preTranslate(translateX, translateY);
        return matrix;
    }

    private void renderChildren(SvgElement parent) {
        parentStack.push(parent);
        for (SvgElement child : parent.children) {
            renderElement(child);
        }
        parentStack.pop();
    }

    private void renderElement(SvgElement element) {
        switch (element.tag) {
            case "defs":
            case "style":
            case "view":
            case "title":
            case "desc":
            case "metadata":
                return;
            default:
                break;
        }
        statePush();
        String transform = element.attributes.get("transform");
        if (transform != null) {
            canvas.concat(parseTransform(transform));
        }
        applyStyle(element);
        Path path = shapePath(element);
        if (path != null) {
            drawPath(path);
        } else {
            renderChildren(element);
        }
        statePop();
    }

    /**
     * Document CSS is applied before the presentation attributes here, so an attribute overrides a
     * matching rule; in AndroidSVG a matching CSS rule takes precedence over the attribute.
     */
    private void applyStyle(SvgElement element) {
        if (document != null && document.cssRuleset.rules != null) {
            for (CssRule rule : document.cssRuleset.rules) {
                if (rule.matches(element)) {
                    for (java.util.Map.Entry<String, String> entry : rule.declarations.entrySet()) {
                        applyProperty(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        // Only these four properties are read, so properties such as fill-opacity, stroke-linecap
        // or display have no effect in this stub, unlike AndroidSVG.
        for (String name : new String[] {"fill", "stroke", "stroke-width", "opacity"}) {
            String value = element.attributes.get(name);
            if (value != null) {
                applyProperty(name, value);
            }
        }
        String style = element.attributes.get("style");
        if (style != null) {
            for (String declaration : style.split(";")) {
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    applyProperty(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                }
            }
        }
    }

    private void applyProperty(String name, String value) {
        SvgStyle style = state.style;
        switch (name) {
            case "fill":
                style.fill = parseColor(value, style.fill);
                break;
            case "stroke":
                style.stroke = parseColor(value, style.stroke);
                break;
            case "stroke-width":
                style.strokeWidth = length(value, 0f);
                break;
            // Opacity is multiplied into the alpha inherited by every descendant's paint, not
            // composited as one layer as in AndroidSVG, so overlapping children show through each
            // other.
            case "opacity":
                style.opacity *= Float.parseFloat(value);
                break;
            default:
                break;
        }
    }

    /**
     * A gradient reference such as url(#g), currentColor, or a keyword that Color.parseColor does
     * not know keeps the current colour here; AndroidSVG resolves these.
     */
    private static Integer parseColor(String value, Integer current) {
        String color = value.trim();
        if (color.equals("none")) {
            return null;
        }
        try {
            if (color.matches("#[0-9a-fA-F]{3}")) {
                color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
            }
            if (color.startsWith("rgb(")) {
                String[] parts = color.substring(4, color.length() - 1).split(",");
                return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
            }
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return current;
        }
    }

    private void drawPath(Path path) {
        SvgStyle style = state.style;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (style.fill != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withOpacity(style.fill, style.opacity));
            canvas.drawPath(path, paint);
        }
        if (style.stroke != null && style.strokeWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.strokeWidth);
            paint.setColor(withOpacity(style.stroke, style.opacity));
            canvas.drawPath(path, paint);
        }
    }

    private static int withOpacity(int color, float opacity) {
        return Color.argb(Math.round(Color.alpha(color) * opacity), Color.red(color), Color.green(color), Color.blue(color));
    }

    private float length(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        // A percentage is always taken of the viewport width here, including for y, height and
        // radii; AndroidSVG uses the height for vertical lengths and a diagonal-based value for
        // the others.
        float max = state.viewPort == null ? 0f : state.viewPort.width;
        return LengthParser.parseLength(value).floatValue(this, max);
    }

    private float attribute(SvgElement element, String name) {
        return length(element.attributes.get(name), 0f);
    }

    private Path shapePath(SvgElement element) {
        Path path = new Path();
        switch (element.tag) {
            case "rect": {
                float x = attribute(element, "x");
                float y = attribute(element, "y");
                RectF rect = new RectF(x, y, x + attribute(element, "width"), y + attribute(element, "height"));
                float rx = attribute(element, "rx");
                float ry = element.attributes.containsKey("ry") ? attribute(element, "ry") : rx;
                if (rx > 0f || ry > 0f) {
                    path.addRoundRect(rect, rx > 0f ? rx : ry, ry, Path.Direction.CW);
                } else {
                    path.addRect(rect, Path.Direction.CW);
                }
                return path;
            }
            case "circle":
                path.addCircle(attribute(element, "cx"), attribute(element, "cy"), attribute(element, "r"), Path.Direction.CW);
                return path;
            case "ellipse": {
                float cx = attribute(element, "cx");
                float cy = attribute(element, "cy");
                float rx = attribute(element, "rx");
                float ry = attribute(element, "ry");
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line":
                path.moveTo(attribute(element, "x1"), attribute(element, "y1"));
                path.lineTo(attribute(element, "x2"), attribute(element, "y2"));
                return path;
            case "polyline":
            case "polygon": {
                float[] points = numbers(element.attributes.get("points"));
                for (int i = 0; i + 1 < points.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(points[i], points[i + 1]);
                    } else {
                        path.lineTo(points[i], points[i + 1]);
                    }
                }
                if (element.tag.equals("polygon")) {
                    path.close();
                }
                return path;
            }
            case "path":
                return PathData.parse(element.attributes.get("d"));
            // Any other tag, including text, use, image and symbol, is walked here as a plain
            // group, so text and references draw nothing and symbol children draw directly, unlike
            // AndroidSVG.
            default:
                return null;
        }
    }

    static float[] numbers(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new float[0];
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern
                .compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?").matcher(text);
        java.util.List<Float> values = new java.util.ArrayList<>();
        while (matcher.find()) {
            values.add(Float.parseFloat(matcher.group()));
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private static Matrix parseTransform(String text) {
        Matrix matrix = new Matrix();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\w+)\\s*\\(([^)]*)\\)").matcher(text);
        while (matcher.find()) {
            float[] v = numbers(matcher.group(2));
            Matrix step = new Matrix();
            switch (matcher.group(1)) {
                case "matrix":
                    if (v.length == 6) {
                        step.setValues(new float[] {v[0], v[2], v[4], v[1], v[3], v[5], 0f, 0f, 1f});
                    }
                    break;
                case "translate":
                    step.setTranslate(v.length > 0 ? v[0] : 0f, v.length > 1 ? v[1] : 0f);
                    break;
                case "scale":
                    step.setScale(v.length > 0 ? v[0] : 1f, v.length > 1 ? v[1] : (v.length > 0 ? v[0] : 1f));
                    break;
                case "rotate":
                    if (v.length >= 3) {
                        step.setRotate(v[0], v[1], v[2]);
                    } else if (v.length == 1) {
                        step.setRotate(v[0]);
                    }
                    break;
                // skewX and skewY fall here and are ignored in this stub, though AndroidSVG
                // applies them.
                default:
                    break;
            }
            matrix.preConcat(step);
        }
        return matrix;
    }
}
