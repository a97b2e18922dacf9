package app.bind

import app.velmemex.ui.TransactionCallback

/**
 * A view holder's bind block (the payloads are passed on and not read): runs the binding branch
 * [kind] of TransactionCallback with the captured binding, list view and holder.
 */
class BindLambda(binding: Any?, owner: Any?, holder: Any?, kind: Int) : (List<Any>) -> Unit {
    private val callback = TransactionCallback(binding, owner, holder, kind)

    override fun invoke(payloads: List<Any>) {
        callback.invoke(payloads)
    }
}
