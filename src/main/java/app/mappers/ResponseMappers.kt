package app.mappers

import com.telreto.android.io.model.receive.AccountResponse
import com.telreto.android.io.model.receive.toAccount

/** Mappers from the server's answers to the app's models, for the request chains. */
object ResponseMappers {

    /** An account answer (login, registration) as the stored account. */
    @JvmField
    val accountResponse: (Any?) -> Any? = { response -> (response as AccountResponse).toAccount() }
}
