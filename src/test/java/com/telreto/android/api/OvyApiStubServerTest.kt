/*
 * Builds OvyApiInterface on an OkHttp client and a Retrofit instance and runs it against an
 * in-process StubServer on a free port. The client carries the project's timeout interceptor, its
 * auth network interceptor and a recorder. The recorder is added after the auth interceptor, so
 * every captured request and read timeout shows exactly what went out. registerAndLogIn must run
 * before any authenticated call. It registers, logs in and saves the token through TokenSaveLambda
 * into the shared AuthenticationHandler, from which the auth interceptor then reads it. The server
 * is shut down after each test.
 */
package com.telreto.android.api

import android.app.Application
import app.account2.ReportDownloader
import app.account2.SyncRepository
import app.account2.TokenSaveLambda
import app.auth.AuthenticationHandler
import app.cycle4.AccountDataSource
import app.device.DeviceConfigurationProvider
import app.http.RetrofitBuilder
import app.http.TimeoutInterceptor
import app.network.retrofit.ApiErrorException
import com.google.protobuf.ExtensionRegistryLite
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telreto.android.R
import com.telreto.android.TemperatureUnit
import com.telreto.android.io.api.OvyApiInterface
import com.telreto.android.io.api.adapters.CustomSerializeNullsJsonAdapter
import com.telreto.android.io.api.adapters.DeserializeOnlyJsonAdapter
import com.telreto.android.io.api.adapters.FilterNullsJsonAdapter
import com.telreto.android.io.model.receive.BackendErrorResponse
import com.telreto.android.io.model.receive.DayRequest
import com.telreto.android.io.model.receive.velmemex.Bleeding
import com.telreto.android.io.model.send.Login
import com.telreto.android.io.model.send.Register
import com.telreto.android.io.moshi.EnumJsonAdapterFactory
import com.telreto.android.io.moshi.MoshiJsonAdapterJsonDate
import com.telreto.android.io.moshi.MoshiJsonAdapterJsonTime
import com.telreto.stub.server.StubServer
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

/** The app's OvyApiInterface, assembled as the DI assembles it, against the in-process StubServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OvyApiStubServerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    // A free port, so parallel builds do not collide; the app's own setting is checked below.
    private val server = StubServer(0).start()
    /**
     * One handler is shared by the auth interceptor and the token save, so a token saved after
     * login is attached to the requests that follow.
     */
    private val auth = AuthenticationHandler(app)
    /**
     * The project adapters come first, and KotlinJsonAdapterFactory is added with addLast, so it
     * handles only types the earlier adapters decline.
     */
    private val moshi = Moshi.Builder()
        .add(DeserializeOnlyJsonAdapter)
        .add(FilterNullsJsonAdapter)
        .add(CustomSerializeNullsJsonAdapter)
        .add(MoshiJsonAdapterJsonDate())
        .add(MoshiJsonAdapterJsonTime())
        .addLast(KotlinJsonAdapterFactory())
        .build()
    /** What reached the network: recorded after the project's interceptors ran. */
    private val sent = mutableListOf<Request>()
    /**
     * Read timeouts in call order, so the last entry belongs to the latest request.
     */
    private val readTimeouts = mutableListOf<Int>()
    /**
     * TimeoutInterceptor is an application interceptor and runs before any network interceptor.
     * The network interceptors run in the order added, so the recorder sees each request after the
     * auth interceptor has added or withheld the Authorization header.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(TimeoutInterceptor())
        .addNetworkInterceptor(RetrofitBuilder(server.baseUrl, auth))
        .addNetworkInterceptor(Interceptor { chain ->
            sent.add(chain.request())
            // readTimeoutMillis shows any per-call timeout set earlier in the chain.
            readTimeouts.add(chain.readTimeoutMillis())
            chain.proceed(chain.request())
        })
        .build()
    /**
     * Retrofit uses the first converter factory that accepts a type, so protobuf messages reach
     * the protobuf converter before Moshi sees them.
     */
    private val retrofit = Retrofit.Builder()
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ProtoConverterFactory.createWithRegistry(ExtensionRegistryLite.newInstance()))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addConverterFactory(EnumJsonAdapterFactory())
        .baseUrl(server.baseUrl + "/api/v1/")
        .build()
    private val api = retrofit.create(OvyApiInterface::class.java)

    /**
     * Shuts the stub server down after each test.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Registers with the given email and a fixed password, logs in with the same pair, then saves
     * the returned token.
     */
    private fun registerAndLogIn(email: String = "ana@example.com") {
        api.register(Register("Ana", email, "secret", "Europe/Berlin", "de", null, "3", false)).blockingGet()
        val login = api.login(Login(email, "secret", null, null, null, false, false)).blockingGet()
        // Stored as the app stores it after a login.
        val repository = SyncRepository(api, object : AccountDataSource {}, auth, DeviceConfigurationProvider(app))
        // Invoking TokenSaveLambda on the login response puts the token into auth and into the
        // "auth" preferences, as the second test checks. The data source is an empty object
        // because only the token save runs here.
        TokenSaveLambda(repository, 0).invoke(login)
    }

    /** The app's error adapter: an HttpException's body read as BackendErrorResponse. */
    private fun parsedError(e: HttpException): ApiErrorException =
        ApiErrorException(retrofit.responseBodyConverter<BackendErrorResponse>(BackendErrorResponse::class.java, arrayOf())
            .convert(e.response()!!.errorBody()!!)!!)

    @Test
    fun baseUrlSettingNamesTheStubServerDefaultPort() {
        // The configured base URL must name the loopback host and the stub's default port,
        // although the server in these tests runs on a free port.
        val url = app.getString(R.string.baseUrl).toHttpUrl()
        assertEquals("127.0.0.1", url.host)
        assertEquals(StubServer.DEFAULT_PORT, url.port)
    }

    @Test
    fun registerLogInAndTheTokenGoesOnlyToTheConfiguredHost() {
        // Before login there is no token: the call fails with 401, and the recorded request
        // carries no Authorization header.
        try {
            api.myAccount.blockingGet()
            fail("no token yet")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
            assertNull(sent.last().header("Authorization"))
        }
        registerAndLogIn()
        // The token held by auth equals the one saved in the "auth" preferences under "token".
        assertEquals(auth.authenticationToken, app.getSharedPreferences("auth", 0).getString("token", null))
        assertEquals("ana@example.com", api.myAccount.blockingGet().email)
        // Once logged in, each request carries "Bearer " followed by the token.
        assertEquals("Bearer " + auth.authenticationToken, sent.last().header("Authorization"))
        // Same server under another host name: no token is sent there.
        val other = "http://localhost:${server.port}/api/v1/accounts/me"
        // getManual takes a full URL. localhost reaches the same server but is not the configured
        // host, so the interceptor sends no token and the server answers 401.
        assertEquals(401, api.getManual(other).blockingGet().code())
        assertNull(sent.last().header("Authorization"))
    }

    @Test
    fun wrongPasswordIsRefusedWithTheParsedBackendError() {
        registerAndLogIn()
        try {
            // The same email with the wrong password is refused by the stub with status 401.
            api.login(Login("ana@example.com", "wrong", null, null, null, true, false)).blockingGet()
            fail("wrong password accepted")
        } catch (e: HttpException) {
            // The error body parses into status 401 and the message "invalid_credentials".
            val error = parsedError(e)
            assertEquals(401, error.statusCode)
            assertEquals("invalid_credentials", error.message)
        }
    }

    @Test
    fun patchedDayComesBackFromDaysV2AndTimeoutHeadersStayLocal() {
        registerAndLogIn()
        // The day is built from JSON through the project's Moshi, so its date adapter and its
        // Bleeding enum parsing run on the way in.
        val day = moshi.adapter(DayRequest::class.java)
            .fromJson("""{"date":"2024-03-07","temperature":36.55,"bleeding":"heavy","startsCycle":true}""")!!
        api.patchDays(listOf(day)).blockingAwait()
        // The X-Timeout-* headers of patchDays set the call's timeouts and stay local.
        assertEquals("PATCH", sent.last().method)
        // The X-Timeout headers on patchDays raise this call's read timeout to 60000 ms, and the
        // header itself is not sent.
        assertEquals(60000, readTimeouts.last())
        assertNull(sent.last().header("X-Timeout-Connect"))
        assertTrue(sent.last().header("Authorization")!!.startsWith("Bearer "))

        val page = api.downloadDays(10, null).blockingFirst()
        // downloadDays gets 10000 ms, OkHttp's default read timeout, so the 60000 ms setting
        // applied to patchDays alone.
        assertEquals(10000, readTimeouts.last())
        // A null nextPageToken means this single page holds every day.
        assertNull(page.nextPageToken)
        val downloaded = page.days.single()
        assertEquals(LocalDate.of(2024, 3, 7), downloaded.date)
        // Temperature is a Double, so it is compared within a tolerance.
        assertEquals(36.55, downloaded.temperature!!, 1e-9)
        assertEquals(Bleeding.HEAVY, downloaded.bleeding)
    }

    @Test
    fun reportIsSavedUnderTheServersNameInsideFilesDir() {
        registerAndLogIn()
        // saveReport writes the response body to a file named by the response. The stub names it
        // report.pdf, and the file lands directly in filesDir.
        val file = ReportDownloader.saveReport(ReportDownloader(api, app), api.getWelsaVo(TemperatureUnit.CELSIUS).blockingGet())
        assertEquals("report.pdf", file.name)
        assertEquals(app.filesDir.canonicalPath, file.parentFile!!.canonicalPath)
        // The whole body is written: a PDF whose text names the account.
        val text = file.readText(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF") && text.contains("Cycle report for Ana"))
        val downloader = ReportDownloader(api, app)
        // Builds a successful response whose Content-Disposition header carries the given
        // filename.
        fun withName(name: String) = retrofit2.Response.success(
            "%PDF".toResponseBody(), Headers.headersOf("Content-Disposition", "attachment; filename=\"$name\""))
        assertEquals("cycle-2024.pdf", ReportDownloader.saveReport(downloader, withName("cycle-2024.pdf")).name)
        try {
            // A name with a parent-directory step resolves outside filesDir, so saveReport throws
            // an IOException naming it instead of writing the file.
            ReportDownloader.saveReport(downloader, withName("../escape.pdf"))
            fail("a name outside filesDir was written")
        } catch (e: IOException) {
            assertTrue(e.message!!.contains("../escape.pdf"))
        }
    }
}
