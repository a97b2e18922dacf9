/*
 * Implements the registration screen's callbacks as one Function1 class, and classId picks the
 * body that invoke runs. Typed text arrives through setField, which stores the email or password
 * on the activity. validateInput checks text, and showFieldValidity enables the done button or
 * styles the email and password fields. Id 3 turns a submit event into a reactive chain: it
 * registers the account, passes the response through mappers, a TransactionCallback and a
 * TokenSaveLambda, syncs through an id-2 instance and attaches the loading-dialog handle. Id 4
 * navigates after registration. Each late-initialized activity field a body reads must already be
 * set, or that body throws UninitializedPropertyAccessException.
 */
package app.registration;

import android.widget.EditText;

import app.account.ObserverWrapper;
import app.account2.ResultConsumer;
import app.account2.ResultMapper;
import app.account2.SyncRepository;
import app.account2.TokenSaveLambda;
import app.velmemex.binding.RegistrationBinding;
import app.velmemex.ui.TransactionCallback;
import app.velmemex.ui.LambdaDispatcher;
import dialogs.CycleRangeDialogs;
import app.device.DeviceConfigurationProvider;
import app.dialog.ListItemStyleFactory;
import app.dispatch2.FunctionAdapter;
import app.loading.LoadingDialogFactory;
import app.loading.LoadingDialogHandle;
import app.mappers.ResponseMappers;
import app.di3.ActivityNavigator;
import app.di3.Navigator;
import app.account3.DismissDialogLambda;
import app.subscription.SubscriptionInteractor;
import app.cycle4.Account2;
import app.validation.FieldValidator;

import bj.u_2;
import bj.v_2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telreto.android.feature.offline.OvyUpgradeToOfflineActivity;
import com.telreto.android.feature.registration.OvyRegistrationActivity;
import com.telreto.android.io.model.receive.AccountResponse;
import com.telreto.android.io.model.send.Register;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qj.h_2;
import qj.m_2;
import qj.q_2;

public final class RegistrationLambda extends Lambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * Activity whose late-initialized fields and pending email and password strings the bodies
     * read; ids 5, 8, 11 and 13 upward write those strings through setField.
     */
    public final OvyRegistrationActivity activity;

    public RegistrationLambda(OvyRegistrationActivity ovyRegistrationActivity, int i) {
        super(1);
        this.classId = i;
        this.activity = ovyRegistrationActivity;
    }

    /**
     * Ids 0 and 9 require at least eight characters through validateMinLength(8, str), and every
     * other id uses validateText. The validator field is only checked for null, because both
     * checks are called on the FieldValidator class itself.
     */
    public final Boolean validateInput(String str) {
        int i = this.classId;
        OvyRegistrationActivity ovyRegistrationActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                if (ovyRegistrationActivity.validator != null) {
                    return Boolean.valueOf(FieldValidator.validateMinLength(8, str));
                }
                Intrinsics.throwUninitializedPropertyAccessException("validator");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter(str, "it");
                if (ovyRegistrationActivity.validator != null) {
                    return Boolean.valueOf(FieldValidator.validateText(str));
                }
                Intrinsics.throwUninitializedPropertyAccessException("validator");
                throw null;
            case 9:
                Intrinsics.checkNotNullParameter(str, "it");
                if (ovyRegistrationActivity.validator != null) {
                    return Boolean.valueOf(FieldValidator.validateMinLength(8, str));
                }
                Intrinsics.throwUninitializedPropertyAccessException("validator");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                if (ovyRegistrationActivity.validator != null) {
                    return Boolean.valueOf(FieldValidator.validateText(str));
                }
                Intrinsics.throwUninitializedPropertyAccessException("validator");
                throw null;
        }
    }

    public final void showFieldValidity(Boolean bool) {
        int i = this.classId;
        // i2 starts at 1, which marks the field's pending text as empty, and it drops to 0 once
        // that text has any characters.
        int i2 = 1;
        OvyRegistrationActivity ovyRegistrationActivity = this.activity;
        switch (i) {
            case 1:
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                RegistrationBinding registrationBinding = ovyRegistrationActivity.binding;
                if (registrationBinding != null) {
                    // Id 1 maps the combined validity straight onto the done button's enabled
                    // state; a null Boolean already threw at the checkNotNull above.
                    registrationBinding.done.setEnabled(booleanValue);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                int i3 = OvyRegistrationActivity.$stable;
                RegistrationBinding registrationBinding2 = ovyRegistrationActivity.binding;
                if (registrationBinding2 != null) {
                    EditText editText = registrationBinding2.email;
                    Intrinsics.checkNotNullExpressionValue(editText, "email");
                    ListItemStyleFactory styleFactory = ValidityStates.styleFactory;
                    if (ovyRegistrationActivity.pendingEmail.length() != 0) {
                        i2 = 0;
                    }
                    Intrinsics.checkNotNull(bool);
                    styleFactory.getClass();
                    // An empty pendingEmail shows EMPTY whatever the Boolean says; otherwise true
                    // gives VALID and false gives INVALID. For example, pendingEmail "x" with
                    // false gives INVALID. The style follows the stored pendingEmail, not the
                    // EditText, so setField must have written it first.
                    CycleRangeDialogs.applyStyle(ovyRegistrationActivity, editText, i2 != 0 ? ValidityStates.EMPTY : bool.booleanValue() ? ValidityStates.VALID : ValidityStates.INVALID);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int i4 = OvyRegistrationActivity.$stable;
                RegistrationBinding registrationBinding3 = ovyRegistrationActivity.binding;
                if (registrationBinding3 != null) {
                    EditText editText2 = registrationBinding3.password;
                    Intrinsics.checkNotNullExpressionValue(editText2, "password");
                    ListItemStyleFactory styleFactory2 = ValidityStates.styleFactory;
                    // Same mapping for the password field, keyed on pendingPassword; invoke
                    // reaches it with id 10.
                    if (ovyRegistrationActivity.pendingPassword.length() != 0) {
                        i2 = 0;
                    }
                    Intrinsics.checkNotNull(bool);
                    styleFactory2.getClass();
                    CycleRangeDialogs.applyStyle(ovyRegistrationActivity, editText2, i2 != 0 ? ValidityStates.EMPTY : bool.booleanValue() ? ValidityStates.VALID : ValidityStates.INVALID);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Ids 5 and 11 store the text as pendingEmail; id 8 and every id of 13 or more store it as
     * pendingPassword. A null string throws before anything is stored.
     */
    public final void setField(String str) {
        int i = this.classId;
        OvyRegistrationActivity ovyRegistrationActivity = this.activity;
        switch (i) {
            case 5:
                Intrinsics.checkNotNull(str);
                ovyRegistrationActivity.pendingEmail = str;
                return;
            case 8:
                Intrinsics.checkNotNull(str);
                ovyRegistrationActivity.pendingPassword = str;
                return;
            case 11:
                Intrinsics.checkNotNull(str);
                ovyRegistrationActivity.pendingEmail = str;
                return;
            default:
                Intrinsics.checkNotNull(str);
                ovyRegistrationActivity.pendingPassword = str;
                return;
        }
    }

    /**
     * The return type depends on the id: a Boolean for 0, 6, 9 and 12, a reactive chain for 2 and
     * 3, and Unit for all the others.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        OvyRegistrationActivity ovyRegistrationActivity = this.activity;
        switch (i) {
            case 0:
                return validateInput((String) obj);
            case 1:
                showFieldValidity((Boolean) obj);
                return unit;
            case 2:
                // Id 3 builds this step to run after registration. If formHelper is unset, it
                // throws an exception that names subscriptionInteractor. Otherwise it returns the
                // result of calling b on syncPurchaseHistory(), with v_2.h of the account as the
                // argument.
                Account2 userAccount = (Account2) obj;
                Intrinsics.checkNotNullParameter(userAccount, "it");
                SubscriptionInteractor subscriptionInteractor = ovyRegistrationActivity.formHelper;
                if (subscriptionInteractor != null) {
                    return subscriptionInteractor.syncPurchaseHistory().b(v_2.h(userAccount));
                }
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionInteractor");
                throw null;
            case 3:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                LoadingDialogFactory loadingDialogFactory = ovyRegistrationActivity.tracker;
                if (loadingDialogFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialogFactory");
                    throw null;
                }
                // The dialog is shown before the request is built, and this handle is the one
                // passed to both handlers at the end of the chain.
                LoadingDialogHandle createHandle = loadingDialogFactory.showLoadingDialog();
                SyncRepository syncRepository = ovyRegistrationActivity.settingsHelper;
                if (syncRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationInteractor");
                    throw null;
                }
                String str = ovyRegistrationActivity.pendingEmail;
                String str2 = ovyRegistrationActivity.pendingPassword;
                RegistrationBinding registrationBinding = ovyRegistrationActivity.binding;
                if (registrationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The newsletter opt-in is read from the switch once, at submit time.
                Boolean valueOf = Boolean.valueOf(registrationBinding.switchRegistrationNewsletter.isChecked());
                Intrinsics.checkNotNullParameter(str, "email");
                Intrinsics.checkNotNullParameter(str2, "password");
                // The device values come from DeviceConfigurationProvider: two static getters and
                // one instance getter on the repository's deviceConfig, plus the Firebase
                // instance-ID token for the default app.
                DeviceConfigurationProvider deviceConfigurationProvider = syncRepository.deviceConfig;
                String deviceModel = DeviceConfigurationProvider.getTimezone();
                String deviceOs = DeviceConfigurationProvider.getLocale();
                String token = FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken();
                String deviceId = deviceConfigurationProvider.getSignedContractVersion();
                // Register receives an empty string first, then email, password, deviceModel,
                // deviceOs, token, deviceId and the opt-in, in that order.
                Register register = new Register("", str, str2, deviceModel, deviceOs, token, deviceId, valueOf);
                // bj.RxAdapt.single adapts the API call to v_2, and each following step wraps the
                // one built before it.
                v_2<AccountResponse> registerRequest = bj.RxAdapt.single(syncRepository.api.register(register));
                ResultMapper responseMapper = new ResultMapper(0, ResponseMappers.accountResponse);
                m_2 mappedResponse = new m_2(registerRequest, responseMapper, 1);
                // The credentials stage keeps the email and password captured above, so later
                // changes to the activity fields do not alter this request.
                TransactionCallback credentialsLambda = new TransactionCallback(syncRepository, str, str2, 16);
                ResultMapper credentialsMapper = new ResultMapper(1, credentialsLambda);
                m_2 mappedCredentials = new m_2(mappedResponse, credentialsMapper, 0);
                TokenSaveLambda tokenSaveLambda = new TokenSaveLambda(syncRepository, 1);
                ResultConsumer resultConsumer = new ResultConsumer(2, tokenSaveLambda);
                v_2 registered = new h_2(mappedCredentials, resultConsumer, 3);
                io.reactivex.Scheduler mainScheduler = ovyRegistrationActivity.mainScheduler;
                if (mainScheduler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                    throw null;
                }
                // The chain is switched to mainScheduler after the token stage and again after the
                // sync stage. Each switch reads the field, so a null scheduler throws before any
                // chain is returned.
                q_2 observedRegistration = registered.i(mainScheduler);
                // A fresh instance with id 2 supplies the purchase-history sync step for the
                // registered account.
                RegistrationLambda subscriptionSync = new RegistrationLambda(ovyRegistrationActivity, 2);
                FunctionAdapter syncAdapter = new FunctionAdapter(25, subscriptionSync);
                v_2 synced = new m_2(observedRegistration, syncAdapter, 0);
                io.reactivex.Scheduler mainScheduler2 = ovyRegistrationActivity.mainScheduler;
                if (mainScheduler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainScheduler");
                    throw null;
                }
                q_2 observedSync = synced.i(mainScheduler2);
                // A failure is handled on the main scheduler with the dialog handle and activity.
                LambdaDispatcher successDispatcher = new LambdaDispatcher(22, createHandle, ovyRegistrationActivity);
                ObserverWrapper successHandler = new ObserverWrapper(22, successDispatcher);
                h_2 withSuccess = new h_2(observedSync, successHandler, 1);
                // createHandle goes to both the LambdaDispatcher and the DismissDialogLambda, so
                // both later stages work on the dialog opened above.
                DismissDialogLambda dismissDialogLambda = new DismissDialogLambda(createHandle, 1);
                ObserverWrapper dismissHandler = new ObserverWrapper(23, dismissDialogLambda);
                // The chain is returned to the caller, and this method never calls subscribe on
                // it.
                return new h_2(withSuccess, dismissHandler, 3);
            case 4:
                Account2 userAccount2 = (Account2) obj;
                Intrinsics.checkNotNullParameter(userAccount2, "account");
                int i5 = OvyUpgradeToOfflineActivity.$stable;
                // The keyboard is hidden before either navigation happens.
                ListItemStyleFactory.hideKeyboard(ovyRegistrationActivity);
                // If accountCompleted is true, the home pager opens with no analytics call. If it
                // is false, trackRegistration is recorded first and then onboarding opens.
                if (userAccount2.accountCompleted) {
                    // The navigator must be an ActivityNavigator, or the cast below throws
                    // ClassCastException.
                    Navigator navigator = ovyRegistrationActivity.navigator;
                    if (navigator != null) {
                        ((ActivityNavigator) navigator).openHomeViewPager();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                } else {
                    ovyRegistrationActivity.getAnalytics().trackRegistration();
                    Navigator navigator2 = ovyRegistrationActivity.navigator;
                    if (navigator2 != null) {
                        ((ActivityNavigator) navigator2).openOnboarding();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                }
                return unit;
            case 5:
                setField((String) obj);
                return unit;
            case 6:
                return validateInput((String) obj);
            case 7:
                showFieldValidity((Boolean) obj);
                return unit;
            case 8:
                setField((String) obj);
                return unit;
            case 9:
                return validateInput((String) obj);
            case 10:
                showFieldValidity((Boolean) obj);
                return unit;
            case 11:
                setField((String) obj);
                return unit;
            case 12:
                return validateInput((String) obj);
            default:
                setField((String) obj);
                return unit;
        }
    }
}
