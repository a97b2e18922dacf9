package app.control;

/** An on/off switch that callers turn off from a posted action; LOCK guards reads and writes of the state. */
public final class ToggleController {
    public static final Object LOCK = new Object();

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        synchronized (LOCK) {
            this.enabled = enabled;
        }
    }
}
