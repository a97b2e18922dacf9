package app.account.setup

import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.toOnBoardingDataBuilder

/** One page of account data (onboarding or profile editing). */
interface AccountSection {

    /** [accountData] with this section's input applied. */
    fun applyToAccount(accountData: AccountData): AccountData

    /** Shows [accountData]; [flag] is the section's own display switch. */
    fun bindAccount(accountData: AccountData, flag: Boolean)

    /** Shows the stored account (an Account2 of AccountRepository.observeAccount) on a profile editor. */
    fun setAccount(account: Any?) {
        bindAccount((account as app.cycle4.Account2).toOnBoardingDataBuilder(), true)
    }

    /** [accountData] with this section's input applied (see [applyToAccount]). */
    fun applyTo(accountData: AccountData): AccountData = applyToAccount(accountData)

    /** [accountData] with this section's input applied, under the name the goal editor uses. */
    fun fillAccountData(accountData: AccountData): AccountData = applyToAccount(accountData)
}
