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

import kotlin.collections.EmptyList;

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
        // Starts with a fresh selection and an empty list, so readers never see null before data
        // arrives.
        this.selection = new Selection();
        this.items = EmptyList.INSTANCE;
    }
}
