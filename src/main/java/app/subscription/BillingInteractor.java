package app.subscription;

import androidx.fragment.app.FragmentActivity;

import app.bluetooth.ThermometerType;

import com.android.billingclient.api.ProductDetails;

/**
 * The store purchase flow as the subscription screens use it: launching a purchase, reading the
 * plan with its product details, and sending purchase history and restored purchases to the server.
 */
public interface BillingInteractor {

    lj.b_2 launchBillingFlow(FragmentActivity activity, ProductDetails productDetails, String offerToken);

    qj.m_2 fetchPlanResponse(boolean verifyAccount, ThermometerType thermometerType, boolean forceRefresh);

    lj.b_2 syncPurchaseHistory();

    lj.b_2 restorePurchases();
}
