package app.cycle4;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.rx2.QueryOnSubscribe;
import app.cash.sqldelight.rx2.RxQuery;
import app.database.LocalDatabase;
import app.database.TrackingQueries;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the single current account from the local database.
 */
public final class AccountRepository implements AccountDataSource {
   public final LocalDatabase database;

   public AccountRepository(LocalDatabase database) {
      super();
      Intrinsics.checkNotNullParameter(database, "database");
      this.database = database;
   }

   public final Account2 getAccount() {
      // executeAsOne expects exactly one row; an empty account table fails.
      return (Account2)((TrackingQueries)this.database).listQuery.selectCurrentAccount().executeAsOne();
   }

   /** The stored account, under the name the biomarker screens read it by. */
   public final Account2 currentAccount() {
      return getAccount();
   }

   /** The stored account, under the name the redeem-code screen reads it by. */
   public final Account2 account() {
      return getAccount();
   }

   public final Observable<Account2> observeAccount() {
      Query query = ((TrackingQueries)this.database).listQuery.selectCurrentAccount();
      Scheduler scheduler = Schedulers.io();
      Intrinsics.checkNotNullExpressionValue(scheduler, "io()");
      // The query is observed on the io scheduler and each emission is passed through the result
      // mapper.
      Observable accounts = RxQuery.mapToOneNonNull(Observable.create(new QueryOnSubscribe(query)).subscribeOn(scheduler));
      Intrinsics.checkNotNullExpressionValue(accounts, "flatMap {\n    val result\u2026servable.just(result)\n  }");
      return accounts;
   }
   /** Stores the child for its account (the birth screen adds the child it records). */
   public final void addChild(ChildRecord child) {
      ((TrackingQueries)this.database).lastQuery.insertChild(child);
   }
}
