package callbacks

import forgotpassword.ForgotPasswordViewModel
import io.reactivex.functions.Consumer

/**
 * Keeps the forgot-password presenter's state in step with the screen: [kind] 2 stores each
 * entered e-mail, which the request source sends when done is clicked.
 */
class PresenterCallback(private val kind: Int, private val viewModel: ForgotPasswordViewModel) : Consumer<Any?> {

    override fun accept(value: Any?) {
        viewModel.email = value as String?
    }
}
