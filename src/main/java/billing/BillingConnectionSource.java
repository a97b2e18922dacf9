package billing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import billingcore.BillingConnection;
import billingcore.BillingConnectionImpl;
import billingcore.BillingResponse;
import billingcore.BillingResults;
import billingcore.BillingServiceConnection;
import billingcore.PurchaseReceiver;

import billinglog.BillingLogger;

import intrinsics.Intrinsics;

import java.util.List;

import reactive.AccountCallback;

import receivers.ReceiverManager;

import singles.ResultSink;

import subjects.PurchaseSubject;

/**
 * Creates or reuses the billing connection for a single subscriber and receives purchase updates.
 */
public final class BillingConnectionSource implements AccountCallback {
    public final BillingRepositoryImpl repository;

    @Override
    public final void subscribe(ResultSink emitter) {
        BillingRepositoryImpl billingRepositoryImpl = this.repository;
        Intrinsics.checkNotNullParameter(billingRepositoryImpl, "this$0");
        BillingConnection currentClient = billingRepositoryImpl.billingClient;
        // A ready client is handed out directly; otherwise a new client replaces the old one
        // before setup starts.
        if (currentClient != null && currentClient.isReady()) {
            BillingConnection readyClient = billingRepositoryImpl.billingClient;
            if (readyClient == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            emitter.onSuccess(readyClient);
        } else {
            Application application = billingRepositoryImpl.application;
            BillingConnectionSource billingConnectionSource = billingRepositoryImpl.billingListener;
            if (application == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (billingConnectionSource == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            BillingConnectionImpl newClient = new BillingConnectionImpl(true, application, billingConnectionSource);
            // The new client is stored before setup finishes; BillingSetupCallback clears it again
            // on any failed result.
            billingRepositoryImpl.billingClient = newClient;
            BillingSetupCallback billingSetupCallback = new BillingSetupCallback(emitter, newClient, billingRepositoryImpl);
            if (newClient.isReady()) {
                BillingLogger.verbose("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingSetupCallback.onSetupFinished(BillingResults.ALREADY_CONNECTED);
            } else if (newClient.connectionState == 1) {
                BillingLogger.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                billingSetupCallback.onSetupFinished(BillingResults.CONNECTING);
            } else if (newClient.connectionState == 3) {
                BillingLogger.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingSetupCallback.onSetupFinished(BillingResults.CLIENT_CLOSED);
            } else {
                // State 1 marks connecting so a second attempt on this client reports CONNECTING
                // instead of binding twice.
                newClient.connectionState = 1;
                ReceiverManager broadcastManager = newClient.broadcastManager;
                broadcastManager.getClass();
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchaseReceiver receiver = (PurchaseReceiver) broadcastManager.receiver;
                Context context = (Context) broadcastManager.context;
                // Registers the purchase receiver only once per receiver instance.
                if (!receiver.registered) {
                    context.registerReceiver((PurchaseReceiver) receiver.manager.receiver, intentFilter);
                    receiver.registered = true;
                }
                BillingLogger.verbose("BillingClient", "Starting in-app billing setup.");
                newClient.serviceConnection = new BillingServiceConnection(newClient, billingSetupCallback);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> queryIntentServices = newClient.context.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        // Binds only to a service in the com.android.vending package with a known
                        // class name.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", newClient.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE; on success the result comes
                            // later through BillingServiceConnection.
                            if (newClient.context.bindService(intent2, newClient.serviceConnection, 1)) {
                                BillingLogger.verbose("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            BillingLogger.warn("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            BillingLogger.warn("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Every path that fails to bind ends here: state goes back to 0 and the subscriber
                // gets SERVICE_UNAVAILABLE.
                newClient.connectionState = 0;
                BillingLogger.verbose("BillingClient", "Billing service unavailable on device.");
                billingSetupCallback.onSetupFinished(BillingResults.SERVICE_UNAVAILABLE);
            }
        }
    }

    public final void onPurchasesResult(BillingResponse billingResult, List list) {
        BillingRepositoryImpl billingRepositoryImpl = this.repository;
        Intrinsics.checkNotNullParameter(billingRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.responseCode;
        PurchaseSubject pendingRequests = billingRepositoryImpl.pendingRequests;
        // Only code 0 and code 7 forward the list; other codes and null lists are dropped.
        if (i != 0) {
            if (i == 7 && list != null) {
                pendingRequests.onNext(list);
            }
        } else if (list != null) {
            pendingRequests.onNext(list);
        }
    }

    public BillingConnectionSource(BillingRepositoryImpl billingRepositoryImpl) {
        this.repository = billingRepositoryImpl;
    }
}
