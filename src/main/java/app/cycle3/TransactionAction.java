/*
 * Runs one of two account updates inside a database transaction, chosen by kind. Kind 0 writes the
 * integer in valueHolder as ovulation_day_predicted for the snapshot's database id, notifies
 * account query listeners and then stores the snapshot. Any other kind writes the minus-eight-rule
 * history of the account in valueHolder under the snapshot's id and then stores that account.
 * invoke is the Function1 entry point: it passes its argument on as the TransactionScope and
 * returns Unit.
 */
package app.cycle3;

import app.account2.QueryKeys;
import data.Account;
import app.cycle4.AccountQueries;
import app.cycle4.ParamBinder;
import app.database.TrackingQueries;
import app.dispatch3.SqlDatabase;

import store.AccountStore;
import lang.Unit;
import sql.TransactionScope;
import functions.Function1;
import internal.ChosenDateHolder;
import internal.FunctionBase;

import java.util.Map;

public final class TransactionAction extends FunctionBase implements Function1 {
    public final int kind;
    public final Account cycleSnapshot;
    public final ChosenDateHolder valueHolder;
    public final FertilityPredictor cycleState;

    public TransactionAction(FertilityPredictor fertilityPredictor, ChosenDateHolder chosenDateHolder, Account account, int kind) {
        super(1);
        this.kind = kind;
        this.cycleState = fertilityPredictor;
        this.valueHolder = chosenDateHolder;
        this.cycleSnapshot = account;
    }

    public final void runTransaction(TransactionScope transactionScope) {
        switch (this.kind) {
            case 0: {
                // The predictor's database must be a TrackingQueries, or this cast throws.
                AccountQueries queries = ((TrackingQueries) this.cycleState.database).accountQueries;
                // For kind 0, valueHolder must hold an Integer; for other kinds it must hold an
                // Account, or the cast throws.
                Integer value = (Integer) this.valueHolder.value;
                long databaseId = this.cycleSnapshot.databaseId;
                // The same identifier goes to execute and to notifyQueries, so the two must stay
                // in step.
                Integer identifier = -1731711999;
                ParamBinder binder = new ParamBinder(value, databaseId, queries, 1);
                ((SqlDatabase) queries.driver)
                        .execute(identifier, "UPDATE account\n  SET ovulation_day_predicted = ?\n  WHERE database_id = ?",
                        binder);
                queries.notifyQueries(-1731711999, QueryKeys.ACCOUNT);
                AccountStore.storeAccount(this.cycleState.database, this.cycleSnapshot);
                return;
            }
            case 1: {
                AccountQueries queries = ((TrackingQueries) this.cycleState.database).accountQueries;
                // The row id comes from cycleSnapshot, while the history and the stored account
                // come from the account in valueHolder.
                Map history = ((Account) this.valueHolder.value).minusEightRuleHistory;
                queries.updateMinusEightRuleHistory(this.cycleSnapshot.databaseId, history);
                AccountStore.storeAccount(this.cycleState.database, (Account) this.valueHolder.value);
                return;
            }
            default: {
                AccountQueries queries = ((TrackingQueries) this.cycleState.database).accountQueries;
                Map history = ((Account) this.valueHolder.value).minusEightRuleHistory;
                queries.updateMinusEightRuleHistory(this.cycleSnapshot.databaseId, history);
                AccountStore.storeAccount(this.cycleState.database, (Account) this.valueHolder.value);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                runTransaction((TransactionScope) obj);
                return Unit.INSTANCE;
            case 1:
                runTransaction((TransactionScope) obj);
                return Unit.INSTANCE;
            default:
                runTransaction((TransactionScope) obj);
                return Unit.INSTANCE;
        }
    }
}
