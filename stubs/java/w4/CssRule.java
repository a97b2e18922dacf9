// Stand-in for AndroidSVG's internal CSSParser.Rule: one simple selector (tag, .class or #id) with its declarations and its source.
package w4;

import java.util.Map;

public final class CssRule {
    public final String selector;
    public final Map<String, String> declarations;
    public final RuleSource source;

    public CssRule(String selector, Map<String, String> declarations, RuleSource source) {
        this.selector = selector;
        this.declarations = declarations;
        this.source = source;
    }

    /**
     * Only one simple selector is matched; a combined selector such as "g rect" never matches
     * here, unlike AndroidSVG.
     */
    public boolean matches(SvgElement element) {
        if (selector.startsWith("#")) {
            return selector.substring(1).equals(element.id);
        }
        if (selector.startsWith(".")) {
            String classes = element.attributes.get("class");
            if (classes == null) {
                return false;
            }
            for (String name : classes.trim().split("\\s+")) {
                if (name.equals(selector.substring(1))) {
                    return true;
                }
            }
            return false;
        }
        return selector.equals("*") || selector.equals(element.tag);
    }
}
