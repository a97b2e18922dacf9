// Stand-in for Play Billing 5.x's internal immutable list (play_billing zzu): a list that cannot be changed.
package app.billingutil;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
}
