package app.account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tables a write statement changes, handed to notifyQueries so that the queries listening on those tables
 * are told to re-run. Each constant emits its table names in order.
 */
public final class QueryKeys implements Function1<Function1<? super String, Unit>, Unit> {
    public static final QueryKeys ACCOUNT = new QueryKeys("account");
    public static final QueryKeys ACCOUNT_DELETE_ALL = ACCOUNT;
    public static final QueryKeys ACCOUNT_INSERT = ACCOUNT;
    public static final QueryKeys ACCOUNT_UPDATE_MINUS_EIGHT_RULE = ACCOUNT;
    public static final QueryKeys ACCOUNT_SYNC_QUEUE_DELETE_ALL = new QueryKeys("accountSyncQueue");
    public static final QueryKeys ACCOUNT_SYNC_QUEUE_DELETE_BY_IDS = ACCOUNT_SYNC_QUEUE_DELETE_ALL;
    public static final QueryKeys CHILD_DELETE_ALL = new QueryKeys("child");
    public static final QueryKeys CHILD_INSERT = CHILD_DELETE_ALL;
    public static final QueryKeys CYCLE_DAY_SYNC_QUEUE = new QueryKeys("cycleDaySyncQueue");
    public static final QueryKeys CYCLE_DAY_SYNC_QUEUE_DELETE_ALL = CYCLE_DAY_SYNC_QUEUE;
    public static final QueryKeys CYCLE_DAY_SYNC_QUEUE_INSERT = CYCLE_DAY_SYNC_QUEUE;
    public static final QueryKeys DAY_DELETE_ALL = new QueryKeys("day");
    public static final QueryKeys DAY_INSERT = DAY_DELETE_ALL;
    public static final QueryKeys DAY_UPDATE_OVULATION_TESTS = DAY_DELETE_ALL;
    public static final QueryKeys IMAGE_QUEUE_KEYS = new QueryKeys("ImageSyncQueue");
    public static final QueryKeys IMAGE_SYNC_QUEUE_DELETE_ALL = IMAGE_QUEUE_KEYS;
    public static final QueryKeys PURCHASE_TOKEN_QUEUE = new QueryKeys("purchaseTokenQueue");
    public static final QueryKeys purchaseTokenKeys = PURCHASE_TOKEN_QUEUE;

    private final String[] tables;

    private QueryKeys(String... tables) {
        this.tables = tables;
    }

    @Override
    public Unit invoke(Function1<? super String, Unit> emit) {
        for (String table : tables) {
            emit.invoke(table);
        }
        return Unit.INSTANCE;
    }

    /** The listeners of the day table, told after a single day's column is updated. */
    public static final QueryKeys dayListeners = DAY_DELETE_ALL;
}
