package app.premium

import io.reactivex.Observable

/** The signed-in user's premium subscription; emits whenever its status changes. */
interface UserSession {
    fun observeSubscription(): Observable<*>
}

/** The premium statuses ([UserSession.observeSubscription]), as the daily log rebuilds its rows with each. */
@Suppress("UNCHECKED_CAST")
fun UserSession.observePremium(): Observable<Any> = observeSubscription() as Observable<Any>
