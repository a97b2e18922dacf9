/*
 * Two-way function keyed by id over two captured objects. Id 0 returns the cycle day for the
 * captured Integer key, taken from the in-memory cache when present and otherwise read from the
 * database. Any other id starts an account save for onboarding and attaches the onboarding error
 * handler to it. QueryFunction creates the second kind with id 1, passing the onboarding state and
 * the account data.
 */
package app.cycle3;

import cache.CycleDayCache;

import com.telreto.android.io.model.AccountData;

import database.OvyDatabase;

import app.loading.Dismissable;

import error.ErrorHandler;

import java.util.Objects;

import app.cycle4.CycleDay;

import app.onboarding.nav.OnboardingState;

import pj.k1_2;

import queries.CycleDayQueries;

public final class CompositeFunction implements gj.g_2 {
    public final int id;
    public final Object first;
    public final Object second;

    public CompositeFunction(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.id) {
            case 0:
                CycleDayCache cycleDayCache = (CycleDayCache) this.first;
                Integer num = (Integer) this.second;
                // The lock spans both the cache lookup and the database read, so other code
                // synchronizing on the same cache waits until the day is fetched. The call's own
                // argument is not read in this branch.
                synchronized ((l0.l_2) cycleDayCache.cache) {
                    CycleDay cycleDay = (CycleDay) ((l0.l_2) cycleDayCache.cache).e(num, null);
                    k1_2 result;
                    if (cycleDay != null) {
                        result = bj.k_2.u(cycleDay);
                    } else {
                        result = bj.k_2.u(CycleDayQueries.findCycleDay((OvyDatabase) cycleDayCache.ovyDatabase, num));
                    }
                    return result;
                }
            default:
                OnboardingState onboardingState = (OnboardingState) this.first;
                AccountData accountData = (AccountData) this.second;
                Dismissable dismissable = (Dismissable) obj;
                CycleRepository cycleRepository = (CycleRepository) onboardingState.cycleRepository;
                cycleRepository.getClass();
                qd.a_2.n(accountData, "accountData");
                // The repository and the account data go into the callable together with two false
                // flags, which are passed straight through.
                SaveAccountDataCallable callable = new SaveAccountDataCallable(cycleRepository, accountData, false, false);
                qj.q_2 single = new qj.d_2(0, callable).l(yj.e_2.c).i(onboardingState.scheduler);
                ErrorHandler errorHandler = onboardingState.errorHandler;
                // A missing error handler fails here, while the chain is being built, rather than
                // when an error arrives.
                Objects.requireNonNull(errorHandler);
                fe.d_2 errorConsumer = new fe.d_2(errorHandler, 1);
                return new qj.h_2(single, errorConsumer, 1);
        }
    }
}
