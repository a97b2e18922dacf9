// Stands in for kotlin.jvm.functions.Function2 under the name the code implements (functions.OvulationGroupItem:
// the velmemex list's two-argument function references, day and premium flag).
package functions;

public interface OvulationGroupItem<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
