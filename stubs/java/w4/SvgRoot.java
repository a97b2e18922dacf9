// Stand-in for AndroidSVG's internal SVG.Svg: the root <svg> element with its size, view box, aspect ratio and xml:space.
package w4;

import app.dispatch.SvgBox;

public final class SvgRoot extends SvgElement {
    public SvgBox viewBox;
    public AspectRatioRule preserveAspectRatio;
    public SvgLength width;
    public SvgLength height;
    public Boolean spacePreserve;

    public SvgRoot() {
        super("svg");
    }
}
