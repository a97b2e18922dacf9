package api

import app.cycle3.CycleRepository
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.receive.AccountResponse
import io.reactivex.Single

/** Sends [accountData] to the server as an account update (the reminder screen's name for updateAccount). */
fun CycleRepository.saveAccount(accountData: AccountData): Single<AccountResponse> = updateAccount(accountData)
