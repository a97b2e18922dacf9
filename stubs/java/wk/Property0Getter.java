// Stand-in for kotlin-reflect's internal KProperty0Impl.Getter: the getter of a reflected property.
package wk;

public final class Property0Getter {
    public final Property0 property;

    public Property0Getter(Property0 property) {
        this.property = property;
    }
}
