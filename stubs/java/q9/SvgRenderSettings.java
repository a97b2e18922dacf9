// Stand-in for AndroidSVG's RenderOptions as R8 merged it (values held untyped): CSS, target id, view id, view box, aspect ratio and viewport.
package q9;

public final class SvgRenderSettings {
    public final int caseIndex;
    public Object css;
    public Object targetId;
    public Object viewId;
    public Object viewBox;
    public Object preserveAspectRatio;
    public Object viewPort;

    public SvgRenderSettings(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
