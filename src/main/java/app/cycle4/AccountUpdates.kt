package app.cycle4

import app.logging.AppConfig
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.receive.AccountResponse
import io.reactivex.Single

/** Sends the account fields set in accountData to the backend and emits the updated account. */
fun AccountRepository.update(accountData: AccountData): Single<AccountResponse> =
    AppConfig.config.api().patchMyAccount(accountData)
