/*
 * Click handler that passes its stored Day to the onFabClicked function, so the callback learns
 * which day's button was tapped.
 */
package app.bottomsheet;

import android.view.View;

import com.telreto.android.io.model.Day;
import functions.Function1;

public final class VelmemexFabClickListener implements View.OnClickListener {
    public final Function1 onFabClicked;
    public final Day day;
    public final int variable;

    public VelmemexFabClickListener(Function1 function1, Day day, int variable) {
        this.variable = variable;
        this.onFabClicked = function1;
        this.day = day;
    }

    @Override
    public final void onClick(View it) {
        // Both branches make the same call, so variable does not change what a click does.
        switch (this.variable) {
            case 0:
                this.onFabClicked.invoke(this.day);
                break;
            default:
                this.onFabClicked.invoke(this.day);
                break;
        }
    }
}
