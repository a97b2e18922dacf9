package data;

import io.reactivex.Scheduler;

/**
 * The data sources the screens read through {@code AppConfig.dataSources()}: {@link #measurements}
 * are the stored days (measurements) as the calendar loads them by month.
 */
public final class DataSources {
    public final MeasurementRepository measurements;

    public DataSources(CycleDataSource days, Scheduler ioScheduler) {
        this.measurements = new MeasurementRepository(days, ioScheduler);
    }
}
