/*
 * Holds one Function1 class whose integer index selects among small mappings used by reactive
 * streams and callbacks. These include type tests, error logging, fallbacks, format conversions,
 * login result wrapping and input validation. The public constants are shared singletons, one per
 * index. invoke dispatches on the index and sometimes calls the helpers logError,
 * logDuplicateCheck or validateInput. Each helper branches on the same index again. Because of
 * this, several indices reach a helper branch that does nothing, and their call simply returns
 * Unit.
 */
package app.dailylog.view;

import app.account.state.Failure;
import app.account.state.FailureAlreadyLoggedIn;
import app.account.state.LoginAction;
import app.account.state.LoginUiEvent;
import app.account.state.Success;
import app.cycle4.Account2;
import app.dispatch.EntryHandler;
import app.loading.Dismissable;
import app.loading.LoadingDialogHandle;
import logs.LogFactory;
import logging.Logger2;
import app.logging.AppConfig;
import app.mapping.ResultMapper;
import app.network.retrofit.ApiErrorException;
import io.reactivex.Observable;
import app.subscription.SubscriptionPlans;
import app.validation.InputValidator;
import com.telreto.android.feature.velmemex.ovulationtest.OvyOvulationTestEntry;
import com.telreto.android.io.model.Day;
import com.telreto.android.io.model.receive.AccountResponse;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Shared lambda body; the index selects which behaviour runs.
public final class SwitchLambda extends Lambda implements Function1 {
   /**
    * Each constant is a stateless, reusable instance. The number passed in is the only thing that
    * separates their behaviour in invoke.
    */
   public static final SwitchLambda IS_OVULATION_TEST_ROW = new SwitchLambda(0);
   public static final SwitchLambda IS_OVULATION_TEST_ENTRY = new SwitchLambda(1);
   public static final SwitchLambda LOG_DAILY_LOG_ERROR = new SwitchLambda(2);
   public static final SwitchLambda GET_IDENTIFIER = new SwitchLambda(3);
   /**
    * Index 4 reaches logError's default branch, so the error is consumed without being logged.
    */
   public static final SwitchLambda IGNORE_ERROR = new SwitchLambda(4);
   public static final SwitchLambda DAYS_TO_LIST = new SwitchLambda(5);
   public static final SwitchLambda DISMISS_LOADING = new SwitchLambda(6);
   public static final SwitchLambda IS_NOT_EMPTY = new SwitchLambda(7);
   public static final SwitchLambda LOG_VELMEMEX_CHANGED_ERROR = new SwitchLambda(8);
   public static final SwitchLambda FALLBACK_SUBSCRIPTION_PLAN = new SwitchLambda(9);
   public static final SwitchLambda LOG_DUPLICATES_NEEDED = new SwitchLambda(10);
   public static final SwitchLambda LOG_DUPLICATES_ERROR = new SwitchLambda(11);
   public static final SwitchLambda LOG_VALIDATE_PURCHASES_ERROR = new SwitchLambda(12);
   public static final SwitchLambda LOG_AUTO_ENTRY_ERROR = new SwitchLambda(13);
   /**
    * Index 15 also falls to logError's default branch and discards the error silently.
    */
   public static final SwitchLambda SWALLOW_ERROR = new SwitchLambda(15);
   public static final SwitchLambda IGNORE_ACCOUNT_RESPONSE = new SwitchLambda(16);
   public static final SwitchLambda SKIP_ACCOUNT_RESPONSE = new SwitchLambda(17);
   public static final SwitchLambda DROP_ACCOUNT_RESPONSE = new SwitchLambda(18);
   public static final SwitchLambda DISCARD_ACCOUNT_RESPONSE = new SwitchLambda(19);
   public static final SwitchLambda MAP_SUBMIT_RESULT = new SwitchLambda(20);
   public static final SwitchLambda TO_SUCCESS = new SwitchLambda(21);
   public static final SwitchLambda TO_FAILURE = new SwitchLambda(22);
   public static final SwitchLambda TO_LOGIN_ACTION = new SwitchLambda(23);
   public static final SwitchLambda TO_STRING = new SwitchLambda(24);
   public static final SwitchLambda VALIDATE_LENGTH = new SwitchLambda(25);
   public static final SwitchLambda VALIDATE_INPUT = new SwitchLambda(26);
   public static final SwitchLambda CHECK_LENGTH = new SwitchLambda(27);
   /**
    * Index 28 reaches logDuplicateCheck's default branch, so the Boolean is dropped without a log
    * line.
    */
   public static final SwitchLambda IGNORE_DUPLICATES_NEEDED = new SwitchLambda(28);
   public static final SwitchLambda CHECK_INPUT = new SwitchLambda(29);
   public final int index;

   public SwitchLambda(int i) {
        super(1);
        this.index = i;
    
   }

   /**
    * Only index 10 writes a debug line, for example "Removing duplicates needed: true". Index 28
    * shares this entry point but logs nothing.
    */
   public final void logDuplicateCheck(Boolean it) {
      switch(this.index) {
         case 10:
            Logger2 logger = LogFactory.logger;
            logger.setTag("OvyHomeViewPagerActivity");
            logger.debug("Removing duplicates needed: " + it);
            break;
         default:
            break;
      }
   }

   /**
    * Logs only for indices 2, 8, 11, 12 and 13. Index 2 records the bare exception, while the
    * others attach a fixed message. Indices 4 and 15 do nothing here.
    */
   public final void logError(Throwable err) {
      Logger2 logger;
      switch(this.index) {
         case 2:
            logger = LogFactory.logger;
            logger.setTag("OvyDailyLogActivity");
            logger.logException(err);
            break;
         case 8:
            logger = LogFactory.logger;
            logger.setTag("OvyHomeViewPagerActivity");
            logger.logError(err, "Error subscribing to velmemex changed");
            break;
         case 11:
            logger = LogFactory.logger;
            logger.setTag("OvyHomeViewPagerActivity");
            logger.logError(err, "Error while removing thyroid hormones duplicates");
            break;
         case 12:
            logger = LogFactory.logger;
            logger.setTag("OvyHomeViewPagerActivity");
            logger.logError(err, "Validate purchases failed");
            break;
         case 13:
            logger = LogFactory.logger;
            logger.setTag("OvyHomeViewPagerActivity");
            logger.logError(err, "Error doAutoEntry for thyroid hormones");
            break;
         default:
            break;
      }
   }

   /**
    * Indices 25 and 27 call the two-argument validate with 4 and the text. Index 26 and every
    * other index use the one-argument form. Each branch first requires AppConfig.instance to be
    * set.
    */
   public final Boolean validateInput(String it) {
      Object result;
      AppConfig config;
      switch(this.index) {
         case 25:
            config = AppConfig.instance;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("config");
            }

            // getClass() only dereferences inputValidator. A null validator therefore fails with
            // NullPointerException before the static validate is reached.
            config.inputValidator.getClass();
            result = InputValidator.validate(4, it);
            break;
         case 26:
            config = AppConfig.instance;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("config");
            }

            config.inputValidator.getClass();
            result = InputValidator.validate(it);
            break;
         case 27:
            config = AppConfig.instance;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("config");
            }

            config.inputValidator.getClass();
            result = InputValidator.validate(4, it);
            break;
         default:
            config = AppConfig.instance;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("config");
            }

            config.inputValidator.getClass();
            result = InputValidator.validate(it);
      }

      return (Boolean)result;
   }

   @Override
   public Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      Object result;
      switch(this.index) {
         case 0:
            // Indices 0 and 1 are type tests that return a boxed Boolean, suited to filtering
            // children or entries.
            result = (Boolean)(p1 instanceof OvulationTestRowView);
            break;
         case 1:
            result = (Boolean)(p1 instanceof OvyOvulationTestEntry);
            break;
         case 2:
            logError((Throwable)p1);
            result = unit;
            break;
         case 3:
            IdentifiedItem item = (IdentifiedItem)p1;
            Intrinsics.checkNotNullParameter(item, "it");
            // Returns the identifier of the wrapped value, not of the IdentifiedItem itself.
            result = item.value.getIdentifier();
            break;
         case 4:
            logError((Throwable)p1);
            result = unit;
            break;
         case 5:
            Intrinsics.checkNotNullParameter(p1, "it");
            // Turns the fetched Day array into a List. An empty array gives an empty list.
            result = ArraysKt.toList((Day[])p1);
            break;
         case 6:
            ((LoadingDialogHandle)((Dismissable)p1)).dismiss();
            result = unit;
            break;
         case 7:
            List list = (List)p1;
            Intrinsics.checkNotNullParameter(list, "it");
            // Returns true only for a non-empty list. For example, a list of 3 days gives true and
            // an empty list gives false.
            result = !list.isEmpty();
            break;
         case 8:
            logError((Throwable)p1);
            result = unit;
            break;
         case 9:
            Throwable error = (Throwable)p1;
            Intrinsics.checkNotNullParameter(error, "it");
            Logger2 logger = LogFactory.logger;
            logger.setTag("OvyHomeViewPagerActivity");
            logger.logError(error, "Error on getting subscription plan");
            // A failed plan request is logged and replaced by SubscriptionPlans.EMPTY. The stream
            // continues with no plans instead of ending in an error.
            result = SubscriptionPlans.EMPTY;
            break;
         case 10:
            logDuplicateCheck((Boolean)p1);
            result = unit;
            break;
         case 11:
            logError((Throwable)p1);
            result = unit;
            break;
         case 12:
            logError((Throwable)p1);
            result = unit;
            break;
         case 13:
            logError((Throwable)p1);
            result = unit;
            break;
         case 14:
            Day day = (Day)p1;
            Intrinsics.checkNotNullParameter(day, "it");
            // Builds a key from id and date. For example, id 7 gives "7:" followed by the date's
            // string form.
            result = day.getId() + ":" + day.getDate();
            break;
         case 15:
            logError((Throwable)p1);
            result = unit;
            break;
         // Indices 16 to 19 cast the account response, which rejects other types, then ignore it
         // and return Unit.
         case 16:
            AccountResponse firstResponse = (AccountResponse)p1;
            result = unit;
            break;
         case 17:
            AccountResponse secondResponse = (AccountResponse)p1;
            result = unit;
            break;
         case 18:
            AccountResponse thirdResponse = (AccountResponse)p1;
            result = unit;
            break;
         case 19:
            AccountResponse fourthResponse = (AccountResponse)p1;
            result = unit;
            break;
         case 20:
            Observable submitResult = (Observable)p1;
            Intrinsics.checkNotNullParameter(submitResult, "submitResult");
            EntryHandler handler = new EntryHandler(1);
            // Wraps the submit stream in a ResultMapper with an EntryHandler. It returns the
            // wrapper rather than subscribing to the stream.
            result = new ResultMapper(submitResult, handler, 2);
            break;
         case 21:
            Account2 account = (Account2)p1;
            Intrinsics.checkNotNullParameter(account, "it");
            result = new Success(account);
            break;
         case 22:
            Throwable throwable = (Throwable)p1;
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Status 417 maps to FailureAlreadyLoggedIn, and any other error, for example a 500
            // ApiErrorException, maps to a plain Failure. Unlike index 21, both results are
            // returned inside a one-item Observable.
            if (throwable instanceof ApiErrorException && ((ApiErrorException)throwable).statusCode == 417) {
               result = Observable.just(new FailureAlreadyLoggedIn((ApiErrorException)throwable));
            } else {
               result = Observable.just(new Failure(throwable));
            }
            break;
         case 23:
            LoginUiEvent event = (LoginUiEvent)p1;
            Intrinsics.checkNotNullParameter(event, "it");
            // Only the event's force flag is carried into the new LoginAction.
            result = new LoginAction(event.force);
            break;
         case 24:
            CharSequence sequence = (CharSequence)p1;
            Intrinsics.checkNotNullParameter(sequence, "it");
            result = sequence.toString();
            break;
         case 25:
            result = this.validateInput((String)p1);
            break;
         case 26:
            result = this.validateInput((String)p1);
            break;
         case 27:
            result = this.validateInput((String)p1);
            break;
         case 28:
            logDuplicateCheck((Boolean)p1);
            result = unit;
            break;
         default:
            // Index 29 (CHECK_INPUT) and any index not listed above land here. Each casts the
            // argument to String, then takes validateInput's one-argument path.
            result = this.validateInput((String)p1);
      }

      return result;
   }
   /** Kind 15 (swallows the error), under the name the next period view reads it by. */
   public static final SwitchLambda ROUTE_15 = SWALLOW_ERROR;
   /** Kind 5 (the fetched days array as a list), under the name the graph's range loader reads it by. */
   public static final SwitchLambda DAYS_MAPPER = DAYS_TO_LIST;
   /** Kind 23 (a login event to its login action), under the name the login screen's event stream reads it by. */
   public static final SwitchLambda LOGIN_EVENT_MAPPER = TO_LOGIN_ACTION;
}
