package base;

import android.view.View;

/**
 * Base of the click listeners that R8 merged under this name (the classic NPS score buttons).
 */
public abstract class BiomarkerFragment implements View.OnClickListener {
}
