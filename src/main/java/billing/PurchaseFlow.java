package billing;

import actions.DeferredAction;

import adapters.FunctionAdapter;

import android.text.TextUtils;
import android.util.Base64;

import app.onboarding.nav.CallbackHandler;

import app.subscription.ProductType;

import collections.ListUtils;

import com.android.billingclient.api.Purchase;

import combine.ListCombiner;

import functions.Function1;

import intrinsics.Intrinsics;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import lambdas.FunctionBase;

import logs.LogFactory;
import logs.Logger2;

import logsupport.LayoutHelper;

import operators.ObservableChain;

import org.json.JSONObject;

import reactive.Completable;

import singles.Observable;

import sources.ListSource;

import text.CharsetHolder;

/**
 * kind chooses the step: 0 wraps one purchase in a deferred action, 1 and 2 query subscription
 * data, other values filter verified purchases.
 */
public final class PurchaseFlow extends FunctionBase implements Function1 {
    public final int kind;
    public final BillingRepositoryImpl repository;

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            BillingRepositoryImpl billingRepositoryImpl = this.repository;
            switch (i) {
                case 0:
                    Purchase it = (Purchase) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return new DeferredAction(1, new CallbackHandler(18, it, billingRepositoryImpl));
                case 1:
                    return queryPurchases((List) obj);
                case 2:
                    return queryPurchases((List) obj);
                default:
                    Iterable list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    billingRepositoryImpl.getClass();
                    List verifiedPurchases = new ArrayList();
                    for (Purchase pur : (Iterable<Purchase>) list) {
                        // purchaseState 4 maps to pending (2); any other value, including a
                        // missing one, counts as purchased (1).
                        int state = pur.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                        JSONObject jSONObject = pur.c;
                        if (state == 1) {
                            String str = pur.a;
                            Intrinsics.checkNotNullExpressionValue(str, "getOriginalJson(...)");
                            String str2 = pur.b;
                            Intrinsics.checkNotNullExpressionValue(str2, "getSignature(...)");
                            int verified;
                            // Labelled blocks: breaking out of checked keeps verified = 1, and
                            // every other exit falls through to verified = 0.
                            checked: {
                                rejected: {
                                    // Missing JSON, key or signature rejects the purchase without
                                    // trying to verify it.
                                    if (!TextUtils.isEmpty(str)
                                            && !TextUtils.isEmpty("YOUR_PLAY_BILLING_PUBLIC_KEY")
                                            && !TextUtils.isEmpty(str2)) {
                                        PublicKey generateKey;
                                        try {
                                            byte[] keyBytes = Base64.decode("YOUR_PLAY_BILLING_PUBLIC_KEY", 0);
                                            generateKey = KeyFactory.getInstance("RSA")
                                                    .generatePublic(new X509EncodedKeySpec(keyBytes));
                                            Intrinsics.checkNotNullExpressionValue(generateKey, "generatePublic(...)");
                                        } catch (NoSuchAlgorithmException e) {
                                            throw new RuntimeException(e);
                                        } catch (InvalidKeySpecException e) {
                                            String message = "Invalid key specification: " + e;
                                            Logger2 logger = LogFactory.logger;
                                            logger.setTag("IABUtil/Security");
                                            logger.warn(message);
                                            throw new IOException(message);
                                        }
                                        byte[] signatureBytes;
                                        try {
                                            signatureBytes = Base64.decode(str2, 0);
                                            Intrinsics.checkNotNullExpressionValue(signatureBytes, "decode(...)");
                                        } catch (IllegalArgumentException e) {
                                            Logger2 logger = LogFactory.logger;
                                            logger.setTag("IABUtil/Security");
                                            logger.warn("Base64 decoding failed.");
                                            break rejected;
                                        }
                                        try {
                                            // Checks the signature over the original JSON bytes
                                            // with SHA1withRSA against the configured public key.
                                            Signature verifier = Signature.getInstance("SHA1withRSA");
                                            verifier.initVerify(generateKey);
                                            byte[] bytes = str.getBytes(CharsetHolder.charset);
                                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                            verifier.update(bytes);
                                            if (verifier.verify(signatureBytes)) {
                                                verified = 1;
                                                break checked;
                                            }
                                            Logger2 logger = LogFactory.logger;
                                            logger.setTag("IABUtil/Security");
                                            logger.warn("Signature verification failed...");
                                        } catch (NoSuchAlgorithmException e) {
                                            throw new RuntimeException(e);
                                        } catch (InvalidKeyException e) {
                                            Logger2 logger = LogFactory.logger;
                                            logger.setTag("IABUtil/Security");
                                            logger.warn("Invalid key specification.");
                                        } catch (SignatureException e) {
                                            Logger2 logger = LogFactory.logger;
                                            logger.setTag("IABUtil/Security");
                                            logger.warn("Signature exception.");
                                        }
                                    } else {
                                        Logger2 logger3 = LogFactory.logger;
                                        logger3.setTag("IABUtil/Security");
                                        logger3.warn("Purchase verification failed: missing data.");
                                    }
                                }
                                verified = 0;
                            }
                            // Only verified purchases are passed downstream; the rest are logged
                            // and left out.
                            if (verified != 0) {
                                verifiedPurchases.add(pur);
                                Logger2 logger4 = LogFactory.logger;
                                StringBuilder startMessage = LayoutHelper.startMessage(logger4, "GooglePlayBillingRepository", "Has purchase ack=");
                                startMessage.append(jSONObject.optBoolean("acknowledged", true));
                                startMessage.append("purchaseToken: ");
                                startMessage.append(pur.a());
                                startMessage.append(" product: ");
                                startMessage.append((String) ListUtils.first(pur.b()));
                                logger4.info(startMessage.toString());
                            }
                            // Purchased items stop here; only pending ones reach the logging
                            // below.
                            continue;
                        }
                        if ((jSONObject.optInt("purchaseState", 1) != 4 ? 1 : 2) == 2) {
                            for (String productId : (ArrayList<String>) pur.b()) {
                                Logger2 logger = LogFactory.logger;
                                logger.setTag("GooglePlayBillingRepository");
                                logger.info("Received a pending purchase of SKU: " + productId);
                            }
                        }
                    }
                    // Each verified purchase goes to a new kind 0 PurchaseFlow, producing its
                    // deferred action.
                    ListSource source = new ListSource(5, verifiedPurchases);
                    PurchaseFlow purchaseFlow = new PurchaseFlow(billingRepositoryImpl, 0);
                    FunctionAdapter adapter = new FunctionAdapter(14, purchaseFlow);
                    return new ObservableChain(source, adapter);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged through the non-throwing
            // invoke.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 1 joins the given list with active subscriptions; any other kind joins it with
     * subscription product details.
     */
    public final Completable queryPurchases(List inAppActive) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(inAppActive, "inAppActive");
                return new Observable(this.repository.queryPurchases(ProductType.SUBS), new FunctionAdapter(21, new ListCombiner(4, inAppActive)), 0);
            default:
                Intrinsics.checkNotNullParameter(inAppActive, "inappList");
                return new Observable(this.repository.queryProductDetails(ProductType.SUBS), new FunctionAdapter(22, new ListCombiner(5, inAppActive)), 0);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public PurchaseFlow(BillingRepositoryImpl billingRepositoryImpl, int i) {
        super(1);
        this.kind = i;
        this.repository = billingRepositoryImpl;
    }
}
