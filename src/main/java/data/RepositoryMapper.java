package data;

import io.reactivex.functions.Function;

/**
 * Maps a refresh signal to what the repository loads, chosen by kind: 0 = the calendar's days
 * ({@link MeasurementRepository#loadCalendarDays()}).
 */
public final class RepositoryMapper implements Function<Object, Object> {
    public final int kind;
    public final Object repository;

    public RepositoryMapper(int kind, Object repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object apply(Object signal) {
        switch (kind) {
            case 0:
                return ((MeasurementRepository) repository).loadCalendarDays();
            default:
                throw new IllegalStateException("No repository mapper of kind " + kind);
        }
    }
}
