/*
 * Runs HTTP work inside coroutines and reports each outcome to an IConnection. onConnect runs a
 * suspend block on the IO dispatcher. createHTTP supplies services built on one cached Retrofit,
 * whose OkHttpClient is configured in init. responseServer sorts a Response into SERVER_OK,
 * SERVER_ERROR, TIMEOUT or APP_ERROR. setNXResultCore then wraps the result, tagged with process,
 * and delivers it on the Main dispatcher.
 */
package nexus.driver.logic.net.retrofit

import android.content.Context

import java.net.SocketTimeoutException
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.util.ErrorHTTP
import nexus.driver.logic.util.Parameters

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

import pe.com.dorravio.NexusCore
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.NexApplication
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.converter.NXGsonConverterFactory

import retrofit2.Retrofit

import timber.log.Timber

@NexusCore
open class CoroutineRetrofitCore(private val context: Context?, private val urlServer: String?, val iConnection: IConnection?, val process: Any?) {
    /**
     * Built on the first createHTTP call and reused afterwards, so the base URL and client stay
     * fixed from then on.
     */
    private var request: Retrofit? = null

    // Adds the device and driver identifiers as headers to every request
    private val interceptor : Interceptor = Interceptor { chain ->
        val requestBuilder = chain.request().newBuilder();
        // A missing device or driver falls back to an empty string, so both headers are still
        // added.
        var deviceID = NexusDao.getDevice()?.deviceId ?: ""
        requestBuilder.addHeader("device_id", deviceID);
        var driverID = NexusDao.getDriver()?.id ?: ""
        requestBuilder.addHeader("driver_id", driverID);
        val requestNew = requestBuilder.build();
        chain.proceed(requestNew)
    }
    /**
     * Assigned in init. init can pass interceptor to the builder only because property
     * initializers and init blocks run in textual order, and interceptor is declared above it.
     */
    private val okHttpClient:OkHttpClient

    fun onConnect(connect: suspend CoroutineScope.() -> Unit) {
        // Each call runs in a fresh IO scope tied to no owner; if connect throws, iConnection gets
        // the error as an APP_ERROR result.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                connect.invoke(this)
            }
            catch (ex : Exception){
                ex.printStackTrace()
                setNXResultCore(NXConnectionUtil.APP_ERROR, null, ex.message ?: "")
            }
        }
    }

    fun <T> createHTTP(service: Class<T>): T? {
        if (request == null) {
            val httpBuilder = Retrofit.Builder()
            httpBuilder.baseUrl(urlServer.orEmpty())
            httpBuilder.client(okHttpClient)
            val converterFactory = NXGsonConverterFactory.createDefault()
            httpBuilder.addConverterFactory(converterFactory)
            request = httpBuilder.build()
        }

        return request?.create(service)
    }

    open fun execute(vararg params: Any?) {

    }

    /**
     * Hook for subclasses. Each print flag defaults to false, which turns off the matching Timber
     * logging in responseServer and setNXResultCore.
     */
    open fun printRequest(): Boolean {
        return false
    }

    open fun printResponse(): Boolean {
        return false
    }

    open fun printURL(): Boolean {
        return false
    }

    /**
     * objectRequest is used only for request logging, never in the delivered result.
     */
    fun responseServer(response: retrofit2.Response<*>?, objectRequest: Any? = null){
        try {

            val url = response?.raw()?.request?.url
            if (printURL()){
                Timber.e("subConnectHttp URL: " + url)
            }
            if (objectRequest != null &&  printRequest() == true){
                val json = BeanMapper.toJson(objectRequest)
                Timber.e(json)
            }

            // A 2xx status makes the parsed body the result; a null response or any other status
            // falls to the error branch.
            if (response != null && response.isSuccessful) {
                setNXResultCore(NXConnectionUtil.SERVER_OK, response.body())

            }
            else {
                Timber.d("Process : $process -> HTTP MESSAGE ${response?.code()}")
                // The error body is read as text and parsed as a BeanConnection. If that yields
                // nothing, a fresh BeanConnection carries the HTTP reason phrase instead.
                val errorJson = response?.errorBody()?.string()
                val errorBean = BeanMapper.fromJson(errorJson, BeanConnection::class.java)
                if (errorBean != null){

                    setNXResultCore(NXConnectionUtil.SERVER_ERROR, errorBean, errorBean.detail ?: "")
                }
                else {
                    val bean = BeanConnection()
                    bean.detail = (response?.raw()?.message ?: "")
                    setNXResultCore(NXConnectionUtil.SERVER_ERROR, bean, response?.raw()?.message ?: "")
                }
            }
        } catch (ste: SocketTimeoutException) {
            // Reading the error body can still time out; that becomes TIMEOUT, while any other
            // exception becomes APP_ERROR.
            setNXResultCore(NXConnectionUtil.TIMEOUT, null, "Timeout - " + ste.message.toString())
        } catch (ex: Exception) {
            setNXResultCore(NXConnectionUtil.APP_ERROR, null, ex.message ?: "")
        }
    }

    private fun setNXResultCore(resultID: NXConnectionUtil, response: Any? = null, message: String = "") {
        var mensaje = message
        // An empty message is derived from the BeanConnection's code and detail through ErrorHTTP.
        // For example, a server error whose detail is null arrives here with an empty message and
        // gets its text from this lookup.
        if (mensaje.isNullOrEmpty() && response != null && response is BeanConnection) {
            mensaje = ErrorHTTP.getHttpErrorMessage(context ?: NexApplication.getInstance(), response.code, response.detail)
        }
        var nxConnectionObject = NXConnectionObject()
        nxConnectionObject.resultID = (resultID)
        nxConnectionObject.message = mensaje
        nxConnectionObject.objectResponse = response
        nxConnectionObject.processID = process
        if (printResponse()){
            val json = BeanMapper.toJson(nxConnectionObject)
            Timber.e(json)
        }
        // Delivery is posted to the Main dispatcher, so subHttpResponse runs on the main thread
        // whichever thread produced the result.
        CoroutineScope(Dispatchers.Main).launch {
            iConnection?.subHttpResponse(nxConnectionObject)
        }

    }

    init {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(interceptor)

        // Timeouts are read from Parameters in seconds. The defaults are 10 for connect, read and
        // write, and 0 for the call timeout and ping, which OkHttp treats as no limit and no
        // pings.
        builder.callTimeout(Parameters.getLongParameter(0L,"HTTP_CALL_TIMEOUT"), TimeUnit.SECONDS)
        builder.connectTimeout(Parameters.getLongParameter(10L,"HTTP_CONNECTION_TIMEOUT"), TimeUnit.SECONDS)
        builder.readTimeout(Parameters.getLongParameter(10L,"HTTP_READ_TIMEOUT"), TimeUnit.SECONDS)
        builder.writeTimeout(Parameters.getLongParameter(10L,"HTTP_WRITE_TIMEOUT"), TimeUnit.SECONDS)
        builder.pingInterval(Parameters.getLongParameter(0L, "HTTP_PING"), TimeUnit.SECONDS)

        //Protocol.HTTP_1_0, HTTP_1_1, HTTP_2, SPDY_3, QUIC
        var paramProtocol = Parameters.getStringParameter("HTTP_PROTOCOL")
        // An unset parameter falls back to HTTP/1.1. The single-element list means the client
        // offers only that one protocol.
        paramProtocol = if (paramProtocol.isEmpty()) Protocol.HTTP_1_1.toString() else paramProtocol
        var protocol : List<Protocol> = Collections.singletonList(Protocol.get(paramProtocol))
        builder.protocols(protocol)

        okHttpClient = builder.build()
    }
}
