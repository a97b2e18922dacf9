/*
 * Kotlin lambda with three behaviours for the social registration screen, chosen by a selector
 * fixed at construction. Selector 1 handles a Unit trigger: it shows a loading dialog, reads the
 * three consent switches, starts the social login with the stored token and builds the reactive
 * chain that contains a selector-0 instance. Selector 0 takes the logged-in Account2 and chains it
 * after syncPurchaseHistory. Any other selector takes an Account2 and navigates to onboarding or
 * the home pager. Every activity field read here is null-checked before use.
 */
package app.registration.social;

import app.account2.LoginRepository;
import app.account3.DismissDialogLambda;
import app.account.ObserverWrapper;
import app.cycle4.Account2;
import databinding.ActivityWelcomeRegistrationSocialBinding;
import app.velmemex.ui.LambdaDispatcher;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import app.dialog.ListItemStyleFactory;
import app.dispatch2.FunctionAdapter;
import app.loading.LoadingDialogFactory;
import app.loading.LoadingDialogHandle;
import app.subscription.SubscriptionInteractor;

import io.reactivex.Scheduler;

import kotlin.Unit;

import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import qj.h_2;
import qj.m_2;
import qj.q_2;

public final class RegistrationSocialLambda extends Lambda implements Function1 {
    /**
     * 0 and 1 select the first two branches; any other value runs the navigation branch.
     */
    public final int switching_field;
    /**
     * The activity whose fields each branch reads. A field that is still null throws
     * UninitializedPropertyAccessException, with the property name given in the message.
     */
    public final OvyRegistrationSocialActivity this$0;

    public RegistrationSocialLambda(OvyRegistrationSocialActivity ovyRegistrationSocialActivity, int i) {
        super(1);
        this.switching_field = i;
        this.this$0 = ovyRegistrationSocialActivity;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        OvyRegistrationSocialActivity this$0 = this.this$0;
        switch (this.switching_field) {
            case 0:
                Account2 it = (Account2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                SubscriptionInteractor subscriptionInteractor = this$0.socialAuthHelper;
                if (subscriptionInteractor != null) {
                    // Returns syncPurchaseHistory().b applied to bj.v_2.h(it), so the purchase
                    // sync is part of what branch 1 maps each login result through.
                    return subscriptionInteractor.syncPurchaseHistory().b(bj.v_2.h(it));
                }
                // Reached when socialAuthHelper is null; the message names subscriptionInteractor.
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionInteractor");
                throw null;
            case 1:
                Unit it2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                LoadingDialogFactory loadingDialogFactory = this$0.loadingDialogFactory;
                if (loadingDialogFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialogFactory");
                    throw null;
                }
                // The dialog is shown first so that its handle can be given to both the
                // LambdaDispatcher and the DismissDialogLambda further down the chain.
                LoadingDialogHandle createHandle = loadingDialogFactory.showLoadingDialog();
                // A null interactor throws with the name loginInteractor.
                LoginRepository loginRepository = this$0.interactor;
                if (loginRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginInteractor");
                    throw null;
                }
                String str = this$0.token;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("token");
                    throw null;
                }
                ActivityWelcomeRegistrationSocialBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The switches are read once, when this branch runs, so toggling them later does
                // not change this request.
                boolean newsOptIn = binding.switchRegistrationNewsletter.isChecked();
                ActivityWelcomeRegistrationSocialBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean privacyAccepted = binding2.switchRegistrationPrivacy.isChecked();
                ActivityWelcomeRegistrationSocialBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean termsAccepted = binding3.switchRegistrationTermsAndConditions.isChecked();
                // The argument order differs from the read order: terms, then privacy, then a
                // fixed false, then newsletter.
                bj.v_2 socialLogin = bj.RxAdapt.single(loginRepository.socialLogin(str, termsAccepted, privacyAccepted, false, newsOptIn));
                Scheduler mainScheduler = this$0.mainScheduler;
                if (mainScheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                    throw null;
                }
                // The login result is observed on the main scheduler before it is mapped by a new
                // selector-0 lambda, and again before the dialog handlers are attached.
                q_2 observeOn = socialLogin.i(mainScheduler);
                RegistrationSocialLambda registrationSocialLambda = new RegistrationSocialLambda(this$0, 0);
                FunctionAdapter functionAdapter = new FunctionAdapter(27, registrationSocialLambda);
                bj.v_2 map = new m_2(observeOn, functionAdapter, 0);
                Scheduler mainScheduler2 = this$0.mainScheduler;
                if (mainScheduler2 != null) {
                    h_2 map2 = new h_2(map.i(mainScheduler2), new ObserverWrapper(26, new LambdaDispatcher(23, createHandle, this$0)), 1);
                    DismissDialogLambda dismissDialogLambda = new DismissDialogLambda(createHandle, 2);
                    return new h_2(map2, new ObserverWrapper(27, dismissDialogLambda), 3);
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                throw null;
            default:
                Account2 account = (Account2) obj;
                Intrinsics.checkNotNullParameter(account, "account");
                int i = OvyUpgradeToOfflineActivity.STATIC_INIT;
                ListItemStyleFactory.hideKeyboard(this$0);
                // The keyboard is hidden in both cases. Incomplete accounts flush analytics and go
                // to onboarding; completed ones go straight to the home pager.
                if (!account.accountCompleted) {
                    this$0.getAnalytics().flush();
                    Navigator navigator = this$0.navigator;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    ((ActivityNavigator) navigator).openOnboarding();
                } else {
                    Navigator navigator2 = this$0.navigator;
                    if (navigator2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    ((ActivityNavigator) navigator2).openHomeViewPager();
                }
                return Unit.INSTANCE;
        }
    }
}
