/*
 * Holds the views of two fragment layouts under shared field names. Each constructor takes one
 * layout's concrete view types and stores them in common, more general fields. The runtime type of
 * each field therefore depends on which constructor built the holder. No field is reassigned after
 * construction.
 */
package app.velmemex.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telreto.android.feature.velmemex.basalbodytemperature.BasalBodyTemperatureEditText;
import com.telreto.android.feature.velmemex.common.VelmemexCheckboxControl;
import com.telreto.android.feature.velmemex.common.VelmemexHeader;
import com.telreto.android.feature.custombiomarker.CustomVelmemex;
import com.telreto.android.ui.custom.button.FancyButtonRound;

public final class FragmentBinding {

public final ViewGroup container;

public final ImageView iconView;

/**
 * Typed as TextView so it can hold either constructor's input widget, a FancyButtonRound or a
 * BasalBodyTemperatureEditText.
 */
public final TextView inputView;

public final ViewGroup headerView;

public final SwitchMaterial toggleSwitch;

/**
 * Typed as ViewGroup so it can take a NestedScrollView or a VelmemexCheckboxControl.
 */
public final ViewGroup contentView;

public final LinearLayout topRow;

public final TextView labelView;

public final TextView valueView;


public final TextView unitView;

public final LinearLayout bottomRow;

public final View customView;

public final View extraView;

  /**
   * Used for a layout rooted at a ConstraintLayout. inputView gets a FancyButtonRound, contentView
   * a NestedScrollView, and three SwitchMaterial instances fill toggleSwitch, extraView and
   * customView.
   */
  public FragmentBinding(
                         ConstraintLayout container,
                         ImageView iconView,
                         FancyButtonRound inputView,
                         ConstraintLayout headerView,
                         NestedScrollView contentView,
                         LinearLayout linearLayout,
                         TextView label,
                         TextView valueView,
                         TextView unitView,
                         SwitchMaterial switchMaterial,
                         SwitchMaterial customView,
                         SwitchMaterial extraView,
                         LinearLayout bottomRow) {
    this.container = container;
    this.iconView = iconView;
    this.inputView = inputView;
    this.headerView = headerView;
    this.contentView = contentView;
    this.topRow = linearLayout;
    this.labelView = label;
    this.valueView = valueView;
    this.unitView = unitView;
    this.toggleSwitch = switchMaterial;
    this.extraView = customView;
    this.customView = extraView;
    this.bottomRow = bottomRow;
  }

  /**
   * Used for a layout rooted at a ScrollView. inputView is a BasalBodyTemperatureEditText,
   * headerView a VelmemexHeader, contentView a VelmemexCheckboxControl, customView a
   * CustomVelmemex and extraView a LinearLayout.
   */
  public FragmentBinding(
                         ScrollView container,
                         BasalBodyTemperatureEditText inputView,
                         VelmemexHeader headerView,
                         SwitchMaterial switchMaterial,
                         VelmemexCheckboxControl contentView,
                         LinearLayout topRow,
                         TextView label,
                         ImageView iconView,
                         CustomVelmemex customView,
                         LinearLayout bottomRow,
                         LinearLayout extraView,
                         TextView valueView,
                         TextView unitView) {
    this.container = container;
    this.inputView = inputView;
    this.headerView = headerView;
    this.toggleSwitch = switchMaterial;
    this.contentView = contentView;
    this.topRow = topRow;
    this.labelView = label;
    this.iconView = iconView;
    this.customView = customView;
    this.bottomRow = bottomRow;
    this.extraView = extraView;
    this.valueView = valueView;
    this.unitView = unitView;
  }
}
