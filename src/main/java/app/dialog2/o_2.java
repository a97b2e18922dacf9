package app.dialog2;

/** R8-merged holder switched by kind, as in DateUtils.bufferPool (kind 19); callers only create it. */
public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
