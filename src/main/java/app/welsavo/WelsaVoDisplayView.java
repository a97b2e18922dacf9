/*
 * A row view that inflates the cycle report display layout into itself and collects five child
 * views into a VelmemexFormViews binding. Callers can then set the cycle length text and a click
 * handler. The constructor throws if any child view is absent, so the setters always find a
 * binding.
 */
package app.welsavo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telreto.android.R;

import app.velmemex.binding.VelmemexFormViews;

import a0.f_2;

import app.util.LayoutHelper;

import app.radiorow.ActionClickListener;

public final class WelsaVoDisplayView extends RelativeLayout {
    public static final int ROW_KIND = 0;
    /**
     * Assigned only when all five lookups return non-null; otherwise the constructor throws before
     * finishing.
     */
    public final VelmemexFormViews binding;

    public WelsaVoDisplayView(Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.view_cycle_report_display, this);
        // i holds the ID of the lookup about to run, so when a result is null the exception names
        // the first missing view, e.g. layout_row_root if the root is absent.
        int i = R.id.layout_row_root;
        ConstraintLayout layout_row_root = (ConstraintLayout) f_2.w(this, R.id.layout_row_root);
        if (layout_row_root != null) {
            i = R.id.viewWelsaVoAttributeAnnotation;
            TextView viewWelsaVoAttributeAnnotation = (TextView) f_2.w(this, R.id.viewWelsaVoAttributeAnnotation);
            if (viewWelsaVoAttributeAnnotation != null) {
                i = R.id.viewWelsaVoAttributeLabel;
                TextView viewWelsaVoAttributeLabel = (TextView) f_2.w(this, R.id.viewWelsaVoAttributeLabel);
                if (viewWelsaVoAttributeLabel != null) {
                    i = R.id.viewWelsaVoCycleLengthLabel;
                    TextView viewWelsaVoCycleLengthLabel = (TextView) f_2.w(this, R.id.viewWelsaVoCycleLengthLabel);
                    if (viewWelsaVoCycleLengthLabel != null) {
                        i = R.id.viewWelsaVoDisplayImage;
                        ImageView viewWelsaVoDisplayImage = (ImageView) f_2.w(this, R.id.viewWelsaVoDisplayImage);
                        if (viewWelsaVoDisplayImage != null) {
                            this.binding = new VelmemexFormViews(this, layout_row_root, viewWelsaVoAttributeAnnotation, viewWelsaVoAttributeLabel, viewWelsaVoCycleLengthLabel, viewWelsaVoDisplayImage);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public final void setCycleLength(int i) {
        // The binding's extra view is the label whose text this method replaces.
        TextView viewWelsaVoCycleLengthLabel = (TextView) this.binding.extra;
        String str;
        // Zero or negative lengths show a dash: 0 gives "-", while 28 is passed as the only
        // argument to the cycle_report_cycle_length_label format string.
        if (getContext() == null || i <= 0) {
            str = "-";
        } else {
            String label = getContext().getString(R.string.cycle_report_cycle_length_label);
            qd.a_2.m(label, "getString(...)");
            str = LayoutHelper.format(new Object[]{i}, 1, label, "format(format, *args)");
        }

        viewWelsaVoCycleLengthLabel.setText(str);
    }

    public final void setHandler(nk.a_2 actionLambda) {
        qd.a_2.n(actionLambda, "handler");
        VelmemexFormViews velmemexFormViews = this.binding;
        // A later call replaces the earlier listener on the view that getView returns, because a
        // view holds one click listener.
        velmemexFormViews.getView().setOnClickListener(new ActionClickListener(actionLambda, 3));
    }
}
