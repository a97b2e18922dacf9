/*
 * Presents a fixed array of argument values as a map keyed by reflected parameters. The key's
 * index field selects the array slot, and a slot holding UnsetMarker.UNSET counts as an absent
 * entry. Lookups with keys of any other type report absent or return the default before any cast
 * can fail. The slot order in values has to match the indexes the parameters carry.
 */
package app.json;

import collections.BaseMutableMap;

import internal.ReflectParameterImpl;

import java.util.List;

import runtime.Intrinsics;

import support.ReflectParameter;

public final class ParameterMap extends BaseMutableMap {
    /**
     * Slots are addressed by parameter index. UNSET marks a slot that was never filled, while a
     * stored null still counts as present.
     */
    public final Object[] values;

    public final List<ReflectParameter> parameterKeys;

    public ParameterMap(List<ReflectParameter> parameterKeys, Object[] values) {
        Intrinsics.n(parameterKeys, "parameterKeys");

        this.parameterKeys = parameterKeys;
        this.values = values;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys of another type return false here, so the cast below never sees them.
        if (!(key instanceof ReflectParameter)) return false;

        ReflectParameter parameter = (ReflectParameter) key;
        Intrinsics.n(parameter, "key");
        // The index comes from the ReflectParameterImpl class. A ReflectParameter of any other
        // class throws ClassCastException, and an index past the array's end throws an index
        // error.
        int index = ((ReflectParameterImpl) parameter).index;
        return values[index] != UnsetMarker.UNSET;
    }

    @Override

    public final Object get(Object key) {
        if (!(key instanceof ReflectParameter)) return null;

        ReflectParameter parameter = (ReflectParameter) key;
        Intrinsics.n(parameter, "key");

        int index = ((ReflectParameterImpl) parameter).index;
        Object value = values[index];
        // Both an unset slot and a stored null come back as null. Only containsKey tells the two
        // apart.
        return value != UnsetMarker.UNSET ? value : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {

        // This guard keeps a foreign key type from reaching the superclass, so it simply gets the
        // default.
        if (!(key instanceof ReflectParameter)) {
            return defaultValue;
        }
        return super.getOrDefault((ReflectParameter) key, defaultValue);
    }

    @Override
    public final Object put(Object key, Object value) {

        ReflectParameter parameter = (ReflectParameter) key;
        Intrinsics.n(parameter, "key");

        return null;
    }

    @Override
    public final Object remove(Object key) {

        // A key of the wrong type removes nothing and returns null.
        if (!(key instanceof ReflectParameter)) {
            return null;
        }
        return super.remove((ReflectParameter) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {

        // A key of the wrong type removes nothing and returns false.
        if (!(key instanceof ReflectParameter)) {
            return false;
        }
        return super.remove((ReflectParameter) key, value);
    }
}
