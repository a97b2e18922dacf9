@file:JvmName("AccountUpdates")

package b9

import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.model.AccountData
import com.telreto.android.io.model.receive.AccountResponse
import io.reactivex.Single

/** Sends the account fields set in accountData (the others stay null) and emits the updated account. */
fun OvyApiInterface.updateAccount(accountData: AccountData): Single<AccountResponse> = patchMyAccount(accountData)

/** The account update that clears the pregnancies (after a birth or a pregnancy loss). */
fun pregnanciesCleared(): AccountData = AccountData(pregnancies = emptyList())
