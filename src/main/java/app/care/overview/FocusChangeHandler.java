/*
 * Focus listener shared by two unrelated screens and selected by mode. owner and extra hold that
 * screen's objects and are cast on each focus change. Mode 0 serves the care overview search view,
 * refreshing the overlay results from the article list when the field gains focus. Any other mode
 * serves a survey text input: it recolours the input's background on every focus change and calls
 * validate when focus is lost and h0 is set.
 */
package app.care.overview;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.BlendModeCompat;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;
import com.talsano.surveys.widgets.MicroTalsanoTextInput;

import java.util.List;

import app.care.binding.CareOverviewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.search.ui.ArticleFilterAction;
import androidx.core.graphics.BlendModeColorFilterCompat;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * Mode 0 expects owner to be a CareOverviewFragment and extra to be the article List. Any
     * other value expects a MicroColorScheme and a MicroTalsanoTextInput, and wrong types fail
     * with ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object extra;

    public FocusChangeHandler(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        Object obj = this.extra;
        Object obj2 = this.owner;
        switch (mode) {
            case 0:
                CareOverviewFragment this$0 = (CareOverviewFragment) obj2;
                List articles = (List) obj;
                int flag = CareOverviewFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(articles, "$articles");
                // Losing focus leaves the overlay unchanged. Gaining focus runs the filter with a
                // mode-2 CareOverviewLambda, so picking a result opens that article.
                if (hasFocus) {
                    CareOverviewBinding binding = this$0.binding;
                    Intrinsics.checkNotNull(binding);
                    ArticleFilterAction filterAction = new ArticleFilterAction(articles, new CareOverviewLambda(this$0, 2));
                    binding.searchOverlay.results.filter(filterAction);
                    return;
                }
                return;
            default:
                MicroColorScheme colorScheme = (MicroColorScheme) obj2;
                MicroTalsanoTextInput this$02 = (MicroTalsanoTextInput) obj;
                int inputFlag = MicroTalsanoTextInput.i0;
                Intrinsics.checkNotNullParameter(colorScheme, "$colorScheme");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Tint the input background with the answer colour while focused
                ColorFilter filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(hasFocus ? colorScheme.getAnswer() : 0, BlendModeCompat.SRC_IN);
                Drawable background = this$02.b0.getBackground();
                background.setColorFilter(filter);
                if (!hasFocus && this$02.h0) {
                    this$02.validate();
                }
                break;
        }
    }
}
