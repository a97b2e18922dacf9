package app.cycle3;

/**
 * Pregnancy answer passed between screens as the "is_pregnant_extra" extra.
 */
public enum PregnancyStatus {
    PREGNANT,
    NOT_PREGNANT
}
