package fn;

/** Counter created with its start value, as in DateUtils.zeroCounterFactory (starts at 0). */
public final class v_2 {
    public int count;

    public v_2(int start) {
        this.count = start;
    }
}
