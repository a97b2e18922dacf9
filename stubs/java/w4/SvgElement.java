// Stand-in for AndroidSVG's internal SVG.SvgElementBase: a parsed element with its tag, id, attributes and children.
package w4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SvgElement {
    public final String tag;
    public String id;
    public final Map<String, String> attributes = new HashMap<>();
    public final List<SvgElement> children = new ArrayList<>();

    public SvgElement(String tag) {
        this.tag = tag;
    }
}
