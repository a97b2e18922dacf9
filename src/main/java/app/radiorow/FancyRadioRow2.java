/*
 * Selectable row view. The constructor inflates a layout into itself, binds eight child views into
 * a HomeScreenViews, exposes them through getters and makes the row clickable. applySelection
 * marks the binding's root view selected. Only after setAccentColor(true) does it also recolor the
 * row: the bubble gets an accent or neutral tint, and the first parenthesised part of the label is
 * drawn in the accent color. Deselecting rewrites the label as plain text in the neutral color.
 */
package app.radiorow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreto.android.R;
import com.telreto.android.feature.velmemex.common.ToggleAbleRadioButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.velmemex.binding.HomeScreenViews;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import spans.ImageCaptureSettings;
import textmatch.RegexMatch;
import ui.listener.SwitchingClickListener;
import views.ViewLookup;

public final class FancyRadioRow2 extends LinearLayout implements RadioRowContract {
    public static final int DEFAULT_TYPE;
    public boolean accentEnabled;
    public final HomeScreenViews binding;
    public final LinearLayout container;
    public final TextView discount;
    public final ImageView image;
    public final ToggleAbleRadioButton radioButton;
    public final TextView subtitle;
    public final TextView title;
    public final TextView topBubble;

    static {
        DEFAULT_TYPE = 0;
    }

    public FancyRadioRow2(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_fancy_radio_control_row_subscription, this);
        // i always holds the id currently being looked up. When a lookup returns null, the code
        // drops out of the nested ifs and the exception below names exactly that view.
        int i = R.id.discountBubble;
        TextView textView = (TextView) ViewLookup.findChildView(this, R.id.discountBubble);
        if (textView != null) {
            i = R.id.fancyRadioBtn;
            ToggleAbleRadioButton toggleAbleRadioButton = (ToggleAbleRadioButton) ViewLookup.findChildView(this, R.id.fancyRadioBtn);
            if (toggleAbleRadioButton != null) {
                i = R.id.fancyRadioContainer;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(this, R.id.fancyRadioContainer);
                if (linearLayout != null) {
                    i = R.id.image;
                    ImageView imageView = (ImageView) ViewLookup.findChildView(this, R.id.image);
                    if (imageView != null) {
                        i = R.id.infoContainer;
                        LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildView(this, R.id.infoContainer);
                        if (linearLayout2 != null) {
                            i = R.id.subscribeYearlySubtitle;
                            TextView textView2 = (TextView) ViewLookup.findChildView(this, R.id.subscribeYearlySubtitle);
                            if (textView2 != null) {
                                i = R.id.title;
                                TextView textView3 = (TextView) ViewLookup.findChildView(this, R.id.title);
                                if (textView3 != null) {
                                    i = R.id.topBubble;
                                    TextView textView4 = (TextView) ViewLookup.findChildView(this, R.id.topBubble);
                                    if (textView4 != null) {
                                        // The binding is built only after every lookup succeeded,
                                        // so the view fields assigned below are non-null.
                                        this.binding = new HomeScreenViews(this, textView, toggleAbleRadioButton, linearLayout, imageView, linearLayout2, textView2, textView3, textView4);
                                        this.title = textView3;
                                        this.subtitle = textView2;
                                        this.discount = textView;
                                        this.topBubble = textView4;
                                        this.image = imageView;
                                        this.container = linearLayout;
                                        this.radioButton = toggleAbleRadioButton;
                                        setClickable(true);
                                        setOnClickListener(new SwitchingClickListener(10, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name makes the missing view identifiable
        // in the crash message.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Tints the discount bubble and highlights the parenthesised part of the label when selected.
    private static void toggleAccentColor(HomeScreenViews homeScreenViews, FancyRadioRow2 fancyRadioRow, boolean z) {
        TextView textView = (TextView) homeScreenViews.second;
        // A selected row's bubble is tinted accent_pink and an unselected one surface_variant,
        // with colors resolved through the row's context.
        int i = R.color.surface_variant;
        if (z) {
            i = R.color.accent_pink;
        }
        textView.setBackgroundTintList(ColorStateList.valueOf(fancyRadioRow.getContext().getColor(i)));
        int color = fancyRadioRow.getContext().getColor(R.color.surface_on_variant);
        TextView textView2 = (TextView) homeScreenViews.scroll;
        if (z) {
            // This non-greedy pattern matches a bracketed run with its brackets. In "12 months
            // (save 40%) now" it matches "(save 40%)" and stops at the first closing bracket.
            Pattern compile = Pattern.compile("\\(.*?\\)");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            String obj = textView2.getText().toString();
            Intrinsics.checkNotNullParameter(obj, "input");
            Matcher matcher = compile.matcher(obj);
            Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
            // find(0) searches from the start of the text, so only the earliest bracketed run is
            // highlighted even when several exist.
            boolean find = matcher.find(0);
            RegexMatch regexMatch = null;
            // A failed search leaves regexMatch null, and the method then returns with the label
            // untouched.
            if (!find) {
                matcher = null;
            }
            if (matcher != null) {
                regexMatch = new RegexMatch(matcher, obj);
            }
            if ((regexMatch != null ? regexMatch.getRange() : null) != null) {
                IntRange range = regexMatch.getRange();
                Intrinsics.checkNotNullParameter(range, "range");
                // IntRange.last is inclusive, hence the +1 to get the exclusive end index that
                // substring expects.
                String substring = obj.substring(range.getStart().intValue(), Integer.valueOf(range.getLast()).intValue() + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                textView2.setText("");
                ImageCaptureSettings builder = new ImageCaptureSettings(fancyRadioRow.getContext());
                // Text after the closing bracket is appended after the highlighted part in the
                // neutral color.
                String substring2 = obj.substring(0, regexMatch.getRange().getFirst());
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Segments are appended in text order: the prefix before the bracket in the
                // neutral color, the bracketed part in accent_pink, then the rest. For the example
                // above these are "12 months ", "(save 40%)" and " now".
                builder.append(color, substring2);
                builder.append(fancyRadioRow.getContext().getColor(R.color.accent_pink), substring);
                builder.append(color, obj.substring(range.getLast() + 1));
                builder.applyTo(textView2, false);
                return;
            }
            return;
        }
        // Reassigning the text as a plain String drops any color spans left from an earlier
        // selection before the neutral color is set.
        textView2.setText(textView2.getText().toString());
        textView2.setTextColor(color);
    }

    @Override
    public final void applySelection(boolean z) {
        HomeScreenViews homeScreenViews = this.binding;
        // Selection state is always set here, but recoloring happens only while accentEnabled is
        // true.
        homeScreenViews.getView().setSelected(z);
        if (this.accentEnabled) {
            toggleAccentColor(homeScreenViews, this, z);
        }
    }

    public final LinearLayout getContainer() {
        return this.container;
    }

    public final TextView getDiscount() {
        return this.discount;
    }

    public final ImageView getImage() {
        return this.image;
    }

    @Override
    public ToggleAbleRadioButton getRadioButton() {
        return this.radioButton;
    }

    public final TextView getSubtitle() {
        return this.subtitle;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final TextView getTopBubble() {
        return this.topBubble;
    }

    /**
     * Only stores the flag; it takes effect at the next applySelection call.
     */
    public final void setAccentColor(boolean z) {
        this.accentEnabled = z;
    }

    @Override
    public void setIsClickable(boolean z) {
        // Acts on the binding's root view; the constructor's setClickable(true) is the starting
        // state.
        this.binding.getView().setClickable(z);
    }
}
