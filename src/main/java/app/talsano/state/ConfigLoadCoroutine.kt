/*
 * Asks the host's API for the config, then runs HandleConfigJob with that response on the host's
 * coroutine context. Any Exception from the load or the job goes to the host's error reporter
 * instead of propagating.
 */
package app.talsano.state

import androidx.fragment.app.g_2

import com.talsano.surveys.infrastructure.network.TalsanoApi

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import logging.ErrorReporter

class ConfigLoadCoroutine(private val host: g_2) {

    suspend fun run() {
        try {
            val configResponse = (host.F as TalsanoApi).loadConfig()
            withContext(host.Y as CoroutineContext) { HandleConfigJob(configResponse, host, null).k(Unit) }
        } catch (t: Exception) {
            (host.T as ErrorReporter).report(t)
        }
    }
}
