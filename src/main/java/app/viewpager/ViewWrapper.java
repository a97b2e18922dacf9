package app.viewpager;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import ui.observable.ViewEventObservable;

/**
 * Observable bound to a pager, a compound button or an edit text; kind tells which constructor was used
 */
public final class ViewWrapper extends ViewEventObservable {
    /**
     * 0 is a pager, 1 is a compound button and 2 is an edit text, one value for each constructor.
     */
    public final int kind;
    public final View view;

    public ViewWrapper(CompoundButton wrapped){
        kind = 1;
        view = wrapped;
    }

    public ViewWrapper(ViewPager2 wrapped){
        kind = 0;
        view = wrapped;
    }

    public ViewWrapper(EditText wrapped){
        kind = 2;
        view = wrapped;
    }
}
