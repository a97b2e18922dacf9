// Stand-in for kotlin-reflect's internal KProperty2Impl: a reflected property with 2 receiver(s), whose getter DispatchLambda2 case 28 creates.
package wk;

public abstract class Property2 {
}
