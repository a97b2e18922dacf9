package dates;

/** The signal sent when the day cache is emptied and reloaded from the database. */
public final class ResetSignal {
    public static final ResetSignal INSTANCE = new ResetSignal();

    private ResetSignal() {
    }
}
