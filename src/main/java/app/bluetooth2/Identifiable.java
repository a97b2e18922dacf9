package app.bluetooth2;

/**
 * app.bottomsheet.Identifiable (an object with a stable string id) under the name the weak value cache casts to.
 */
public interface Identifiable extends app.bottomsheet.Identifiable {
}
