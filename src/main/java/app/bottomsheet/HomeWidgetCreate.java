/*
 * Row model for the create entry whose id is the constant "create", so every instance counts as
 * the same list item.
 */
package app.bottomsheet;

import com.telreto.android.io.model.Day;

public final class HomeWidgetCreate implements Identifiable {

    public  HomeWidgetCreate(Day day) {
        super();
    }

    @java.lang.Override()
    public final String getId() {
        return "create";
    }
}
