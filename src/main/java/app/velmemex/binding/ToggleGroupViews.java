/*
 * Holds thirteen views of three different screens in one type, one screen per constructor. No
 * field records which constructor built an instance, so callers must know it, because each field
 * holds a different view per constructor. For example, the screen root sits in container, group
 * and root respectively. Field types are the common supertypes of what each field receives, so
 * TextView fields also take FancyButtonRound and MaterialButton values, and divider is an Object.
 */
package app.velmemex.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.telreto.android.ui.custom.button.FancyButtonRound;

public final class ToggleGroupViews {
    public final TextView actionText;
    public final View container;
    /**
     * This field is an Object because it holds a FragmentViewHolder in the first constructor and a
     * LinearLayout in the other two.
     */
    public final Object divider;
    public final ConstraintLayout group;
    public final View imageA;
    public final View imageB;
    public final View nestedHolder;
    public final View radioA;
    public final View radioB;
    public final View root;
    public final View row;
    public final TextView subtitle;
    public final TextView titleView;

    /**
     * The screen root goes into container. The RadioButtons go to imageB, radioA and imageA, and
     * the ConstraintLayouts go to group, root and nestedHolder.
     */
    public ToggleGroupViews(View rootView, FragmentViewHolder labelMentalText, ConstraintLayout labelConsiderLayout, ConstraintLayout countTextLayout, RadioButton correctPercentage, TextView deckTopIcon, RadioButton deckTopText, TextView deckTopText2, TextView confidenceLabel, TextView confidenceTown, TextView deckRemainingLabel, TextView deckRemainingValue, ConstraintLayout optionLayout, RadioButton optionButton, TextView optionText) {
        this.container = rootView;
        this.divider = labelMentalText;
        this.group = labelConsiderLayout;
        this.root = countTextLayout;
        this.imageB = correctPercentage;
        this.titleView = deckTopIcon;
        this.radioA = deckTopText;
        this.subtitle = deckTopText2;
        this.radioB = deckRemainingLabel;
        this.actionText = deckRemainingValue;
        this.nestedHolder = optionLayout;
        this.imageA = optionButton;
        this.row = optionText;
    }

    /**
     * The ConstraintLayout root goes into group, and the error ConstraintLayout goes into root.
     * actionText takes the FancyButtonRound, and nestedHolder takes the ScrollView.
     */
    public ToggleGroupViews(ConstraintLayout rootView, LinearLayout labelArousalAxisLayout, TextView finelyAdjustSpinButtonIncrease, ImageView finelyAdjustSpinButtonValue, ConstraintLayout errorFragment, TextView spinControl, FancyButtonRound finelyAdjustSpinButton, LinearLayout spinButtonsArrow, ScrollView labelCompletedThisRoundValue, TextView finelyAdjustSpinButtonDecrease, LinearLayout labelCompletedThisRound, CheckBox finelyAdjustSpinFinelyBtn, AppCompatImageView finelyAdjustSpinBarBtn, ImageView finelyAdjustSpinBarValue, TextView countTextLabel1) {
        this.group = rootView;
        this.container = labelArousalAxisLayout;
        this.titleView = finelyAdjustSpinButtonIncrease;
        this.radioA = finelyAdjustSpinButtonValue;
        this.root = errorFragment;
        this.subtitle = spinControl;
        this.actionText = finelyAdjustSpinButton;
        this.divider = spinButtonsArrow;
        this.nestedHolder = labelCompletedThisRoundValue;
        this.imageB = labelCompletedThisRound;
        this.imageA = finelyAdjustSpinFinelyBtn;
        this.row = finelyAdjustSpinBarBtn;
        this.radioB = finelyAdjustSpinBarValue;
    }

    /**
     * The root goes into root. The MaterialButtonToggleGroup goes into imageA, and the three
     * MaterialButtons go into actionText, nestedHolder and row.
     */
    public ToggleGroupViews(View rootView, LinearLayout arrow, TextView backText, Guideline leftGuideline, Guideline rightGuideline, MaterialButton backButton, MaterialButton teamCloseBtn, ImageView clIconA, ImageView bannerIV, ConstraintLayout clTeam, LinearLayout claimCardLayoutWithTeam, MaterialButtonToggleGroup pvpElementsCL, MaterialButton pvpElementsA, LinearLayout hideButtonsToUnCheckTheToggleButton, TextView buttonText) {
        this.root = rootView;
        this.container = arrow;
        this.titleView = backText;
        this.actionText = backButton;
        this.nestedHolder = teamCloseBtn;
        this.radioA = clIconA;
        this.radioB = bannerIV;
        this.group = clTeam;
        this.divider = claimCardLayoutWithTeam;
        this.imageA = pvpElementsCL;
        this.row = pvpElementsA;
        this.imageB = hideButtonsToUnCheckTheToggleButton;
        this.subtitle = buttonText;
    }
}
