// Stand-in for AndroidSVG's internal SVGAndroidRenderer.RendererState: the style, viewport and xml:space in force while rendering.
package w4;

import app.dispatch.SvgBox;

public final class RendererState {
    public SvgStyle style;
    public SvgBox viewPort;
    public boolean spacePreserve;

    public RendererState() {
        style = SvgStyle.defaultStyle();
    }

    public RendererState(RendererState other) {
        style = new SvgStyle(other.style);
        viewPort = other.viewPort == null ? null : new SvgBox(other.viewPort);
        spacePreserve = other.spacePreserve;
    }
}
