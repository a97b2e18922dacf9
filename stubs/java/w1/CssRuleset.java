// Stand-in for AndroidSVG's internal CSSParser.Ruleset: the CSS rules a document or the render options carry.
package w1;

import java.util.ArrayList;
import java.util.List;

import w4.CssRule;

public final class CssRuleset {
    public List<CssRule> rules;

    public void add(CssRule rule) {
        if (rules == null) {
            rules = new ArrayList<>();
        }
        rules.add(rule);
    }

    public void addAll(CssRuleset other) {
        if (other == null || other.rules == null) {
            return;
        }
        for (CssRule rule : other.rules) {
            add(rule);
        }
    }
}
