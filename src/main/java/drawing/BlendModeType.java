package drawing;

import androidx.core.graphics.BlendModeCompat;

/**
 * androidx.core's BlendModeCompat under the name the survey code uses (the modes it names).
 */
public enum BlendModeType {
    SRC_IN(BlendModeCompat.SRC_IN);

    public final BlendModeCompat mode;

    BlendModeType(BlendModeCompat mode) {
        this.mode = mode;
    }
}
