// Stand-in for kotlin-reflect's internal KProperty2Impl.Getter: the getter of a reflected property.
package wk;

public final class Property2Getter {
    public final Property2 property;

    public Property2Getter(Property2 property) {
        this.property = property;
    }
}
