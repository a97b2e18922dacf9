package data;

/**
 * The cycle data source the screens depend on; app.cycle3.CycleRepository implements it over the
 * local database. No caller reaches a member through this type.
 */
public interface CycleDataSource {
}
