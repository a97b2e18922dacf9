// Stand-in for AndroidSVG's internal CSSParser.Source: where a CSS rule came from.
package w4;

public enum RuleSource {
    Document,
    RenderOptions
}
