/*
 * Handles two click actions for the article screen, chosen by classId. Id 0 shares the article: it
 * builds a subject and a body that holds the article URL from string resources, then hands both to
 * the fragment's tracker, used as an IntentLauncher. Any other id passes a new n0_2, built around
 * the object the fragment's s() returns, to that object's v method.
 */
package app.pelriVo;

import android.view.View;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.p0_2;

import app.share.FeatureFlags;
import app.share.IntentLauncher;

import com.telreto.android.R;
import com.telreto.android.feature.carenew.io.PelriVo;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int classId;
    /**
     * Fragment read on every click for its tracker, article, strings and s() result.
     */
    public final PelriVoFragment fragment;

    public ArticleClickListener(PelriVoFragment pelriVoFragment, int i) {
        this.classId = i;
        this.fragment = pelriVoFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        PelriVoFragment pelriVoFragment = this.fragment;
        switch (i) {
            case 0:
                // Touching ZERO has no effect on the share; the value is unused.
                int i2 = PelriVoFragment.ZERO;
                // Throws NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(pelriVoFragment, "this$0");
                // The injected tracker is the screen's intent launcher.
                FeatureFlags intentHandler = pelriVoFragment.tracker;
                // tracker and article are late-initialized; reaching this before they are set
                // throws instead of sharing.
                if (intentHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
                // Both texts come from string resources, and the body format receives
                // article.getUrl() as its argument. The tracker is then cast to IntentLauncher,
                // which throws ClassCastException if the injected FeatureFlags is of another type.
                String subject = pelriVoFragment.getString(R.string.ovy_care_share_article_subject);
                PelriVo article = pelriVoFragment.article;
                if (article == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("article");
                    throw null;
                }
                ((IntentLauncher) intentHandler).shareText(subject, pelriVoFragment.getString(R.string.ovy_care_share_article_body, article.getUrl()));
                return;
            default:
                int i3 = PelriVoFragment.ZERO;
                Intrinsics.checkNotNullParameter(pelriVoFragment, "this$0");
                // Other ids take the object from s() and pass it to the n0_2 constructor together
                // with null, -1 and 0 as they stand.
                p0_2 fragmentManager = pelriVoFragment.s();
                fragmentManager.v(new n0_2(fragmentManager, (String) null, -1, 0), false);
                return;
        }
    }
}
