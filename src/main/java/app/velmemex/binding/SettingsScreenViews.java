/*
 * Holds the views of three settings-style screens in one type, with kind naming the layout. Kind 1
 * is a screen of rows and reminder switches, kind 0 has rows, switches and two nested holders, and
 * kind 2 is the subscribe screen. inflate inflates the subscribe layout and hands its root to
 * bind, which finds each view by id and calls the kind-2 constructor. The named getters read fixed
 * fields, so they return subscribe-screen views only for kind 2 and other views for kinds 0 and 1.
 */
package app.velmemex.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.feature.velmemex.common.FancyRadioControl;
import com.telreto.android.ui.custom.button.FancyButtonRound;

public final class SettingsScreenViews {
    public final View caption;
    /**
     * This field is an Object because it holds a SwitchMaterial in kind 1, a FragmentViewHolder in
     * kind 0 and a FancyRadioControl in kind 2.
     */
    public final Object cardHolder;
    public final View extraView;
    public final View frameBox;
    public final View icon;
    /**
     * Like cardHolder, this holds values of unrelated classes: a SwitchMaterial in kind 1, a
     * FragmentViewHolder in kind 0 and a FancyButtonRound in kind 2.
     */
    public final Object nestedHolder;
    public final View note;
    /**
     * The root in each kind is a ScrollView in kinds 0 and 1 and a ConstraintLayout in kind 2.
     */
    public final ViewGroup root;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final View section;
    public final View switchA;
    public final View switchB;
    public final TextView titleA;
    public final TextView titleB;
    public final TextView titleC;
    public final TextView titleD;
    public final View toggle;
    public final int kind;

    /**
     * Kind 1 stores its five switches in switchA, switchB, icon, nestedHolder and cardHolder, and
     * its four notice texts in titleA to titleD.
     */
    public SettingsScreenViews(ScrollView rootView, LinearLayout semecScrollView, LinearLayout body, LinearLayout hair, LinearLayout nailColor, LinearLayout eyeColor, LinearLayout nationality, LinearLayout otherColor, LinearLayout customVelmemex, LinearLayout semecdefined, SwitchMaterial semecVelmemex, SwitchMaterial emptySwitch, SwitchMaterial emptyNotifyLabel, SwitchMaterial cycleReminderSwitch, SwitchMaterial symptomRemiderSwitch, TextView pregnantNotify, TextView basalTempNotify, TextView menstruationNotify, TextView pregnantPauseNotify) {
        this.kind = 1;
        this.root = rootView;
        this.row1 = semecScrollView;
        this.row2 = body;
        this.row3 = hair;
        this.section = nailColor;
        this.extraView = eyeColor;
        this.note = nationality;
        this.caption = otherColor;
        this.toggle = customVelmemex;
        this.frameBox = semecdefined;
        this.switchA = semecVelmemex;
        this.switchB = emptySwitch;
        this.icon = emptyNotifyLabel;
        this.nestedHolder = cycleReminderSwitch;
        this.cardHolder = symptomRemiderSwitch;
        this.titleA = pregnantNotify;
        this.titleB = basalTempNotify;
        this.titleC = menstruationNotify;
        this.titleD = pregnantPauseNotify;
    }

    public final ScrollView getScrollView() {
        // This casts root to ScrollView in every case. That holds for kinds 0 and 1, but a kind-2
        // root is a ConstraintLayout, so the cast throws ClassCastException there.
        switch (this.kind) {
            case 0:
                return (ScrollView) this.root;
            default:
                return (ScrollView) this.root;
        }
    }

    /**
     * In kind 0, each parameter fills the field of the same name.
     */
    public SettingsScreenViews(ScrollView rootView, TextView titleA, LinearLayout row1, TextView titleB, ImageView icon, TextView titleC, TextView titleD, LinearLayout row2, TextView extraView, SwitchMaterial switchA, TextView note, TextView caption, LinearLayout row3, FragmentViewHolder nestedHolder, TextView toggle, SwitchMaterial switchB, LinearLayout section, FragmentViewHolder cardHolder, TextView frameBox) {
        this.kind = 0;
        this.root = rootView;
        this.titleA = titleA;
        this.row1 = row1;
        this.titleB = titleB;
        this.icon = icon;
        this.titleC = titleC;
        this.titleD = titleD;
        this.row2 = row2;
        this.extraView = extraView;
        this.switchA = switchA;
        this.note = note;
        this.caption = caption;
        this.row3 = row3;
        this.nestedHolder = nestedHolder;
        this.toggle = toggle;
        this.switchB = switchB;
        this.section = section;
        this.cardHolder = cardHolder;
        this.frameBox = frameBox;
    }

    /**
     * Kind 2 spreads the subscribe screen's views over the shared fields. For example, the close
     * image goes to icon, the FancyButtonRound to nestedHolder, and the error text to note.
     */
    public SettingsScreenViews(ConstraintLayout rootView, ImageView buttonClose, TextView actionBarTitleText, TextView buttonVerticalRow1LabelText, TextView view, TextView buttonVerticalRow2Label, LinearLayout buttonVerticalRow1, LinearLayout buttonVerticalRow2, ImageView buttonVerticalRow1Main, FrameLayout buttonVerticalRow3, ImageView semecEyeIcon, TextView semecExceptionText, ConstraintLayout semecEyeLayout, ConstraintLayout semecOtherLayout, FancyButtonRound semecOtherBtn, FancyRadioControl semecDefined, TextView errorText, LinearLayout layout, TextView logoText) {
        this.kind = 2;
        this.root = rootView;
        this.icon = buttonClose;
        this.titleA = actionBarTitleText;
        this.titleB = buttonVerticalRow1LabelText;
        this.titleC = view;
        this.titleD = buttonVerticalRow2Label;
        this.row1 = buttonVerticalRow1;
        this.row2 = buttonVerticalRow2;
        this.toggle = buttonVerticalRow1Main;
        this.frameBox = buttonVerticalRow3;
        this.section = semecEyeIcon;
        this.extraView = semecExceptionText;
        this.switchA = semecEyeLayout;
        this.switchB = semecOtherLayout;
        this.nestedHolder = semecOtherBtn;
        this.cardHolder = semecDefined;
        this.note = errorText;
        this.row3 = layout;
        this.caption = logoText;
    }
    /** The subscribe screen (kind 2), inflated from R.layout.fragment_subscribe. */
    public static SettingsScreenViews inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent,
        // which bind needs. The view is then added by hand when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(com.telreto.android.R.layout.fragment_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the kind-2 views of the subscribe screen under root. */
    public static SettingsScreenViews bind(View root) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException. A missing id
        // makes findViewById return null and a cast of null passes, so absent views become null
        // fields here instead of raising an exception.
        return new SettingsScreenViews((ConstraintLayout) root,
                (ImageView) root.findViewById(com.telreto.android.R.id.buttonClose),
                (TextView) root.findViewById(com.telreto.android.R.id.actionBarTitleText),
                (TextView) root.findViewById(com.telreto.android.R.id.buttonVerticalRow1LabelText),
                (TextView) root.findViewById(com.telreto.android.R.id.view),
                (TextView) root.findViewById(com.telreto.android.R.id.buttonVerticalRow2Label),
                (LinearLayout) root.findViewById(com.telreto.android.R.id.buttonVerticalRow1),
                (LinearLayout) root.findViewById(com.telreto.android.R.id.buttonVerticalRow2),
                (ImageView) root.findViewById(com.telreto.android.R.id.buttonVerticalRow1Main),
                (FrameLayout) root.findViewById(com.telreto.android.R.id.buttonVerticalRow3),
                (ImageView) root.findViewById(com.telreto.android.R.id.semecEyeIcon),
                (TextView) root.findViewById(com.telreto.android.R.id.semecExceptionText),
                (ConstraintLayout) root.findViewById(com.telreto.android.R.id.semecEyeLayout),
                (ConstraintLayout) root.findViewById(com.telreto.android.R.id.semecOtherLayout),
                (FancyButtonRound) root.findViewById(com.telreto.android.R.id.semecOtherBtn),
                (FancyRadioControl) root.findViewById(com.telreto.android.R.id.semecDefined),
                (TextView) root.findViewById(com.telreto.android.R.id.errorText),
                (LinearLayout) root.findViewById(com.telreto.android.R.id.layout),
                (TextView) root.findViewById(com.telreto.android.R.id.logoText));
    }
    /** Subscribe screen (kind 2): the legal text under the options. */
    public final View getLegalText() {
        // This reads titleC, which bind fills from R.id.view; in kinds 0 and 1 the same field
        // holds a different TextView.
        return titleC;
    }

    /** Subscribe screen (kind 2): the call-to-action button. */
    public final Object getCtaButton() {
        // nestedHolder is the FancyButtonRound in kind 2 but a FragmentViewHolder in kind 0 and a
        // SwitchMaterial in kind 1, hence the Object return type.
        return nestedHolder;
    }

    /** Subscribe screen (kind 2): the title text. */
    public final TextView getTitleText() {
        // titleA is actionBarTitleText in kind 2 but a notice text in kind 1 and the first title
        // in kind 0.
        return titleA;
    }

    /** Subscribe screen (kind 2): the subscription options. */
    public final Object getRadioControl() {
        // In kind 2 cardHolder is a FancyRadioControl that callers must cast. In kinds 0 and 1 it
        // is a FragmentViewHolder or a SwitchMaterial instead.
        return cardHolder;
    }

    /** Subscribe screen (kind 2): the ConstraintLayout holding the content. */
    public final ViewGroup getContentLayout() {
        // This returns root, which is a ConstraintLayout only in kind 2 and a ScrollView
        // otherwise.
        return root;
    }
}
