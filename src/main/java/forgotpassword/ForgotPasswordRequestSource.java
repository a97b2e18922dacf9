/*
 * Builds the forgot-password request as a Single for the view model's current email. An instance
 * made with id 0 opens a loading dialog through Single.using and delegates to a second instance
 * with id 1, which sends the request, emits the email on completion and passes failures to the
 * error handler on the view model's scheduler.
 */
package forgotpassword;

import com.telreto.android.io.model.send.ForgotPassword;

import consumers.SharedConsumer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.account2.OvyApiHolder;

public final class ForgotPasswordRequestSource implements Function {
    public final int id;
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordRequestSource(ForgotPasswordViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 is the outer wrapper; any nonzero id is the inner builder, and in that role the
        // dialog passed in as obj is not used.
        int i = this.id;
        ForgotPasswordViewModel forgotPasswordViewModel = this.viewModel;
        if (i != 0) {
            String email = forgotPasswordViewModel.email;
            OvyApiHolder apiHolder = forgotPasswordViewModel.apiHolder;
            ForgotPassword password = new ForgotPassword(email);
            Completable request = apiHolder.api.forgotPassword(password);
            // The email is read when apply runs, so later changes affect only later requests; a
            // null email throws here, and Single.using reports that as an error to the subscriber.
            String completionValue = forgotPasswordViewModel.email;
            if (completionValue == null) {
                throw new NullPointerException("completionValue is null");
            }
            // Emits the email once the request completes.
            Single scheduled = request.toSingleDefault(completionValue).observeOn(forgotPasswordViewModel.scheduler);
            ErrorConsumer errorConsumer = new ErrorConsumer(forgotPasswordViewModel.errorHandler, 0);
            return scheduled.doOnError(errorConsumer);
        }
        // Keeps the loading dialog as a resource for the whole request.
        return Single.using(new ProviderCallable(forgotPasswordViewModel.loadingDialogFactory, 0), new ForgotPasswordRequestSource(forgotPasswordViewModel, 1), new SharedConsumer(0));
    }
}
