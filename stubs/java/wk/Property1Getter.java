// Stand-in for kotlin-reflect's internal KProperty1Impl.Getter: the getter of a reflected property.
package wk;

public final class Property1Getter {
    public final Property1 property;

    public Property1Getter(Property1 property) {
        this.property = property;
    }
}
