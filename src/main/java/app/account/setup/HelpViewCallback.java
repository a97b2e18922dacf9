/*
 * Declares a single callback that receives a HowCanOvyHelpMeView.
 */
package app.account.setup;

import com.telreto.android.feature.account.HowCanOvyHelpMeView;

public interface HelpViewCallback {
    void attach(HowCanOvyHelpMeView p0);
}
