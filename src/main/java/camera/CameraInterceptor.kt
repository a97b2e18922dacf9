package camera

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the app's HTTP client that sits between the header interceptors and the
 * last one; requests pass through it unchanged.
 */
object CameraInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
