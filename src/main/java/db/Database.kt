package db

import app.cycle4.Account2

/**
 * The account store the home pager reads at start and refreshes after each screen result.
 */
interface Database {
    /** The stored account, or null before one was saved. */
    fun account(): Account2?

    /** Loads the account from the server into the store. */
    suspend fun refreshAccount()
}
