package validation

import android.util.Patterns
import javax.inject.Inject

/** Accepts text that looks like an e-mail address; empty or missing text is invalid. */
class EmailValidator @Inject constructor() : session.SessionStore() {

    fun isValid(text: CharSequence?): Boolean =
        !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
