/*
 * Holds the binding between one JSON name and the adapter, property, constructor parameter and
 * index used for it. All fields are final and set once by the constructor. Equality compares the
 * same five fields that feed hashCode and toString, so two bindings built from equal parts act as
 * one key in hash-based collections. The parameter is the only field that hashCode treats as
 * possibly null.
 */
package app.json;

import adapters.JsonAdapter;

import runtime.Intrinsics;

import support.ReflectParameter;
import support.ReflectProperty;

public final class JsonBinding {
    public final String jsonName;

    public final JsonAdapter adapter;

    public final ReflectProperty property;

    public final ReflectParameter parameter;
    public final int propertyIndex;

    public JsonBinding(String jsonName, JsonAdapter adapter, ReflectProperty property, ReflectParameter parameter, int propertyIndex) {
        Intrinsics.n(jsonName, "jsonName");

        this.jsonName = jsonName;
        this.adapter = adapter;
        this.property = property;
        this.parameter = parameter;
        this.propertyIndex = propertyIndex;
    }

    @Override

    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof JsonBinding)) return false;

        JsonBinding jsonBinding = (JsonBinding) other;

        // The fields are compared in the same order and set that hashCode combines, which keeps
        // equal bindings' hashes equal.
        if (!Intrinsics.areEqual(jsonName, jsonBinding.jsonName)) return false;

        if (!Intrinsics.areEqual(adapter, jsonBinding.adapter)) return false;

        if (!Intrinsics.areEqual(property, jsonBinding.property)) return false;
        if (!Intrinsics.areEqual(parameter, jsonBinding.parameter)) return false;

        if (propertyIndex != jsonBinding.propertyIndex) return false;
        return (true);
    }

    @Override

    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step, so field order matters. A
        // binding with no parameter adds 0 at that step before propertyIndex is added.
        int result = jsonName.hashCode();
        result = 31 * result + adapter.hashCode();
        result = 31 * result + property.hashCode();
        result = 31 * result + (parameter == null ? 0 : parameter.hashCode());
        result = 31 * result + propertyIndex;
        return (result);
    }

    @Override

    public final String toString() {
        // The output has the form Binding(jsonName=..., adapter=..., property=..., parameter=...,
        // propertyIndex=...) and prints a missing parameter as null.
        return ("Binding(jsonName=" + jsonName + ", adapter=" + adapter + ", property=" + property + ", parameter=" + parameter + ", propertyIndex=" + propertyIndex + ')');
    }
}
