package app.premium

import io.reactivex.Observable

/** The signed-in user's premium subscription; emits whenever its status changes. */
interface UserSession {
    fun observeSubscription(): Observable<*>
}
