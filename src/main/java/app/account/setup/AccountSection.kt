package app.account.setup

import com.telreto.android.io.model.AccountData

/** One page of account data (onboarding or profile editing). */
interface AccountSection {

    /** [accountData] with this section's input applied. */
    fun applyToAccount(accountData: AccountData): AccountData

    /** Shows [accountData]; [flag] is the section's own display switch. */
    fun bindAccount(accountData: AccountData, flag: Boolean)
}
