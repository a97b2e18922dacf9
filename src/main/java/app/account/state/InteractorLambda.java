/*
 * Holds small one-argument functions for reactive chains around login, account sync,
 * subscriptions, redeem codes and the delete-account dialog. They map text or responses to values,
 * turn text into Boolean checks, or log and return Unit or an empty Completable. Each shared
 * instance fixes its kind when it is built, and invoke switches on that kind, so the same object
 * always runs the same body. Most bodies first cast the argument and then reject null with
 * checkNotNullParameter, which throws NullPointerException naming the parameter.
 */
package app.account.state;

import android.content.DialogInterface;

import app.cycle4.Account2;
import app.cycle4.CycleDay;
import app.cycle4.ImageSyncQueue;
import app.logging.AppConfig;

import com.telreto.android.io.model.CurrentCycle;
import com.telreto.android.io.model.receive.AccountResponse;
import com.telreto.android.io.model.receive.AccountResponseKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.SearchCloseListener;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import com.android.billingclient.api.BillingClient;

import billing.PurchaseHistorySource;

import util.OptionalValue;

import timber.log.Timber;

import app.validation.InputValidator;

/* One function object per kind; the kind selects which body runs. */
public final class InteractorLambda extends Lambda implements Function1 {
    /**
     * The names are shifted by one: INSTANCE is kind 0 and each INSTANCE_n is kind n + 1, so
     * INSTANCE_8, for example, runs kind 9.
     */
    public static final InteractorLambda INSTANCE = new InteractorLambda(0);
    public static final InteractorLambda INSTANCE_0 = new InteractorLambda(1);
    public static final InteractorLambda INSTANCE_1 = new InteractorLambda(2);
    public static final InteractorLambda INSTANCE_10 = new InteractorLambda(11);
    public static final InteractorLambda INSTANCE_11 = new InteractorLambda(12);
    public static final InteractorLambda INSTANCE_12 = new InteractorLambda(13);
    public static final InteractorLambda INSTANCE_13 = new InteractorLambda(14);
    public static final InteractorLambda INSTANCE_14 = new InteractorLambda(15);
    public static final InteractorLambda INSTANCE_15 = new InteractorLambda(16);
    public static final InteractorLambda INSTANCE_16 = new InteractorLambda(17);
    public static final InteractorLambda INSTANCE_17 = new InteractorLambda(18);
    public static final InteractorLambda INSTANCE_18 = new InteractorLambda(19);
    public static final InteractorLambda INSTANCE_19 = new InteractorLambda(20);
    public static final InteractorLambda INSTANCE_2 = new InteractorLambda(3);
    public static final InteractorLambda INSTANCE_20 = new InteractorLambda(21);
    public static final InteractorLambda INSTANCE_21 = new InteractorLambda(22);
    public static final InteractorLambda INSTANCE_22 = new InteractorLambda(23);
    public static final InteractorLambda INSTANCE_23 = new InteractorLambda(24);
    public static final InteractorLambda INSTANCE_24 = new InteractorLambda(25);
    public static final InteractorLambda INSTANCE_25 = new InteractorLambda(26);
    public static final InteractorLambda INSTANCE_26 = new InteractorLambda(27);
    public static final InteractorLambda INSTANCE_27 = new InteractorLambda(28);
    public static final InteractorLambda INSTANCE_28 = new InteractorLambda(29);
    public static final InteractorLambda INSTANCE_3 = new InteractorLambda(4);
    public static final InteractorLambda INSTANCE_4 = new InteractorLambda(5);
    public static final InteractorLambda INSTANCE_5 = new InteractorLambda(6);
    public static final InteractorLambda INSTANCE_6 = new InteractorLambda(7);
    public static final InteractorLambda INSTANCE_7 = new InteractorLambda(8);
    public static final InteractorLambda INSTANCE_8 = new InteractorLambda(9);
    public static final InteractorLambda INSTANCE_9 = new InteractorLambda(10);
    /** The redeem-code screen's text mapper: the typed text as a String (kind 9). */
    public static final InteractorLambda TEXT_MAPPER = INSTANCE_8;
    /** The redeem-code screen's check: a code of six characters or more (kind 10). */
    public static final InteractorLambda RESULT_MAPPER = INSTANCE_9;
    /**
     * Set once at construction and read on every invoke. Values 0 to 28 select their own case, and
     * any other value, including 29, runs the default ImageSyncQueue body.
     */
    public final int kind;

    /**
     * super(1) records the single argument that Function1 takes.
     */
    public InteractorLambda(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * The argument is cast to the type the kind expects before anything else, so a value of
     * another type throws ClassCastException. Kinds that only log ignore the argument entirely.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The incoming event's contents are ignored and a fresh event built with true is
            // returned; kind 1 builds one with false from a Unit signal.
            case 0: {
                LoginUiEvent loginUiEvent = (LoginUiEvent) obj;
                Intrinsics.checkNotNullParameter(loginUiEvent, "it");
                return new LoginUiEvent(true);
            }
            case 1:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return new LoginUiEvent(false);
            // Kinds 2 to 5 and 9 all convert text to a String and differ only in the parameter
            // name given to the null check.
            case 2: {
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return charSequence.toString();
            }
            case 3: {
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return charSequence.toString();
            }
            case 4: {
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "obj");
                return charSequence.toString();
            }
            case 5: {
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "obj");
                return charSequence.toString();
            }
            // An absent current cycle maps to a new empty ArrayList rather than null; a present
            // one yields its cycle ranges.
            case 6: {
                OptionalValue optionalValue = (OptionalValue) obj;
                Intrinsics.checkNotNullParameter(optionalValue, "it");
                if (optionalValue.isPresent()) {
                    return ((CurrentCycle) optionalValue.get()).getCycleRanges();
                }
                return new ArrayList();
            }
            // True for any text of at least one character, so whitespace alone counts as entered.
            case 7: {
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return Boolean.valueOf(charSequence.length() > 0);
            }
            case 8: {
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                AppConfig appConfig = AppConfig.config;
                // AppConfig.config must be set first; while it is still null,
                // throwUninitializedPropertyAccessException throws before any validation.
                if (appConfig != null) {
                    // The validator is touched only so that a null field fails with
                    // NullPointerException; validate itself is called statically with 4 and the
                    // text.
                    appConfig.inputValidator.getClass();
                    return Boolean.valueOf(InputValidator.validate(4, charSequence.toString()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("config");
                // Never reached, since the call above always throws.
                throw null;
            }
            case 9: {
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "it");
                return charSequence.toString();
            }
            case 10: {
                String str = (String) obj;
                // A null string throws here. Otherwise "ABC123" (length 6) gives true and "ABC12"
                // (length 5) gives false.
                Intrinsics.checkNotNull(str);
                return Boolean.valueOf(str.length() >= 6);
            }
            // Kinds 11, 15 and 16 log under a screen tag and return Unit, so they fit a callback
            // whose result is ignored.
            case 11: {
                Throwable error = (Throwable) obj;
                // Timber.tag applies only to the next log call, so it must stay directly before
                // Timber.e.
                Timber.tag("SubscribeFragment");
                Timber.e(error, "Error on restore");
                return Unit.INSTANCE;
            }
            // Kinds 12 and 13 log and then return CompletableEmpty, which completes at once, so a
            // chain using this as its error fallback goes on as if the step had succeeded.
            case 12: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Timber.tag("SubscriptionInteractor");
                Timber.e(error, "Error in queuePurchaseHistory()");
                return CompletableEmpty.INSTANCE;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Timber.tag("SubscriptionInteractor");
                Timber.e(error, "Error in sendPurchasesFromQueue()");
                return CompletableEmpty.INSTANCE;
            }
            case 14: {
                BillingClient taskSource = (BillingClient) obj;
                Intrinsics.checkNotNullParameter(taskSource, "it");
                // Single.create does nothing until subscribed; each subscriber then runs a
                // PurchaseHistorySource against the given billing client.
                return Single.create(new PurchaseHistorySource(taskSource));
            }
            case 15: {
                Throwable error = (Throwable) obj;
                Timber.tag("RedeemGiftFragment");
                Timber.e(error, "Error sending to play buy screen");
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable error = (Throwable) obj;
                Timber.tag("SubscribeFragment");
                Timber.e(error, "Error on subscribe subscriptionDetailsCache");
                return Unit.INSTANCE;
            }
            // Only checks that a dialog was passed and does nothing with it.
            case 17:
                Intrinsics.checkNotNullParameter((DialogInterface) obj, "it");
                return Unit.INSTANCE;
            // Kinds 18, 21, 22, 23, 25 and 27 never read their argument and only write an info
            // line.
            case 18: {
                Timber.tag("OfflineInteractorUtils");
                Timber.i("Downloading days");
                return Unit.INSTANCE;
            }
            case 19:
                // Logs with no explicit tag, unlike the other logging kinds.
                Timber.e((Throwable) obj);
                return Unit.INSTANCE;
            // Kind 20 returns the converted account itself, for a map step. Kind 24 wraps the same
            // result in Single.just, for a step that must return a Single.
            case 20: {
                AccountResponse accountResponse = (AccountResponse) obj;
                Intrinsics.checkNotNullParameter(accountResponse, "it");
                return AccountResponseKt.toAccount(accountResponse);
            }
            case 21: {
                Timber.tag("OfflineInteractor");
                Timber.i("Downloading account");
                return Unit.INSTANCE;
            }
            case 22: {
                Timber.tag("OfflineInteractor");
                Timber.i("Downloading images");
                return Unit.INSTANCE;
            }
            case 23: {
                Timber.tag("OfflineInteractor");
                Timber.i("Get account");
                return Unit.INSTANCE;
            }
            case 24: {
                AccountResponse accountResponse = (AccountResponse) obj;
                Intrinsics.checkNotNullParameter(accountResponse, "it");
                return Single.just(AccountResponseKt.toAccount(accountResponse));
            }
            case 25: {
                Timber.tag("OfflineInteractor");
                Timber.i("Syncing from backend after reset");
                return Unit.INSTANCE;
            }
            case 26: {
                CycleDay cycleDay = (CycleDay) obj;
                Intrinsics.checkNotNullParameter(cycleDay, "it");
                String localDate = cycleDay.date.toString();
                // Throws if the date's toString gives null, so callers always receive a String.
                Intrinsics.checkNotNullExpressionValue(localDate, "toString(...)");
                return localDate;
            }
            case 27: {
                Timber.tag("OfflineInteractor");
                Timber.i("Syncing from backend");
                return Unit.INSTANCE;
            }
            // Identity mapping that only adds a null check on the account.
            case 28: {
                Account2 account = (Account2) obj;
                Intrinsics.checkNotNullParameter(account, "it");
                return account;
            }
            // Kind 29, and any kind outside 0 to 28, takes the image out of an image sync queue
            // entry.
            default: {
                ImageSyncQueue imageSyncQueue = (ImageSyncQueue) obj;
                Intrinsics.checkNotNullParameter(imageSyncQueue, "it");
                return imageSyncQueue.image;
            }
        }
    }

    /** The delete-account dialog's checks: a reason was entered (kind 7), the password is valid (kind 8). */
    public static final InteractorLambda reasonMapper = INSTANCE_6;
    public static final InteractorLambda passwordMapper = INSTANCE_7;

    /** Logs the error of a failed account reset (kind 19). */
    public static final InteractorLambda resetFailed = INSTANCE_18;
}
