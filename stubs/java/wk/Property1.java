// Stand-in for kotlin-reflect's internal KProperty1Impl: a reflected property with 1 receiver(s), whose getter DispatchLambda2 case 27 creates.
package wk;

public abstract class Property1 {
}
