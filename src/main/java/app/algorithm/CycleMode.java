package app.algorithm;

/**
 * What the home screen tracks for the current cycle; it picks the biomarkers of the daily goal.
 */
public enum CycleMode {
    GET_PREGNANT,
    PREVENT_PREGNANCY,
    PREGNANT,
    NO_CYCLE
}
