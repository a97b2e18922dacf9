// Stand-in for AndroidSVG's internal SVGParser path-data parsing: the "d" attribute into an android.graphics.Path (arcs as straight lines to their end point).
package w4;

import android.graphics.Path;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PathData {
    private static final Pattern TOKEN =
            Pattern.compile("[MmLlHhVvCcSsQqTtAaZz]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    private PathData() {
    }

    static Path parse(String d) {
        Path path = new Path();
        if (d == null) {
            return path;
        }
        java.util.List<String> tokens = new java.util.ArrayList<>();
        Matcher matcher = TOKEN.matcher(d);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        float x = 0f, y = 0f, startX = 0f, startY = 0f, controlX = 0f, controlY = 0f;
        char command = 'M';
        int i = 0;
        while (i < tokens.size()) {
            String token = tokens.get(i);
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                i++;
                if (command == 'Z' || command == 'z') {
                    path.close();
                    x = startX;
                    y = startY;
                    continue;
                }
            }
            boolean relative = Character.isLowerCase(command);
            float baseX = relative ? x : 0f;
            float baseY = relative ? y : 0f;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = baseX + num(tokens, i++);
                    y = baseY + num(tokens, i++);
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    command = relative ? 'l' : 'L';
                    controlX = x;
                    controlY = y;
                    break;
                case 'L':
                    x = baseX + num(tokens, i++);
                    y = baseY + num(tokens, i++);
                    path.lineTo(x, y);
                    controlX = x;
                    controlY = y;
                    break;
                case 'H':
                    x = baseX + num(tokens, i++);
                    path.lineTo(x, y);
                    controlX = x;
                    controlY = y;
                    break;
                case 'V':
                    y = baseY + num(tokens, i++);
                    path.lineTo(x, y);
                    controlX = x;
                    controlY = y;
                    break;
                case 'C': {
                    float x1 = baseX + num(tokens, i++), y1 = baseY + num(tokens, i++);
                    controlX = baseX + num(tokens, i++);
                    controlY = baseY + num(tokens, i++);
                    x = baseX + num(tokens, i++);
                    y = baseY + num(tokens, i++);
                    path.cubicTo(x1, y1, controlX, controlY, x, y);
                    break;
                }
                case 'S': {
                    float x1 = 2 * x - controlX, y1 = 2 * y - controlY;
                    controlX = baseX + num(tokens, i++);
                    controlY = baseY + num(tokens, i++);
                    x = baseX + num(tokens, i++);
                    y = baseY + num(tokens, i++);
                    path.cubicTo(x1, y1, controlX, controlY, x, y);
                    break;
                }
                case 'Q':
                    controlX = baseX + num(tokens, i++);
                    controlY = baseY + num(tokens, i++);
                    x = baseX + num(tokens, i++);
                    y = baseY + num(tokens, i++);
                    path.quadTo(controlX, controlY, x, y);
                    break;
                case 'T':
                    controlX = 2 * x - controlX;
                    controlY = 2 * y - controlY;
                    x = baseX + num(tokens, i++);
                    y = baseY + num(tokens, i++);
                    path.quadTo(controlX, controlY, x, y);
                    break;
                // An arc's five leading numbers (radii, rotation, flags) are skipped and a
                // straight line is drawn to its end point, unlike AndroidSVG, which draws the arc
                // as curves.
                case 'A':
                    i += 5;
                    x = baseX + num(tokens, i++);
                    y = baseY + num(tokens, i++);
                    path.lineTo(x, y);
                    controlX = x;
                    controlY = y;
                    break;
                default:
                    i++;
                    break;
            }
        }
        return path;
    }

    private static float num(java.util.List<String> tokens, int index) {
        // A missing number reads as 0 here, so a cut-off segment still draws to a point containing
        // 0; AndroidSVG ends the path at the first bad coordinate.
        return index < tokens.size() ? Float.parseFloat(tokens.get(index)) : 0f;
    }
}
