/*
 * Empty interface with no members; AccountRepository implements it.
 */
package app.cycle4;

public interface AccountDataSource {
}
