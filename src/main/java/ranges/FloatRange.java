package ranges;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The closed float range start..end; as a function it gives its end, the limit a stepped sequence
 * over the range stops at.
 */
public final class FloatRange extends Lambda implements Function0 {
    private final float start;
    private final float end;

    public FloatRange(float start, float end) {
        super(0);
        this.start = start;
        this.end = end;
    }

    public Float getStart() {
        return start;
    }

    public Float getEnd() {
        return end;
    }

    @Override
    public Object invoke() {
        return end;
    }
}
