/*
 * Handles the back button for one of two activities, chosen by kind. In a web view activity, back
 * walks the page history and finishes the activity once there is none left. In a flipper-based
 * activity, back leaves the second page for the first. The callback is enabled from construction,
 * so while registered it consumes every back press, including those it leaves without effect.
 */
package app.web.client;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.telreto.android.R;
import com.telreto.android.feature.web.OvyWebView;
import com.telreto.android.feature.web.OvyWebViewActivity;
import com.telreto.android.caldero.OvyCaldeRoActivity;
import com.telreto.android.ui.OvyViewFlipper;

import app.velmemex.binding.ActivityVelmemexBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OvyBackPressCallback extends OnBackPressedCallback {

    /**
     * 0 selects the web view activity and any other value the flipper activity; host must be of
     * the matching class, or the cast in handleOnBackPressed throws.
     */
    public final int kind;

    public final AppCompatActivity host;

    public OvyBackPressCallback(AppCompatActivity activity, int kind) {
        super(true);
        this.kind = kind;
        this.host = activity;
    }

    // Kind 0 navigates the web view back, any other kind steps the merger flipper back
    @Override
    public final void handleOnBackPressed() {
        boolean wentBack = true;
        switch (this.kind) {
            case 0:
                OvyWebViewActivity webActivity = (OvyWebViewActivity) this.host;
                OvyWebView ovyWebView = webActivity.ovyWebView;
                // If the web view is not yet initialised, Intrinsics reports the uninitialised
                // property and throw null ends the method.
                if (ovyWebView != null) {
                    if (ovyWebView.webView.canGoBack()) {
                        ovyWebView.webView.goBack();
                    } else {
                        wentBack = false;
                    }
                    // With no history left, finishing the activity is the back action; otherwise
                    // goBack alone consumes the press.
                    if (!wentBack) {
                        webActivity.finish();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ovyWebView");
                throw null;
            default:
                OvyCaldeRoActivity mergerActivity = (OvyCaldeRoActivity) this.host;
                ActivityVelmemexBinding activityVelmemexBinding = mergerActivity.binding;
                if (activityVelmemexBinding != null) {
                    // Only child 1 steps back, to child 0, sliding in from the left and out to the
                    // right; at any other child the press does nothing.
                    if (((OvyViewFlipper) activityVelmemexBinding.viewFlipper).getDisplayedChild() == 1) {
                        ActivityVelmemexBinding activityVelmemexBinding2 = mergerActivity.binding;
                        if (activityVelmemexBinding2 != null) {
                            OvyViewFlipper viewFlipper = (OvyViewFlipper) activityVelmemexBinding2.viewFlipper;
                            // The animations are set before the change so that setDisplayedChild
                            // plays them.
                            viewFlipper.setInAnimation(viewFlipper.getContext(), R.anim.slide_from_left);
                            viewFlipper.setOutAnimation(viewFlipper.getContext(), R.anim.slide_to_right);
                            viewFlipper.setDisplayedChild(viewFlipper.getDisplayedChild() - 1);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
