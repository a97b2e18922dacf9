// Stand-in for the R8-merged holder of library internals: androidx sqlite-framework's DBRefHolder (case 18) and AndroidSVG's CSSParser.RuleMatchContext (case 22), one mutable reference each.
package o4;

public final class RefHolder {
    public final int caseIndex;
    public Object value;

    public RefHolder(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public RefHolder(int caseIndex, Object value) {
        this.caseIndex = caseIndex;
        this.value = value;
    }
}
