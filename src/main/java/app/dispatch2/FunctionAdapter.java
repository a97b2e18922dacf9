package app.dispatch2;

import com.telreto.android.feature.home.OvyHomeViewPagerActivity;
import com.telreto.android.feature.login.OvyLoginActivity;
import com.telreto.android.feature.login.forgotpassword.OvyForgotPasswordActivity;
import com.telreto.android.feature.registration.OvyRegistrationActivity;
import com.telreto.android.feature.registration.social.OvyRegistrationSocialActivity;
import com.telreto.android.feature.settings.welsavo.OvyWelsaVoActivity;
import com.telreto.android.feature.settings.deleteaccount.OvyDeleteAccountActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.account.state.LoginAction;
import app.account.state.LoginState;
import app.account.state.LoginUiEvent;

import io.reactivex.functions.Function;

import reactive.ReactiveResult;
import reactive.ReactiveSource;
import reactive.ReactiveStream;

/**
 * Adapts a Function1 to the mapping Function interface and casts the result to the type that kind
 * expects. A result of another type throws a ClassCastException here.
 */
public final class FunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        // kind 0 to 28 each has its own case. Every other value reaches the default branch, which
        // casts to Boolean.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The cast only checks the list type. The element type is not checked.
                return (List) function1.invoke(obj);
            case 1: {
                // This static field is read but its value is never used. Reading it may force the
                // activity class to load.
                int i = OvyHomeViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveResult) function1.invoke(obj);
            }
            case 2: {
                int i = OvyHomeViewPagerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveSource) function1.invoke(obj);
            }
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveStream) function1.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (LoginAction) function1.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveStream) function1.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveStream) function1.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (LoginUiEvent) function1.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveStream) function1.invoke(obj);
            case 9: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Cases 9 and 10 cast the same way and differ only in the number the caller
                // passes.
                return (LoginState) function1.invoke(obj);
            }
            case 10: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (LoginState) function1.invoke(obj);
            }
            case 11: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 12: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 13: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 14: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 15: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A null result passes the cast, so callers can get null here.
                return (String) function1.invoke(obj);
            }
            case 16: {
                int i = OvyLoginActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (String) function1.invoke(obj);
            }
            case 17: {
                int i = OvyForgotPasswordActivity.defaultValue;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (String) function1.invoke(obj);
            }
            case 18: {
                int i = OvyRegistrationActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveSource) function1.invoke(obj);
            }
            case 19: {
                int i = OvyRegistrationActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 20: {
                int i = OvyRegistrationActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 21: {
                int i = OvyRegistrationActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 22: {
                int i = OvyRegistrationActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (Boolean) function1.invoke(obj);
            }
            case 23: {
                int i = OvyRegistrationActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (String) function1.invoke(obj);
            }
            case 24: {
                int i = OvyRegistrationActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (String) function1.invoke(obj);
            }
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveSource) function1.invoke(obj);
            case 26: {
                int i = OvyRegistrationSocialActivity.initialFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveSource) function1.invoke(obj);
            }
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ReactiveSource) function1.invoke(obj);
            case 28: {
                int i = OvyWelsaVoActivity.initialFlag;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Case 28 returns a List, like case 0.
                return (List) function1.invoke(obj);
            }
            default: {
                int i = OvyDeleteAccountActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Any unknown kind ends up here as a Boolean cast, so a mismatched kind fails only
                // when a result of another type comes back.
                return (Boolean) function1.invoke(obj);
            }
        }
    }
}
