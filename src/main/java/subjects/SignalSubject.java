package subjects;

/** The predictor's change signal: a hot stream that tells observers the stored days were reloaded. */
public final class SignalSubject extends DaySubject {
}
