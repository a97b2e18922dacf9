// Stand-in for Play Billing 5.x's BillingFlowParams with its internal fields, as the launch flow fills and reads them.
package playbilling;

import billingcore.FrozenList;

import java.util.ArrayList;

public class PlayFlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public PlayBillingResult subscriptionUpdateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public FrozenList productParamsList;
}
