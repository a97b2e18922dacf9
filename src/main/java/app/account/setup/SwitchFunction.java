/*
 * Packs many unrelated two-argument functions into one Kotlin Function2 class, selected by an
 * integer kind that is fixed for each of the shared singletons VARIANT_0 to VARIANT_29. invoke
 * casts its two arguments by kind and either computes inline (pairs, queue records, comparisons,
 * the period validity check) or delegates to one of three helpers. These are inflateItem for
 * layout inflation, combine for folding coroutine contexts, and logicalOp for boolean OR and AND.
 * The helpers switch on the same kind, so a helper's branch matters only for the kinds that invoke
 * routes to it.
 */
package app.account.setup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.levels.CategoryArticleItem;
import app.levels.DefaultAnalyticsNavSession;
import app.subscription.SubscriptionDetails;
import velmemex.IndexedLabel;
import com.telreto.android.io.model.receive.SubscriptionPlanResponse;
import app.cycle4.Account2;
import app.cycle4.ImageSyncQueue;
import app.cycle4.PurchaseTokenQueue;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;
import premium.CycleRange2;
import app.helpers.ComponentLocator;

public final class SwitchFunction extends Lambda implements Function2 {
    /**
     * Each constant carries the kind equal to its suffix; an instance holds no state besides kind,
     * so one instance can be shared by every caller.
     */
    public static final SwitchFunction VARIANT_0 = new SwitchFunction(0);
    public static final SwitchFunction VARIANT_1 = new SwitchFunction(1);
    public static final SwitchFunction VARIANT_2 = new SwitchFunction(2);
    public static final SwitchFunction VARIANT_3 = new SwitchFunction(3);
    public static final SwitchFunction VARIANT_4 = new SwitchFunction(4);
    public static final SwitchFunction VARIANT_5 = new SwitchFunction(5);
    public static final SwitchFunction VARIANT_6 = new SwitchFunction(6);
    public static final SwitchFunction VARIANT_7 = new SwitchFunction(7);
    public static final SwitchFunction VARIANT_8 = new SwitchFunction(8);
    public static final SwitchFunction VARIANT_9 = new SwitchFunction(9);
    public static final SwitchFunction VARIANT_10 = new SwitchFunction(10);
    public static final SwitchFunction VARIANT_11 = new SwitchFunction(11);
    public static final SwitchFunction VARIANT_12 = new SwitchFunction(12);
    public static final SwitchFunction VARIANT_13 = new SwitchFunction(13);
    public static final SwitchFunction VARIANT_14 = new SwitchFunction(14);
    public static final SwitchFunction VARIANT_15 = new SwitchFunction(15);
    public static final SwitchFunction VARIANT_16 = new SwitchFunction(16);
    public static final SwitchFunction VARIANT_17 = new SwitchFunction(17);
    public static final SwitchFunction VARIANT_18 = new SwitchFunction(18);
    public static final SwitchFunction VARIANT_19 = new SwitchFunction(19);
    public static final SwitchFunction VARIANT_20 = new SwitchFunction(20);
    public static final SwitchFunction VARIANT_21 = new SwitchFunction(21);
    public static final SwitchFunction VARIANT_22 = new SwitchFunction(22);
    public static final SwitchFunction VARIANT_23 = new SwitchFunction(23);
    public static final SwitchFunction VARIANT_24 = new SwitchFunction(24);
    public static final SwitchFunction VARIANT_25 = new SwitchFunction(25);
    public static final SwitchFunction VARIANT_26 = new SwitchFunction(26);
    public static final SwitchFunction VARIANT_27 = new SwitchFunction(27);
    public static final SwitchFunction VARIANT_28 = new SwitchFunction(28);
    public static final SwitchFunction VARIANT_29 = new SwitchFunction(29);
    /**
     * Chooses the branch in invoke and in each helper; set once in the constructor.
     */
    public final int kind;

    public SwitchFunction(int index) {
        // Declares arity 2 to the Kotlin Lambda base, matching invoke(Object, Object).
        super(2);
        this.kind = index;
    }

    /**
     * Every branch does the same thing: it inflates the layout resource itemViewType, using parent
     * for layout parameters without attaching the view, so the caller attaches it. invoke reaches
     * this for kinds 3, 5 to 12 and 22 to 24; kind 24 falls into the default branch.
     */
    public final View inflateItem(ViewGroup viewGroup, int itemViewType) {
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
                return view;
            case 12:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…          false\n        )");
                return inflate;
            case 23:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf…          false\n        )");
                return inflate2;
            case 6:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "from(parent.context).inf…          false\n        )");
                return inflate4;
            case 7:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "from(parent.context).inf…          false\n        )");
                return inflate5;
            case 8:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate6 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "from(parent.context).inf…          false\n        )");
                return inflate6;
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate7 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "from(parent.context).inf…          false\n        )");
                return inflate7;
            case 9:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate8 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "from(parent.context).inf…          false\n        )");
                return inflate8;
            case 10:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate9 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate9, "from(parent.context).inf…          false\n        )");
                return inflate9;
            case 11:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate10 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate10, "from(parent.context).inf…          false\n        )");
                return inflate10;
            case 22:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate11 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate11, "from(parent.context).inf…          false\n        )");
                return inflate11;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate12 = LayoutInflater.from(viewGroup.getContext()).inflate(itemViewType, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate12, "from(parent.context).inf…          false\n        )");
                return inflate12;
        }
    }

    /**
     * Folds one element into an accumulated context the way CoroutineContext.plus does: the
     * element replaces any entry with the same key, and a continuation interceptor, if present, is
     * kept outermost.
     */
    public final CoroutineContext combine(Element element, CoroutineContext coroutineContext) {
        switch (this.kind) {
            case 27:
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means the element replaces an existing entry
                // with that key instead of appearing twice.
                CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
                // If nothing else remains, the element alone is the result.
                if (minusKey == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                ContinuationInterceptor.Key cycleRangeDialogs = ContinuationInterceptor.Key;
                // Looks up the interceptor in what remains after the element's key is removed.
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(cycleRangeDialogs);
                if (continuationInterceptor == null) {
                    // Without an interceptor, the element is simply appended after the rest.
                    return new CombinedContext(minusKey, element);
                }
                // The interceptor is taken out and re-added last, so it ends up outermost. For
                // example, an accumulator holding a name and an interceptor, plus a new job, gives
                // ((name, job), interceptor).
                CoroutineContext minusKey2 = minusKey.minusKey(cycleRangeDialogs);
                return minusKey2 == EmptyCoroutineContext.INSTANCE ? new CombinedContext(element, continuationInterceptor) : new CombinedContext(new CombinedContext(minusKey2, element), continuationInterceptor);
            default:
                // Kind 29 reaches this through invoke's default branch and uses plain
                // CoroutineContext.plus.
                return coroutineContext.plus(element);
        }
    }

    /**
     * Kinds 0 and 2 return z OR z2; kinds 14, 16 and any other kind return z AND z2, boxed as
     * Boolean.
     */
    public final Boolean logicalOp(boolean z, boolean z2) {
        boolean z3 = false;
        switch (this.kind) {
            case 0:
                // Example: false and true give true here, while kinds 14 and 16 give false for the
                // same input.
                if (z || z2) {
                    z3 = true;
                }
                return Boolean.valueOf(z3);
            case 2:
                if (z || z2) {
                    z3 = true;
                }
                return Boolean.valueOf(z3);
            case 14:
                if (z && z2) {
                    z3 = true;
                }
                return Boolean.valueOf(z3);
            default:
                if (z && z2) {
                    z3 = true;
                }
                return Boolean.valueOf(z3);
        }
    }

    /**
     * Casts both arguments to the types its kind expects, so wrong types throw ClassCastException,
     * and a null where a primitive is unboxed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return logicalOp(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
            case 1:
                LocalDate localDate = (LocalDate) obj;
                LocalDate localDate2 = (LocalDate) obj2;
                int firstPeriodDefaultDuration = LastPeriodDateView.DEFAULT_VALUE;
                // valid when the period lasts 1 to 10 days and started at most 90 days ago
                Integer daysBetween = ComponentLocator.daysBetween(localDate, localDate2);
                boolean z = true;
                // A null daysBetween also makes the result false. With daysBetween(start, end) of
                // 5 and daysBetween(start, today) of 100 the result is false; with 20 instead of
                // 100 it is true.
                if (daysBetween != null && daysBetween.intValue() >= 1 && daysBetween.intValue() <= 10) {
                    // The age check runs only after the duration check passes.
                    Integer daysBetween2 = ComponentLocator.daysBetween(localDate, LocalDate.now());
                    // The second daysBetween must not be null, or checkNotNull throws.
                    Intrinsics.checkNotNull(daysBetween2);
                    if (daysBetween2.intValue() > 90) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                return logicalOp(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
            case 3:
                // Kind 3 and the other inflate kinds pass the parent and the layout resource id,
                // unboxed from Number.
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 4:
                // Kinds 4, 17, 18 and 19 only null-check their two arguments and return them as a
                // Pair in the same order.
                List list = (List) obj;
                Account2 account2 = (Account2) obj2;
                Intrinsics.checkNotNullParameter(list, "allArticles");
                Intrinsics.checkNotNullParameter(account2, "account");
                return new Pair(list, account2);
            case 5:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 6:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 7:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 8:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 9:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 10:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 11:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 12:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 13:
                CycleRange2 cycleRange2 = (CycleRange2) obj;
                Intrinsics.checkNotNullParameter(cycleRange2, "premiumStatus");
                // The Long is only null-checked and then dropped; the first argument is returned
                // as is.
                Intrinsics.checkNotNullParameter((Long) obj2, "<anonymous parameter 1>");
                return cycleRange2;
            case 14:
                return logicalOp(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
            case 15:
                // Unlike logicalOp, kind 15 null-checks both Booleans before unboxing them.
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                Intrinsics.checkNotNullParameter(bool, "termsCheckedValid");
                Intrinsics.checkNotNullParameter(bool2, "privacyCheckedValid");
                // True only when both the terms flag and the privacy flag are true.
                return Boolean.valueOf(bool.booleanValue() && bool2.booleanValue());
            case 16:
                return logicalOp(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
            case 17:
                SubscriptionPlanResponse subscriptionPlanResponse = (SubscriptionPlanResponse) obj;
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(subscriptionPlanResponse, "subPlanResponse");
                Intrinsics.checkNotNullParameter(list2, "productDetailsList");
                return new Pair(subscriptionPlanResponse, list2);
            case 18:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                Intrinsics.checkNotNullParameter(list3, "products");
                Intrinsics.checkNotNullParameter(list4, "purchaseList");
                return new Pair(list3, list4);
            case 19:
                List list5 = (List) obj;
                SubscriptionDetails subscriptionDetails = (SubscriptionDetails) obj2;
                Intrinsics.checkNotNullParameter(list5, "activePurchases");
                Intrinsics.checkNotNullParameter(subscriptionDetails, "subDetails");
                return new Pair(list5, subscriptionDetails);
            case 20:
                // Kinds 20 and 21 build queue records from the two values after null-checking the
                // strings.
                int intValue = ((Number) obj).intValue();
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "image");
                return new ImageSyncQueue(intValue, str);
            case 21:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                Intrinsics.checkNotNullParameter(str2, "purchaseToken");
                Intrinsics.checkNotNullParameter(str3, "purchaseId");
                // The token comes first and the id second, in both the arguments and the
                // constructor call.
                return new PurchaseTokenQueue(str2, str3);
            case 22:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 23:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 24:
                return inflateItem((ViewGroup) obj, ((Number) obj2).intValue());
            case 25:
                IndexedLabel indexedLabel = (IndexedLabel) obj;
                IndexedLabel indexedLabel2 = (IndexedLabel) obj2;
                Intrinsics.checkNotNullParameter(indexedLabel, "o1");
                Intrinsics.checkNotNullParameter(indexedLabel2, "o2");
                // Orders two labels by ordinal: negative when the first is lower, zero when equal,
                // positive otherwise.
                return Integer.valueOf(Intrinsics.compare(indexedLabel.getOrdinal(), indexedLabel2.getOrdinal()));
            case 26:
                String str4 = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str4, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins elements into a comma-separated string: an empty accumulator gives just
                // the element's text, so folding A and then B gives "A, B".
                return (str4.length() == 0 ? 1 : 0) != 0 ? element.toString() : str4 + ", " + element;
            case 27:
                // The arguments are swapped on the way in: the first is the accumulated context
                // and the second is the element.
                return combine((Element) obj2, (CoroutineContext) obj);
            case 28:
                // Delegates the comparison of two article items, which may return null.
                Integer compare = DefaultAnalyticsNavSession.compare((CategoryArticleItem) obj, (CategoryArticleItem) obj2);
                // A null comparison result counts as equal.
                return Integer.valueOf(compare != null ? compare.intValue() : 0);
            default:
                // Kind 29 and any unlisted kind go to combine's plain plus branch.
                return combine((Element) obj2, (CoroutineContext) obj);
        }
    }

    /** Both checks of the delete-account dialog must pass (kind 14, AND). */
    public static final SwitchFunction combine = VARIANT_14;

    /** Inflates the item layout into the parent, unattached (kind 3): the delegates' plain layout inflater. */
    public static final SwitchFunction identity = VARIANT_3;
}
