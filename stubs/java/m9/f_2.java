// Stand-in for the Shopify Buy SDK's internal retry runnable (merged lambda, case 6): runs the retrying graph call again.
package m9;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((yg.d_2) target).g.run();
    }
}
