package app.login.state;

import androidx.lifecycle.f0_2;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class ArrayListLiveData extends f0_2 {

    public ArrayListLiveData() {
        ArrayList<Object> objects = new ArrayList<Object>();
        super.j(new ArrayList<>(objects));
    }

    @Override
    public final void j(Object value) {
        ArrayList<Object> objects = (ArrayList<Object>) value;
        // Replaces null with a fresh empty list so readers never see null.
        if (objects == null) {
            objects = new ArrayList<Object>();
        }
        super.j(objects);
    }

    @Override
    public final void k(Object value) {
        postNonNull((ArrayList<Object>) value);
    }

    @Override
    public final ArrayList<Object> d() {
        // Reads also fall back to an empty list if nothing non-null was ever set.
        ArrayList<Object> objects = (ArrayList<Object>) super.d();
        if (objects == null) {
            objects = new ArrayList<Object>();
        }
        return objects;
    }

    public final void postNonNull(final ArrayList<Object> value) {
        ArrayList<Object> objects = (value == null) ?
                new ArrayList<Object>()
                :
                value;
        super.k(objects);
    }
}
