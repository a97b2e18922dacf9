package app.dispatch2;

import algorithm.CycleAlgorithm;
import app.cycle3.CycleRepository;
import app.cycle4.AccountDataSource;
import errors.ErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import app.loading.LoadingDialogFactory;
import io.reactivex.Scheduler;
import selection.Selection;
import state.StateEmitter;

import java.util.List;

import chart.GraphView;
import cycles.VisibleCycleStore;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.EmptyList;

import app.cycle4.Account2;
import app.cycle4.AccountRepository;
import app.loading.LoadingDialogHandle;
import app.velmemex.ui.LambdaDispatcher;
import com.telreto.android.io.model.CycleRange;
import com.telreto.android.io.model.Day;

/**
 * Holds the state for the graph screen: the current selection and the list of items, plus the
 * services passed in at construction.
 */
public final class GraphViewModel extends StateEmitter {
    public final Scheduler dataSource;
    public final AccountDataSource database;
    public final CycleRepository api;
    public final ErrorHandler errorHandler;
    public List items;
    public final LoadingDialogFactory loadingDialogFactory;
    public final CycleAlgorithm ovyAlgorithm;
    public Selection selection;

    public GraphViewModel(
            CycleRepository apiInterface,
            LoadingDialogFactory loadingDialogFactory,
            ErrorHandler errorHandler,
            AccountDataSource database,
            Scheduler dataSource,
            CycleAlgorithm ovyAlgorithm) {
        super();
        // Every dependency but the scheduler is checked for null; dataSource may be null and is
        // stored as given.
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(loadingDialogFactory, "loadingDialogFactory");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(ovyAlgorithm, "ovyAlgorithm");
        this.api = apiInterface;
        this.loadingDialogFactory = loadingDialogFactory;
        this.errorHandler = errorHandler;
        this.database = database;
        this.dataSource = dataSource;
        this.ovyAlgorithm = ovyAlgorithm;
        this.localRepository = ovyAlgorithm;
        this.remoteRepository = apiInterface;
        // Starts with a fresh selection and an empty list, so readers never see null before data
        // arrives.
        this.selection = new Selection();
        this.items = EmptyList.INSTANCE;
    }

    /** The presenter's subscriptions; the screen disposes them when it is destroyed. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Which cycle the graph shows: first is the oldest, last the current one. */
    public final CycleIndex cycleIndex = new CycleIndex();

    public final CycleNavigator cycleNavigator = new CycleNavigator(cycleIndex);

    public GraphView view;

    public final void attachView(GraphView view) {
        this.view = view;
        // The cycles to move between are the stored cycle ranges; the current (newest) one is shown first.
        List ranges = ((app.cycle3.OvyAlgorithm) ovyAlgorithm).getCycleRangesResponse().cycleRanges;
        cycleIndex.last = ranges == null ? 0 : Math.max(0, ranges.size() - 1);
        cycleIndex.move(cycleIndex.last);
    }

    /**
     * The shown cycle's days: on each index, the days of that cycle's range, the stored ones when they cover it and
     * else the server's (LambdaDispatcher case 12), loaded behind the loading dialog.
     */
    public final Observable<List<Day>> visibleDays() {
        return cycleIndex.visibleCycle().switchMap(index -> {
            List<CycleRange> ranges = ((app.cycle3.OvyAlgorithm) ovyAlgorithm).getCycleRangesResponse().cycleRanges;
            if (ranges == null || index >= ranges.size()) {
                return Observable.<List<Day>>just(EmptyList.INSTANCE);
            }
            LoadingDialogHandle loading = loadingDialogFactory.showLoadingDialog();
            Observable<List<Day>> days = (Observable<List<Day>>) new LambdaDispatcher(12, this, ranges.get(index)).invoke(loading);
            return days.doFinally(loading::dismiss);
        });
    }

    /** The signed-in account, whose purpose sets the chart's NFP mode. */
    public final Observable<Account2> account() {
        return ((AccountRepository) database).observeAccount();
    }

    /** One cycle back, towards the oldest (first). */
    public final void prevCycle() {
        cycleIndex.move(-1);
    }

    /** One cycle on, towards the newest (last). */
    public final void nextCycle() {
        cycleIndex.move(1);
    }

    /**
     * Index of the shown cycle between first and last; each move emits the new index.
     */
    public static final class CycleIndex implements VisibleCycleStore {
        public int first = 0;
        public int last = 0;
        private final BehaviorSubject<Integer> index = BehaviorSubject.createDefault(0);

        public int current() {
            return index.getValue();
        }

        /** Moves by [step] cycles, staying between first and last. */
        public void move(int step) {
            int next = Math.max(first, Math.min(last, current() + step));
            if (next != current()) {
                index.onNext(next);
            }
        }

        @Override
        public Observable<Integer> visibleCycle() {
            return index.hide();
        }
    }

    /** Moves between the cycles; cycleSource holds the shown one. */
    public static final class CycleNavigator {
        public final VisibleCycleStore cycleSource;

        public CycleNavigator(VisibleCycleStore cycleSource) {
            this.cycleSource = cycleSource;
        }
    }

    /** The days stored on this device, read first for a range (the prediction algorithm, FertilityPredictor). */
    public final CycleAlgorithm localRepository;

    /** Loads a range's days when the stored ones do not cover it (the cycle repository). */
    public final CycleRepository remoteRepository;
}
