// Stand-in for AndroidSVG's internal SVG.View: a <view> element naming a view box and aspect ratio.
package w4;

import app.dispatch.SvgBox;

public final class SvgView extends SvgElement {
    public SvgBox viewBox;
    public AspectRatioRule preserveAspectRatio;

    public SvgView() {
        super("view");
    }
}
