// Stand-in for kotlin-reflect's internal KProperty0Impl: a reflected property with 0 receiver(s), whose getter DispatchLambda2 case 26 creates.
package wk;

public abstract class Property0 {
}
