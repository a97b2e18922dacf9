// Stand-in for Play Billing 5.x's BillingFlowParams.Builder with its internal fields.
package dispatch;

import java.util.ArrayList;
import java.util.List;

public class FlowBuilder {
    public List productDetailsList;
    public ArrayList skuDetailsList;
    public String accountId;
    public String profileId;
    public boolean offerPersonalized;
    /** Starts as an empty update builder, so a flow without an upgrade still builds its update params. */
    public ProrationParams subscriptionUpdate = new ProrationParams(0);
}
