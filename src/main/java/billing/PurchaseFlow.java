/*
 * One function object serves four billing steps, picked by kind. Kind 0 wraps a Purchase in a
 * PurchaseConsumer Completable, 1 appends the repository's subscription purchases to a given
 * in-app list, and 2 appends subscription product details to that list. Any other kind verifies a
 * list of purchases and then runs kind 0 on each verified one. Verification checks each purchased
 * item's original JSON against its signature using SHA1withRSA and an X.509 RSA key decoded from a
 * Base64 constant.
 */
package billing;

import android.text.TextUtils;
import android.util.Base64;

import app.subscription.ProductType;

import com.android.billingclient.api.Purchase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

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
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import timber.log.Timber;

public final class PurchaseFlow extends Lambda implements Function1 {
    /**
     * Picks the branch in both invoke and queryPurchases. Every value above 2 means verification.
     */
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
                    return Completable.create(new PurchaseConsumer(it, billingRepositoryImpl));
                case 1:
                    // Cases 1 and 2 share this call, and queryPurchases switches on kind again to
                    // choose purchases or product details.
                    return queryPurchases((List) obj);
                case 2:
                    return queryPurchases((List) obj);
                default:
                    Iterable list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    billingRepositoryImpl.getClass();
                    List verifiedPurchases = new ArrayList();
                    for (Purchase pur : (Iterable<Purchase>) list) {
                        int state = pur.getPurchaseState();
                        // Purchase state 1 is PURCHASED in the Play Billing library. Pending and
                        // unspecified purchases skip verification and never reach kind 0.
                        if (state == 1) {
                            String str = pur.getOriginalJson();
                            Intrinsics.checkNotNullExpressionValue(str, "getOriginalJson(...)");
                            String str2 = pur.getSignature();
                            Intrinsics.checkNotNullExpressionValue(str2, "getSignature(...)");
                            // The labeled block checked is left with 1 only on a matching
                            // signature. Every other exit, including break rejected and falling
                            // off the end, reaches the assignment of 0 below.
                            int verified;
                            checked: {
                                rejected: {
                                    // Any empty input among the JSON, key and signature text skips
                                    // the crypto work and counts as unverified after the
                                    // missing-data warning.
                                    if (!TextUtils.isEmpty(str)
                                            && !TextUtils.isEmpty("YOUR_PLAY_BILLING_PUBLIC_KEY")
                                            && !TextUtils.isEmpty(str2)) {
                                        PublicKey generateKey;
                                        try {
                                            // Flag 0 is Base64.DEFAULT. The decoded bytes must
                                            // form an X.509 SubjectPublicKeyInfo for KeyFactory to
                                            // build the RSA key.
                                            byte[] keyBytes = Base64.decode("YOUR_PLAY_BILLING_PUBLIC_KEY", 0);
                                            generateKey = KeyFactory.getInstance("RSA")
                                                    .generatePublic(new X509EncodedKeySpec(keyBytes));
                                            Intrinsics.checkNotNullExpressionValue(generateKey, "generatePublic(...)");
                                        } catch (NoSuchAlgorithmException e) {
                                            // A missing RSA provider escapes as an unchecked
                                            // exception instead of rejecting a single purchase.
                                            throw new RuntimeException(e);
                                        } catch (InvalidKeySpecException e) {
                                            String message = "Invalid key specification: " + e;
                                            Timber.Tree logger = Timber.asTree();
                                            Timber.tag("IABUtil/Security");
                                            logger.w(message);
                                            // An unusable key fails the whole call with a checked
                                            // IOException instead of rejecting only this purchase,
                                            // since no purchase could verify against it.
                                            throw new IOException(message);
                                        }
                                        byte[] signatureBytes;
                                        try {
                                            // Malformed Base64 in the signature throws
                                            // IllegalArgumentException, which rejects only this
                                            // purchase.
                                            signatureBytes = Base64.decode(str2, 0);
                                            Intrinsics.checkNotNullExpressionValue(signatureBytes, "decode(...)");
                                        } catch (IllegalArgumentException e) {
                                            Timber.Tree logger = Timber.asTree();
                                            Timber.tag("IABUtil/Security");
                                            logger.w("Base64 decoding failed.");
                                            break rejected;
                                        }
                                        try {
                                            Signature verifier = Signature.getInstance("SHA1withRSA");
                                            verifier.initVerify(generateKey);
                                            // The signature covers the exact UTF-8 bytes of the
                                            // original JSON, so the string must stay as received.
                                            byte[] bytes = str.getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                            verifier.update(bytes);
                                            if (verifier.verify(signatureBytes)) {
                                                verified = 1;
                                                break checked;
                                            }
                                            Timber.Tree logger = Timber.asTree();
                                            Timber.tag("IABUtil/Security");
                                            logger.w("Signature verification failed...");
                                        } catch (NoSuchAlgorithmException e) {
                                            throw new RuntimeException(e);
                                        } catch (InvalidKeyException e) {
                                            Timber.Tree logger = Timber.asTree();
                                            Timber.tag("IABUtil/Security");
                                            logger.w("Invalid key specification.");
                                        } catch (SignatureException e) {
                                            Timber.Tree logger = Timber.asTree();
                                            Timber.tag("IABUtil/Security");
                                            logger.w("Signature exception.");
                                        }
                                    } else {
                                        Timber.Tree logger3 = Timber.asTree();
                                        Timber.tag("IABUtil/Security");
                                        logger3.w("Purchase verification failed: missing data.");
                                    }
                                }
                                verified = 0;
                            }
                            if (verified != 0) {
                                verifiedPurchases.add(pur);
                                Timber.Tree logger4 = Timber.asTree();
                                Timber.tag("GooglePlayBillingRepository");
                                StringBuilder startMessage = new StringBuilder("Has purchase ack=");
                                startMessage.append(pur.isAcknowledged());
                                startMessage.append("purchaseToken: ");
                                startMessage.append(pur.getPurchaseToken());
                                startMessage.append(" product: ");
                                // CollectionsKt.first throws NoSuchElementException when the
                                // purchase lists no products, and that ends the whole call.
                                startMessage.append((String) CollectionsKt.first(pur.getProducts()));
                                logger4.i(startMessage.toString());
                            }
                            continue;
                        }
                        // State 2 is PENDING. Such purchases are only logged, once per product,
                        // and are left out of the result.
                        if (pur.getPurchaseState() == 2) {
                            for (String productId : pur.getProducts()) {
                                Timber.Tree logger = Timber.asTree();
                                Timber.tag("GooglePlayBillingRepository");
                                logger.i("Received a pending purchase of SKU: " + productId);
                            }
                        }
                    }
                    Observable source = Observable.fromIterable(verifiedPurchases);
                    // A new kind-0 instance turns each verified purchase into its PurchaseConsumer
                    // Completable. flatMapCompletable merges them, completes once all complete,
                    // fails on the first error, and completes at once for an empty list.
                    PurchaseFlow purchaseFlow = new PurchaseFlow(billingRepositoryImpl, 0);
                    return source.flatMapCompletable(purchase -> (Completable) purchaseFlow.invoke(purchase));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, without wrapping it, so callers see the
            // original IOException or runtime exception.
            throw sneakyThrow(thrown);
        }
    }

    public final Single queryPurchases(List inAppActive) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(inAppActive, "inAppActive");
                // Emits the given in-app list followed by the subscription purchases. For example,
                // two in-app items and one subscription give a three-item list in that order.
                return this.repository.queryPurchases(ProductType.SUBS).map(subs -> CollectionsKt.plus((Collection) inAppActive, (Iterable) subs));
            default:
                Intrinsics.checkNotNullParameter(inAppActive, "inappList");
                // Any kind other than 1 lands here, and through invoke that is only kind 2. The
                // result is the in-app list followed by the subscription product details.
                return this.repository.queryProductDetails(ProductType.SUBS).map(subsDetails -> CollectionsKt.plus((Collection) inAppActive, (Iterable) subsDetails));
        }
    }

    // Rethrows checked exceptions from invoke without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, so invoke needs no throws clause.
        throw (T) thrown;
    }

    public PurchaseFlow(BillingRepositoryImpl billingRepositoryImpl, int i) {
        super(1);
        this.kind = i;
        this.repository = billingRepositoryImpl;
    }
}
