/*
 * Compound vertical LinearLayout that inflates a layout holding a header and an underline
 * TextView. The header text comes from the first entry of its styleable attributes, read as a
 * string resource id. The underline text is set later through setUnderLineText.
 */
package com.telreto.android.feature.settings.profile;

import views.ViewBinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreto.android.R;

import attrs.Styleables;

public final class ProfileAttributeDisplayView extends LinearLayout {

    public final TextView headerView;
    public final TextView underlineView;

    public ProfileAttributeDisplayView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

        LayoutInflater.from(getContext()).inflate(R.layout.view_profile_attribute_display, this);

        TextView headerView = (TextView) ViewBinder.findChild(this, R.id.header);
        TextView underlineView = (TextView) ViewBinder.findChild(this, R.id.underline);

        // Inflation must supply both children; if both are missing, only the header id is named in
        // the exception.
        if (headerView == null || underlineView == null) {
            String missingId = getResources().getResourceName(headerView == null? R.id.header : R.id.underline);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        this.headerView = headerView;
        this.underlineView = underlineView;

        setOrientation(VERTICAL);

        setClickable(true);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.profileAttributeDisplayView, 0, 0);

        try {
            headerView.setText(typedArray.getResourceId(0, 0));
        } finally {
            // Recycling in finally returns the TypedArray even if setText throws.
            typedArray.recycle();
        }
    }

    public void setUnderLineText(String text) {
        underlineView.setText(text);
    }
}
