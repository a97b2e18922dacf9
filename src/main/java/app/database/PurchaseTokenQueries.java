package app.database;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

/**
 * Query holder of the purchaseTokenQueue table: the purchase tokens kept until the server has
 * them. Its statements are run by the callbacks that hold it, through its driver.
 */
public final class PurchaseTokenQueries extends TransacterImpl {

    public PurchaseTokenQueries(SqlDriver driver) {
        super(driver);
    }
}
