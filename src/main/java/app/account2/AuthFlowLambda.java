/*
 * Holds the steps of the login flow as one Function1 whose branch is picked by the case index
 * given at construction. Each branch reads its collaborators from the LoginRepository it was built
 * with. Case 4, and any index above 3, turns a LoginResponse into the token-login chain. Case 1
 * starts the day sync and attaches a case-0 instance that empties the "auth" preferences. Case 3
 * checks the account's purpose and, when needed, patches it, using a case-2 instance to map the
 * server reply into an Account2.
 */
package app.account2;

import android.content.SharedPreferences;

import app.account.state.InteractorLambda;
import app.velmemex.ui.TransactionCallback;
import app.cycle4.Account2;
import app.database.LocalDatabase;
import app.util.TaskRunner;
import com.telreto.android.EuOvyApplication;
import com.telreto.android.io.model.AccountData;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.AccountResponse;
import com.telreto.android.io.model.receive.AccountResponseKt;
import com.telreto.android.io.model.receive.LoginResponse;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import rx.single.SinglePeek;
import rx.single.SingleTransform;

import java.util.ArrayList;

public final class AuthFlowLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and onLoginResponse. Values 0 to 3 have their own branches, and
     * every other value, such as the 5 used by socialLogin, runs the LoginResponse branch.
     */
    public final int $case;
    public final LoginRepository this$0;

    public AuthFlowLambda(LoginRepository repository, int i) {
        super(1);
        this.$case = i;
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$case) {
            case 0:
                Throwable e = (Throwable) obj;
                // Case 0 ignores the Throwable and empties the whole "auth" preferences file (mode
                // 0 is private), which is the same file TokenSaveLambda writes the token into.
                SharedPreferences sharedPrefs = this.this$0.authHandler.context.getSharedPreferences("auth", 0);
                sharedPrefs.edit().clear().apply();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Case 1 casts its input to Unit, so it must follow a step that yields Unit; any
                // other value fails the cast.
                Single sync = ((OfflineRepository) this.this$0.offlineInteractor).syncDays();
                LoginRepository repository = this.this$0;
                AuthFlowLambda onError = new AuthFlowLambda(repository, 0);
                // The case-0 lambda casts whatever ResultConsumer forwards to it to Throwable, so
                // any other value reaching it would fail that cast.
                return new SinglePeek(sync, new ResultConsumer(0, onError), 1);
            case 2:
                AccountResponse response = (AccountResponse) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                LocalDatabase localDatabase = this.this$0.database;
                Intrinsics.checkNotNullParameter(localDatabase, "<this>");
                // The Account2 is built before the transaction, so the same object is handed to
                // the transaction callback and then returned.
                Account2 account = AccountResponseKt.toAccount(response);
                TaskRunner.transaction(localDatabase, new TransactionCallback(localDatabase, account, response, 18));
                // The mapped account is returned rather than the raw response, so the next step
                // receives an Account2.
                return account;
            case 3:
                Account2 current = (Account2) obj;
                Intrinsics.checkNotNullParameter(current, "account");
                // Example: with configured purposes [P] and account purpose Q, a PATCH sets P.
                // With [P, R] or an empty list and purpose Q, or with any account whose purpose is
                // already listed, the account is returned unchanged.
                java.util.List<Purpose> purposes = ((EuOvyApplication) this.this$0.appConfig).getPurposes();
                // A PATCH is sent only when the account's purpose is not among the configured
                // purposes and exactly one purpose is configured, which the account then gets.
                if (!CollectionsKt.contains(purposes, current.purpose) && purposes.size() == 1) {
                    // -33 marks every argument except the purpose as defaulted
                    Single<AccountResponse> patchRequest = this.this$0.api.patchMyAccount(new AccountData(null, null, null, null, null, purposes.get(0), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
                    LoginRepository loginRepository = this.this$0;
                    AuthFlowLambda accountMapper = new AuthFlowLambda(loginRepository, 2);
                    // The reply is mapped and stored by the case-2 lambda, and
                    // InteractorLambda.INSTANCE_19 is attached through ResultConsumer case 1.
                    return new SinglePeek(new SingleTransform(patchRequest, new ResultCastFunction(29, accountMapper), 1), new ResultConsumer(1, InteractorLambda.INSTANCE_19), 1);
                }
                // Wrapping in Single.just gives both branches the same Single return type.
                return Single.just(current);
            case 4:
                return onLoginResponse((LoginResponse) obj);
            default:
                return onLoginResponse((LoginResponse) obj);
        }
    }

    /**
     * Both branches require a non-null token, since the check throws on null, and both delegate to
     * LoginRepository.loginWithToken with the captured repository.
     */
    public final SingleTransform onLoginResponse(LoginResponse response) {
        switch (this.$case) {
            case 4: {
                Intrinsics.checkNotNullParameter(response, "it");
                String token = response.token;
                Intrinsics.checkNotNullExpressionValue(token, "token");
                return LoginRepository.loginWithToken(this.this$0, token);
            }
            default: {
                Intrinsics.checkNotNullParameter(response, "it");
                String token = response.token;
                Intrinsics.checkNotNullExpressionValue(token, "token");
                return LoginRepository.loginWithToken(this.this$0, token);
            }
        }
    }
}
