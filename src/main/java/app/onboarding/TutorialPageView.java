/*
 * A single tutorial page. It inflates view_tutorial_single into this LinearLayout and fills its
 * image, title and text from the page's resource IDs.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telreto.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPageView extends LinearLayout {
    public TutorialPageView(Context context, TutorialPage tutorialPage) {
        super(context);
        Intrinsics.checkNotNullParameter(tutorialPage, "tutorialPage");
        // Because this view is passed as the root, the layout is attached to it and the call
        // returns this view itself, so the lookups below search its new children.
        View viewInflate = View.inflate(context, R.layout.view_tutorial_single, this);
        ((ImageView)viewInflate.findViewById(R.id.tutorialImage)).setImageResource(tutorialPage.imageRes);
        ((TextView)viewInflate.findViewById(R.id.tutorialTitle)).setText(context == null ? null : context.getString(tutorialPage.titleRes));
        ((TextView)viewInflate.findViewById(R.id.tutorialText)).setText(context != null ? context.getString(tutorialPage.textRes) : null);
    }
}
