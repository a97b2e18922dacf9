package app.cycle.ui;

/**
 * Adapts a one-argument function to the gj.e_2 consumer interface by calling it with each value.
 */
public final class FunctionConsumer implements gj.e_2 {
    public final int kind;
    public final nk.b_2 function;

    public FunctionConsumer(int i, nk.b_2 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void d(Object obj) {
        int i = this.kind;
        nk.b_2 function1 = this.function;
        // Every kind from 0 to 28 and the default do the same thing, so kind does not change
        // behaviour; the function is checked non-null and then invoked with the value.
        switch (i) {
            case 0:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 1:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 2:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 3:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 4:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 5:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 6:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 7:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 8:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 9:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 10:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 11:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 12:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 13:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 14:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 15:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 16:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 17:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 18:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 19:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 20:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 21:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 22:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 23:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 24:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 25:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 26:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 27:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            case 28:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
            default:
                qd.a_2.n(function1, "$tmp0");
                function1.r(obj);
                break;
        }
    }
}
