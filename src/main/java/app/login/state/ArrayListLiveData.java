/*
 * MutableLiveData for an ArrayList that never hands out null: null passed to setValue or postValue
 * becomes a new empty list, and getValue returns a fresh empty list if the stored value is null. A
 * value that is not an ArrayList fails the cast.
 */
package app.login.state;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class ArrayListLiveData extends MutableLiveData {

    public ArrayListLiveData() {
        ArrayList<Object> objects = new ArrayList<Object>();
        // Starts with an empty list, so observers see a non-null value from the start.
        super.setValue(new ArrayList<>(objects));
    }

    @Override
    public final void setValue(Object value) {
        ArrayList<Object> objects = (ArrayList<Object>) value;
        if (objects == null) {
            objects = new ArrayList<Object>();
        }
        super.setValue(objects);
    }

    @Override
    public final void postValue(Object value) {
        postNonNull((ArrayList<Object>) value);
    }

    @Override
    @androidx.annotation.NonNull
    public final ArrayList<Object> getValue() {
        ArrayList<Object> objects = (ArrayList<Object>) super.getValue();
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
        super.postValue(objects);
    }
}
