/*
 * Coordinates subscription work between the store billing repository, the app's API and a local
 * queue of purchase tokens, and hands back reactive sources built from them. fetchPlanResponse
 * pairs a plan response with the store's product query; the plan comes either from subject or from
 * a request throttled to one per 1100 ms. SubscriptionInteractorFunction then turns that pair into
 * SubscriptionDetails. syncPurchaseHistory and restorePurchases gather store purchases and then
 * chain observeQueuedPurchases, which uploads each queued token to the API and builds a step that
 * removes those tokens. destroy ends the billing client's connection.
 */
package app.subscription;

import app.account.setup.CombinerAdapter;
import app.account.setup.SwitchFunction;
import app.account.state.InteractorLambda;
import app.action.ActionRunnable;
import app.velmemex.ui.DispatchLambda;
import app.bluetooth.ThermometerType;
import app.dailylog.view.VelmemexClickHandler;
import app.database.LocalDatabase;
import app.util.CallDelayer;

import androidx.fragment.app.FragmentActivity;

import billing.BillingConnectionSource;
import billing.BillingRepositoryImpl;
import billing.BillingSource;
import billing.PurchaseFlow;

import bj.v_2;

import com.telreto.android.io.api.OvyApiInterface;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import lj.p_2;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import qj.m_2;

import settings.dispatch.SettingsDispatchFunction;

public final class SubscriptionInteractor implements BillingInteractor {

    public final BillingSource googlePlayBillingRepository;
    public final OvyApiInterface apiInterface;
    public final LocalDatabase database;
    public final PurchaseTokenQueue purchaseTokenQueue;
    public final PurchaseHistorySentHandler purchaseTokenHistorySentHandler;

    /**
     * Receives each built SubscriptionDetails through f; fetchPlanResponse casts whatever M()
     * returns to SubscriptionDetails and reuses its plan when no refresh is forced.
     */
    public final zj.b_2 subject;

    /**
     * All five collaborators are null-checked. The billing source must in fact be a
     * BillingRepositoryImpl and the history handler a PurchaseHistoryPrefs, because later methods
     * cast them and would throw ClassCastException otherwise.
     */
    public SubscriptionInteractor(BillingSource googlePlayBillingRepository, OvyApiInterface apiInterface, PurchaseTokenQueue purchaseTokenQueueHandler, LocalDatabase database, PurchaseHistorySentHandler purchaseTokenHistorySentHandler) {
        Intrinsics.checkNotNullParameter(googlePlayBillingRepository, "googlePlayBillingRepository");
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(purchaseTokenQueueHandler, "purchaseTokenQueueHandler");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(purchaseTokenHistorySentHandler, "purchaseTokenHistorySentHandler");
        this.googlePlayBillingRepository = googlePlayBillingRepository;
        this.apiInterface = apiInterface;
        this.purchaseTokenQueue = purchaseTokenQueueHandler;
        this.database = database;
        this.purchaseTokenHistorySentHandler = purchaseTokenHistorySentHandler;
        this.subject = new zj.b_2();
    }

    @Override
    public final lj.b_2 launchBillingFlow(FragmentActivity activity, com.android.billingclient.api.ProductDetails productDetails, String offerToken) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        BillingRepositoryImpl billingRepositoryImpl = (BillingRepositoryImpl) this.googlePlayBillingRepository;
        // getClass() only forces a NullPointerException if the repository is null.
        billingRepositoryImpl.getClass();
        qj.d_2 connection = new qj.d_2(0, new BillingConnectionSource(billingRepositoryImpl));
        // The activity is passed on without the null check that the product and offer token get.
        DispatchLambda launch = new DispatchLambda(billingRepositoryImpl, productDetails, offerToken, activity, 5);
        return new lj.b_2(5, connection, new SettingsDispatchFunction(19, launch));
    }

    @Override
    public final m_2 fetchPlanResponse(boolean verifyAccount, ThermometerType thermometerType, boolean forceRefresh) {
        zj.b_2 cachedSubject;
        v_2 planSource;
        // The cache path is taken only when forceRefresh is false and subject already returns a
        // value; the assignment inside the condition keeps the subject for the read below.
        if (!forceRefresh && (cachedSubject = this.subject).M() != null) {
            SubscriptionDetails cached = (SubscriptionDetails) cachedSubject.M();
            planSource = v_2.h(cached != null ? cached.subscriptionPlanResponse : null);
        } else {
            // Keep plan requests at least 1100 ms apart.
            long elapsed;
            // The throttle shares the static CallDelayer.lastCallTime, so it spans every caller.
            // When there has been no earlier call, the elapsed time counts as the full 1100 ms,
            // which means no wait.
            if (CallDelayer.lastCallTime != null) {
                elapsed = ChronoUnit.MILLIS.between(CallDelayer.lastCallTime, LocalDateTime.now());
            } else {
                elapsed = 1100L;
            }
            v_2 delay;
            if (elapsed >= 1100L) {
                CallDelayer.lastCallTime = LocalDateTime.now();
                delay = v_2.h(0L);
            } else {
                long wait = 1100L - elapsed;
                // lastCallTime is stamped with the time this delayed call will run, so calls line
                // up. Example: a call 300 ms ago gives a wait of 800 and a stamp of now+800; an
                // immediate next call then measures -800 elapsed and waits 1900, landing 1100 ms
                // after the first delayed call.
                CallDelayer.lastCallTime = LocalDateTime.now().plus(Duration.ofMillis(wait));
                jo.a_2 logger = jo.c_2.a;
                logger.r("SubscriptionInteractor");
                logger.h("CallDelayer throttle " + wait);
                delay = v_2.n(wait, TimeUnit.MILLISECONDS, yj.e_2.b);
            }
            VelmemexClickHandler planRequest = new VelmemexClickHandler(this, verifyAccount, thermometerType);
            // The plan request, which receives this interactor, verifyAccount and thermometerType,
            // is attached after the delay step.
            planSource = new m_2(delay, new SettingsDispatchFunction(7, planRequest), 0);
        }
        BillingRepositoryImpl billingRepositoryImpl = (BillingRepositoryImpl) this.googlePlayBillingRepository;
        billingRepositoryImpl.getClass();
        // Store products are queried on both the cached and the fresh path, so prices and offer
        // tokens are resolved again even when the plan is reused.
        io.reactivex.Single productDetailsQuery = billingRepositoryImpl.queryProductDetails(ProductType.INAPP);
        PurchaseFlow productsFlow = new PurchaseFlow(billingRepositoryImpl, 2);
        m_2 products = new m_2(productDetailsQuery, new SettingsDispatchFunction(17, productsFlow), 0);
        SwitchFunction combiner = SwitchFunction.VARIANT_17;
        // Case 0 of SubscriptionInteractorFunction reads the combined pair's F as the plan and its
        // S as the product list.
        nj.m_2 combined = v_2.p(planSource, products, new CombinerAdapter(combiner, 9));
        SubscriptionInteractorFunction detailsFunction = new SubscriptionInteractorFunction(this, 0);
        // Index 0 builds the SubscriptionDetails and passes them to subject before returning them.
        return new m_2(combined, new SettingsDispatchFunction(8, detailsFunction), 1);
    }

    @Override
    public final lj.b_2 syncPurchaseHistory() {
        bj.a_2 source;
        PurchaseHistorySentHandler purchaseHistorySentHandler = this.purchaseTokenHistorySentHandler;
        // The preference spPurchaseHistorySent (default false) decides whether store history is
        // fetched again; when it is set, the fixed lj.i_2.F source is used instead.
        if (storage.ParcelWriter.getPreferencesForApp(((PurchaseHistoryPrefs) purchaseHistorySentHandler).application).getBoolean("spPurchaseHistorySent", false)) {
            source = lj.i_2.F;
        } else {
            BillingRepositoryImpl billingRepositoryImpl = (BillingRepositoryImpl) this.googlePlayBillingRepository;
            billingRepositoryImpl.getClass();
            qj.d_2 connection = new qj.d_2(0, new BillingConnectionSource(billingRepositoryImpl));
            // History is read after the billing connection step, and index 2 then stores each
            // record's product id and token in the queue.
            m_2 history = new m_2(connection, new SettingsDispatchFunction(18, InteractorLambda.INSTANCE_14), 0);
            SubscriptionInteractorFunction sendHistory = new SubscriptionInteractorFunction(this, 2);
            lj.b_2 sendAll = new lj.b_2(5, history, new SettingsDispatchFunction(12, sendHistory));
            ActionRunnable sentCallback = new ActionRunnable(28, this);
            ij.c_2 emptyConsumer = u4.a_2.e;
            ij.b_2 emptyAction = u4.a_2.d;
            source = new p_2(sendAll, emptyConsumer, sentCallback, emptyAction);
        }
        // Both branches feed this same tail, so observeQueuedPurchases is chained whether or not
        // the history step was built.
        lj.b_2 withQueue = new lj.b_2(3, source, new SettingsDispatchFunction(10, InteractorLambda.INSTANCE_12)).a(observeQueuedPurchases());
        return new lj.b_2(3, withQueue, new SettingsDispatchFunction(11, InteractorLambda.INSTANCE_13));
    }

    /**
     * The premium status sync the subscription screen waits for: the purchase history sync, after
     * which the server knows the store purchases.
     */
    public final lj.b_2 syncPremiumStatus() {
        return syncPurchaseHistory();
    }

    /** The store billing repository, as the subscription screen reads its products. */
    public final BillingRepositoryImpl getRepository() {
        return (BillingRepositoryImpl) this.googlePlayBillingRepository;
    }

    @Override
    public final lj.b_2 restorePurchases() {
        BillingSource billingSource = this.googlePlayBillingRepository;
        // Current in-app purchases go through index 1 of SubscriptionInteractorFunction, and
        // u4.a_2.g is applied around each stage.
        io.reactivex.Single activeSubs = ((BillingRepositoryImpl) billingSource).queryInAppPurchases();
        SubscriptionInteractorFunction activeSubsFunction = new SubscriptionInteractorFunction(this, 1);
        lj.b_2 sendActive = new lj.b_2(5, activeSubs, new SettingsDispatchFunction(6, activeSubsFunction));
        da.e_2 errorPredicate = u4.a_2.g;
        lj.b_2 withQueue = new lj.b_2(2, sendActive, errorPredicate).a(observeQueuedPurchases());
        bj.a_2 restored = new lj.b_2(2, withQueue, errorPredicate);
        BillingRepositoryImpl billingRepositoryImpl = (BillingRepositoryImpl) billingSource;
        // The in-app purchase query is built a second time here, feeding PurchaseFlow index 3, and
        // is attached after the queued-token upload.
        io.reactivex.Single purchases = billingRepositoryImpl.queryInAppPurchases();
        PurchaseFlow purchasesFlow = new PurchaseFlow(billingRepositoryImpl, 3);
        lj.b_2 withPurchases = restored.a(new lj.b_2(5, purchases, new SettingsDispatchFunction(13, purchasesFlow)));
        return new lj.b_2(2, withPurchases, errorPredicate);
    }

    public final lj.b_2 observeQueuedPurchases() {
        PurchaseTokenQueue queue = this.purchaseTokenQueue;
        queue.getClass();
        e3.i_2 readQueue = new e3.i_2(9, queue);
        // Queue contents are read through e3.i_2; index 3, the default branch, then uploads each
        // entry and attaches the removal of its tokens.
        qj.q_2 queued = new qj.e_2(readQueue, 2).l(yj.e_2.c);
        SubscriptionInteractorFunction sendQueued = new SubscriptionInteractorFunction(this, 3);
        return new lj.b_2(5, queued, new SettingsDispatchFunction(9, sendQueued));
    }

    /** The app's API, which serves the subscription plan. */
    public final OvyApiInterface getApi() {
        return this.apiInterface;
    }

    /** Ends the connection to the store's billing service when the home screen is destroyed. */
    public final void destroy() {
        // Setting billingClient to null after endConnection makes a second destroy call do
        // nothing.
        BillingRepositoryImpl repository = getRepository();
        if (repository.billingClient != null) {
            repository.billingClient.endConnection();
            repository.billingClient = null;
        }
    }

    /**
     * The purchases the store reports each time the home screen comes back (bought outside the
     * app, or while it was away), sent to the server as {@link #restorePurchases()} does.
     */
    public final lj.b_2 loadBillingItems() {
        return restorePurchases();
    }
}
