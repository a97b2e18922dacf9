/*
 * Inflates a vertical list entry through a view binding and exposes setters for its title, icons,
 * background and divider. The add and info icons are cached in fields at construction, while the
 * sort icon, left icon, divider and title are read from the binding on each call. Every setter
 * applies its change directly to a child view or the row background, and no state is kept beyond
 * the cached references.
 */
package app.radiorow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velmemex.binding.VelmemexWidgetBinding;
import app.velmemex.binding.FragmentViewHolder;

import com.telreto.android.R;

import nk.ActionLambda;

import intrinsics.Intrinsics;

import listitem.CellPosition;

public final class VelmemexWidgetItem extends LinearLayout {
    public final VelmemexWidgetBinding binding;
    public final ImageView addIcon;
    public final ImageView infoIcon;

    public VelmemexWidgetItem(Context context) {
        // The null attribute set means no XML attributes are applied to the row itself.
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.view_velmemex_widget_item, this);
        this.binding = VelmemexWidgetBinding.bind(this);
        ImageView imageView = (ImageView) binding.addIcon;
        // checkNotNullExpressionValue throws naming the binding field when it is null, so a layout
        // without these icons fails here rather than in a later setter.
        Intrinsics.checkNotNullExpressionValue(imageView, "viewVelmemexWidgetListEntryAddIcon");
        this.addIcon = imageView;
        ImageView imageView2 = (ImageView) binding.infoIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "viewVelmemexListEntryInfo");
        this.infoIcon = imageView2;
        setOrientation(LinearLayout.VERTICAL);
        // The entry is not clickable itself; only the info icon receives a listener, through
        // setInfoIconOnClick.
        setClickable(false);
    }

    public final void setInfoIconOnClick(ActionLambda onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Id 0 picks the ActionClickListener branch that null-checks the action before invoking
        // it.
        this.infoIcon.setOnClickListener(new ActionClickListener(onClick, 0));
    }

    public final void setInfoIconVisibility(boolean visible) {
        this.infoIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Has the same effect as setInfoIconVisibility, but reads the icon from the binding instead of
     * the cached field.
     */
    public final void setInfoIconVisible(boolean visible) {
        View imageView = (ImageView) binding.infoIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewVelmemexListEntryInfo");
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setLeftIconBackground(int background) {
        ((ImageView) this.binding.leftIcon).setBackgroundResource(background);
    }

    public final void setListItemStyle(CellPosition listItemStyle) {
        Intrinsics.checkNotNullParameter(listItemStyle, "listItemStyle");
        setBackgroundResource(listItemStyle.getBackgroundResource());
        // One CellPosition drives both the background and whether the divider is shown.
        View secondView = ((FragmentViewHolder) binding.dividerHolder).secondView;
        Intrinsics.checkNotNullExpressionValue(secondView, "dividerView");
        secondView.setVisibility(listItemStyle.showDivider() ? View.VISIBLE : View.GONE);
    }

    public final void setModifierIconBackground(int background) {
        this.addIcon.setBackgroundResource(background);
    }

    public final void setModifierIconVisibility(boolean visible) {
        this.addIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setSortIconVisibility(boolean visible) {
        View imageView = (ImageView) binding.sortIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewVelmemexListEntrySort");
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setTitleText(int title) {
        ((TextView) binding.title).setText(title);
    }
}
