/*
 * Holds the views of the contraceptive question layout: an info text, three answer rows that each
 * pair a layout with its radio button, and a divider binding. Only bind builds an instance. It
 * looks up each id under the given root in field order, passing every id through require first. So
 * a missing view throws before any later lookup runs. The divider view found last is handed to
 * DividerBinding.bind, and the result becomes the last constructor argument.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import bindings.DividerBinding;

import com.telreto.android.R;

import views.ViewLookup;

/** Views of layout view_are_you_using_contraceptive, found under the view it was inflated into. */
public final class AreYouUsingContraceptiveBinding {
    public final View rootView;
    public final TextView infoText;
    public final View viewAreYouUsingContraceptiveYesLayout;
    public final RadioButton viewAreYouUsingContraceptiveYesRadioButton;
    public final View viewAreYouUsingContraceptiveNoLayout;
    public final RadioButton viewAreYouUsingContraceptiveNoRadioButton;
    public final View viewAreYouUsingContraceptiveNoButLastCycleLayout;
    public final RadioButton viewAreYouUsingContraceptiveNoButLastCycleRadioButton;
    public final DividerBinding viewAreYouUsingContraceptiveNoButLastCycleLayoutDivider;

    /**
     * Private, so bind is the only way to get an instance; every field is final and set once here.
     */
    private AreYouUsingContraceptiveBinding(View rootView, TextView infoText, View yesLayout,
            RadioButton yesRadioButton, View noLayout, RadioButton noRadioButton,
            View noButLastCycleLayout, RadioButton noButLastCycleRadioButton,
            DividerBinding noButLastCycleLayoutDivider) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.viewAreYouUsingContraceptiveYesLayout = yesLayout;
        this.viewAreYouUsingContraceptiveYesRadioButton = yesRadioButton;
        this.viewAreYouUsingContraceptiveNoLayout = noLayout;
        this.viewAreYouUsingContraceptiveNoRadioButton = noRadioButton;
        this.viewAreYouUsingContraceptiveNoButLastCycleLayout = noButLastCycleLayout;
        this.viewAreYouUsingContraceptiveNoButLastCycleRadioButton = noButLastCycleRadioButton;
        this.viewAreYouUsingContraceptiveNoButLastCycleLayoutDivider = noButLastCycleLayoutDivider;
    }

    /**
     * The same view that was passed to bind, with no cast or lookup.
     */
    public View getRoot() {
        return rootView;
    }

    /** Throws naming the first id of the layout that is missing under rootView. */
    public static AreYouUsingContraceptiveBinding bind(View rootView) {
        // require runs before each lookup, so the order of these lines decides which id a failure
        // names. For example, with infoText present but the yes layout missing, the exception
        // names the yes layout and nothing after it is looked up.
        TextView infoText = ViewLookup.findChildViewById(rootView, require(rootView, R.id.infoText));
        View yesLayout = ViewLookup.findChildView(rootView, require(rootView, R.id.viewAreYouUsingContraceptiveYesLayout));
        RadioButton yes = ViewLookup.findChildViewById(rootView, require(rootView, R.id.viewAreYouUsingContraceptiveYesRadioButton));
        View noLayout = ViewLookup.findChildView(rootView, require(rootView, R.id.viewAreYouUsingContraceptiveNoLayout));
        RadioButton no = ViewLookup.findChildViewById(rootView, require(rootView, R.id.viewAreYouUsingContraceptiveNoRadioButton));
        View lastCycleLayout = ViewLookup.findChildView(rootView, require(rootView, R.id.viewAreYouUsingContraceptiveNoButLastCycleLayout));
        RadioButton lastCycle = ViewLookup.findChildViewById(rootView, require(rootView, R.id.viewAreYouUsingContraceptiveNoButLastCycleRadioButton));
        // The divider is looked up as a plain View and only wrapped by DividerBinding.bind in the
        // constructor call below.
        View divider = ViewLookup.findChildView(rootView, require(rootView, R.id.viewAreYouUsingContraceptiveNoButLastCycleLayoutDivider));
        return new AreYouUsingContraceptiveBinding(rootView, infoText, yesLayout, yes, noLayout, no,
                lastCycleLayout, lastCycle, DividerBinding.bind(divider));
    }

    /**
     * Returns id unchanged when a view with that id is found under rootView, so it can sit inline
     * as the lookup's argument; otherwise it throws before returning.
     */
    private static int require(View rootView, int id) {
        if (ViewLookup.findChildView(rootView, id) == null) {
            // getResourceName turns the int id into its full resource name, so the message shows a
            // readable name rather than a number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return id;
    }
}
