/*
 * Wraps Retrofit calls for the base connection class. The constructor builds one OkHttpClient from
 * timeout and protocol parameters plus a header interceptor, createHTTP lazily builds a single
 * Retrofit on that client, and responseServer runs a call synchronously. Every outcome of
 * responseServer becomes a result code, response object and message passed to setNXResultCore,
 * followed by a remote log entry. Socket timeouts are retried by cloning the call, with the
 * attempt budget kept in a field that lasts across calls on the same instance. onPreConnect
 * refuses to connect when no signal is available.
 */
package nexus.driver.logic.net.retrofit

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.util.ErrorHTTP
import nexus.driver.logic.util.Parameters

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

import pe.com.dorravio.NexusCore
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnection
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.log.LoggerFirebase
import pe.com.dorravio.log.RemoteLog
import pe.com.dorravio.utils.converter.NXGsonConverterFactory
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.device.NXDeviceSignal

import retrofit2.Call
import retrofit2.Retrofit

import timber.log.Timber

@NexusCore
open class RetrofitCore(
    private val urlServer: String?,
    iConnection: IConnection?,
    val process: Any?,
    message: String? = "",
    showProgress: Boolean = true
) : NXConnection(iConnection, process, message, showProgress) {

    /**
     * Defaults to 0, so with no parameter set a timeout is never retried.
     */
    private val retries = Parameters.getIntParameter(0, "HTTP_CONNECTION_RETRY_NUMBER")
    /**
     * Not reset in this class, so every call made through one instance draws on the same retry
     * budget.
     */
    private var count: Int = 0

    /**
     * Built on first use by createHTTP and reused for every later service.
     */
    private var request: Retrofit? = null

    private val okHttpClient: OkHttpClient

    // Adds the device and driver identifiers as headers to every request
    private val interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        // The DAO is read on every request, and a missing device or driver sends an empty header
        // value rather than dropping the header.
        val deviceID = NexusDao.getDevice()?.deviceId ?: ""
        builder.addHeader("device_id", deviceID)
        val driverID = NexusDao.getDriver()?.id ?: ""
        builder.addHeader("driver_id", driverID)
        chain.proceed(builder.build())
    }


    init {
        val builder = OkHttpClient.Builder().apply {

            addInterceptor(interceptor)

            // OkHttp treats 0 as no limit, so the call timeout is off unless the parameter is set,
            // while connect, read and write default to 10 seconds.
            callTimeout(
                Parameters.getLongParameter(0, "HTTP_CALL_TIMEOUT"),
                TimeUnit.SECONDS
            )

            connectTimeout(
                Parameters.getLongParameter(10, "HTTP_CONNECTION_TIMEOUT"),
                TimeUnit.SECONDS
            )
            readTimeout(
                Parameters.getLongParameter(10, "HTTP_READ_TIMEOUT"),
                TimeUnit.SECONDS
            )
            writeTimeout(
                Parameters.getLongParameter(10, "HTTP_WRITE_TIMEOUT"),
                TimeUnit.SECONDS
            )
            // An interval of 0 disables pings.
            pingInterval(
                Parameters.getLongParameter(0, "HTTP_PING"),
                TimeUnit.SECONDS
            )

            // Protocol.get throws IOException for an unknown name, and OkHttp accepts a
            // single-entry list only if it holds http/1.1 or h2_prior_knowledge, so any other
            // value makes construction fail.
            protocols(
                Collections.singletonList(
                    Protocol.get(
                        Parameters.getStringParameter("HTTP_PROTOCOL").ifEmpty { "http/1.1" }
                    )
                )
            )
        }

        this.okHttpClient = builder.build()
    }

    /**
     * Same as the two-argument form with no request object to print or log.
     */
    fun responseServer(result: Call<*>?) {
        responseServer(result, null)
    }

    fun responseServer(result: Call<*>?, objectRequest: Any?) {

        // Taken before execute so the log entry spans the network call.
        var requestTime: String = NXDateTime.getDateTimeNow("dd/MM/yyyy hh:mm:ss.SSS aa")
        var requestURL = ""
        var responseObject: Any? = null

        var nxMessage: String? = null
        var nxErrorCode: NXConnectionUtil

        try {

            // When result is null this yields the text "null", since toString is called on a null
            // URL.
            requestURL = result?.request()?.url.toString()
            if (printURL())
                Timber.d("Process : $process -> suConnectHttp URL: ${requestURL}")
            if (objectRequest != null && printRequest())
                Timber.d("Process : $process ->${BeanMapper.toJson(objectRequest)}")

            // Blocks the current thread until a response or a timeout, and a null call leaves
            // response null so it falls into the error branch.
            val response = result?.execute()

            nxErrorCode = if (response != null && response.isSuccessful) {
                // The body can be null on a successful reply with no content, such as 204.
                responseObject = response.body()
                NXConnectionUtil.SERVER_OK
            } else {
                val code = response?.code()
                Timber.d("Process : $process -> HTTP MESSAGE $code")
                val errorBody = response?.errorBody()?.string()
                // The error body is parsed as BeanConnection so getHttpMessage can map its code to
                // a resource, and when parsing yields null a BeanConnection carrying only the HTTP
                // status message is used instead.
                responseObject = BeanMapper.fromJson(errorBody, BeanConnection::class.java)
                if (responseObject == null) {
                    responseObject = BeanConnection().apply {
                        detail = response?.message() ?: ""
                    }
                }
                NXConnectionUtil.SERVER_ERROR
            }

            if(printResponse())
                Timber.i(BeanMapper.toJson(NXResultObject))


        } catch (ste: SocketTimeoutException) {

            Firebase.crashlytics.recordException(ste)

            // The attempt counter grows on every timeout, retried or not
            val attempt = count++
            if (attempt < retries) {

                    Timber.e("Retrying API Call -  (${count} / $retries)")

                // A Retrofit Call can be executed only once, so the retry runs a clone of the call
                // that timed out.
                // The nested call sets the result and writes the log itself, so returning here
                // keeps this attempt from recording a second one.
                responseServer(result?.clone(), objectRequest)
                return
            }

            // Reached once the budget is spent: with retries = 2, attempts 0 and 1 retry and raise
            // count to 2, then the third timeout gets attempt 2, which is not below 2, so it ends
            // here.
            nxErrorCode = NXConnectionUtil.TIMEOUT

            nxMessage = context.getString(R.string.str_timeout_error)
        } catch (st: SocketException) {
            // A dropped connection reports the same TIMEOUT code and message as a timeout, but is
            // not retried.
            Firebase.crashlytics.recordException(st)
            nxErrorCode = NXConnectionUtil.TIMEOUT
            nxMessage = context.getString(R.string.str_timeout_error)
        } catch (e: Exception) {
            // Any other failure, such as another IOException or a conversion error thrown from
            // execute, becomes APP_ERROR.
            Firebase.crashlytics.recordException(e)
            nxErrorCode = NXConnectionUtil.APP_ERROR
            nxMessage = context.getString(R.string.str_http_error)
        }

        // Runs once per chain of attempts, because a retried attempt returns before reaching this
        // point.
        setNXResultCore(nxErrorCode, responseObject, nxMessage)

        var loggerModelSRV =
            RemoteLog().apply {
                this.http = requestURL
                this.httpProcess = this@RetrofitCore.process
                this.request = objectRequest
                this.requestTime = requestTime
                this.response = responseObject
                this.responseTime = NXDateTime.getDateTimeNow("dd/MM/yyyy hh:mm:ss.SSS aa")
                this.result = nxErrorCode
                this.message = nxMessage
            }


        LoggerFirebase.log("HTTP", loggerModelSRV)

    }

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException for an empty or malformed URL, or
     * one whose path does not end in "/", so a null urlServer fails here.
     */
    fun <T> createHTTP(service: Class<T>): T? {
        if (request == null) {
            val builder = Retrofit.Builder()
            builder.baseUrl(urlServer.orEmpty())
            Objects.requireNonNull(okHttpClient, "client == null")
            builder.callFactory(okHttpClient)
            val converterFactory = NXGsonConverterFactory.createDefault()
            builder.addConverterFactory(converterFactory)
            request = builder.build()
        }
        return request?.create(service)
    }

    /**
     * Returns the caller's message when there is no response object or it is not a BeanConnection;
     * a BeanConnection's code picks a string resource, with its detail as the fallback.
     */
    override fun getHttpMessage(objectResponse: Any?, message: String?): String {
        var msg = message ?: ""
        objectResponse ?: return msg
        if (objectResponse is BeanConnection) {
            msg = ErrorHTTP.getHttpErrorMessage(
                context,
                objectResponse.code,
                objectResponse.detail
            )
        }
        return msg
    }

    override fun onConnect(vararg params: Any?) {}

    override fun onPreConnect(): Boolean {

        // Without signal the result is set to APP_ERROR with the no-coverage message and false is
        // returned to the base class.
        if (!NXDeviceSignal.isSignalAvailable()) {
            setNXResultCore(
                NXConnectionUtil.APP_ERROR,
                null,
                context.getString(pe.com.dorravio.core.R.string.sd_msg_fueracobertura)
            )
            return false
        }

        return true
    }

    override fun onPostConnect() {}

    /**
     * All three print switches are off here, and a subclass can override them to turn on the
     * Timber output in responseServer.
     */
    override fun printURL(): Boolean {
        return false
    }

    override fun printRequest(): Boolean {
        return false
    }

    override fun printResponse(): Boolean {
        return false
    }
}
