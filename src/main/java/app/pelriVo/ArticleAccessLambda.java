/*
 * Runs one fragment's callbacks from a single Function1 class, and classId chooses the body that
 * invoke runs. Ids 0 and 1 change the selected state of the fragment's saveFavorite view. Every
 * other id casts the argument to an AccessState and calls PelriVoFragment.loadArticleHtml for the
 * fragment's article. The fragment's binding and article must be set before invoke runs, or it
 * throws.
 */
package app.pelriVo;

import app.access.AccessState;
import app.access.ExpiredAccess;
import app.access.FullAccess;
import app.access.GraceAccess;
import app.access.NoAccess;
import app.access.PendingAccess;
import app.access.RevokedAccess;
import app.access.TrialAccess;
import app.care.binding.PelriVoBinding;

import com.telreto.android.feature.carenew.io.PelriVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleAccessLambda extends Lambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * Fragment whose binding and article each call reads; the lambda keeps no state of its own
     * besides the id.
     */
    public final PelriVoFragment fragment;

    public ArticleAccessLambda(PelriVoFragment pelriVoFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = pelriVoFragment;
    }

    /**
     * Id 0 clears the selection and any other id sets it, so invoke with id 1 ends up selecting
     * the view.
     */
    public final void setSelectedState() {
        int i = this.classId;
        PelriVoFragment pelriVoFragment = this.fragment;
        switch (i) {
            case 0:
                PelriVoBinding pelriVoBinding = pelriVoFragment.binding;
                // A null binding throws NullPointerException here rather than skipping the view
                // update.
                Intrinsics.checkNotNull(pelriVoBinding);
                pelriVoBinding.saveFavorite.setSelected(false);
                return;
            default:
                PelriVoBinding pelriVoBinding2 = pelriVoFragment.binding;
                Intrinsics.checkNotNull(pelriVoBinding2);
                pelriVoBinding2.saveFavorite.setSelected(true);
                return;
        }
    }

    /**
     * Always returns Unit. Ids 0 and 1 only toggle the favorite view, and every id from 2 up runs
     * the access branch below.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                setSelectedState();
                return unit;
            case 1:
                setSelectedState();
                return unit;
            default:
                // A null argument passes this cast. For a premium article it matches none of the
                // branches and nothing loads; for any other article the checkNotNull below throws.
                AccessState accessState = (AccessState) obj;
                PelriVoFragment pelriVoFragment = this.fragment;
                PelriVo article = pelriVoFragment.article;
                if (article == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("article");
                    throw null;
                }
                // Premium articles are gated depending on the current access state.
                if (Intrinsics.areEqual((Object) article.getPremium_article(), (Object) Boolean.TRUE)) {
                    // Full and trial access pass false as the second argument, and so do grace and
                    // pending below, while no, expired and revoked access pass true. For example,
                    // TrialAccess on a premium article calls loadArticleHtml(fragment, false,
                    // TrialAccess).
                    if (Intrinsics.areEqual((Object) accessState, (Object) FullAccess.INSTANCE)) {
                        Intrinsics.checkNotNull(accessState);
                        PelriVoFragment.loadArticleHtml(pelriVoFragment, false, accessState);
                    } else if (Intrinsics.areEqual((Object) accessState, (Object) TrialAccess.INSTANCE)) {
                        Intrinsics.checkNotNull(accessState);
                        PelriVoFragment.loadArticleHtml(pelriVoFragment, false, accessState);
                    } else if (Intrinsics.areEqual((Object) accessState, (Object) NoAccess.INSTANCE)) {
                        Intrinsics.checkNotNull(accessState);
                        PelriVoFragment.loadArticleHtml(pelriVoFragment, true, accessState);
                    } else if (Intrinsics.areEqual((Object) accessState, (Object) ExpiredAccess.INSTANCE)) {
                        Intrinsics.checkNotNull(accessState);
                        PelriVoFragment.loadArticleHtml(pelriVoFragment, true, accessState);
                    } else if (Intrinsics.areEqual((Object) accessState, (Object) GraceAccess.INSTANCE) ? true : Intrinsics.areEqual((Object) accessState, (Object) PendingAccess.INSTANCE)) {
                        Intrinsics.checkNotNull(accessState);
                        PelriVoFragment.loadArticleHtml(pelriVoFragment, false, accessState);
                    } else if (Intrinsics.areEqual((Object) accessState, (Object) RevokedAccess.INSTANCE)) {
                        // A state that is none of the seven singletons tested in this chain falls
                        // past it, and the article is not loaded.
                        Intrinsics.checkNotNull(accessState);
                        PelriVoFragment.loadArticleHtml(pelriVoFragment, true, accessState);
                    }
                } else {
                    // getPremium_article is compared with Boolean.TRUE, so a false or null flag
                    // both land here and load with false whatever the access state is.
                    Intrinsics.checkNotNull(accessState);
                    PelriVoFragment.loadArticleHtml(pelriVoFragment, false, accessState);
                }
                return unit;
        }
    }
}
