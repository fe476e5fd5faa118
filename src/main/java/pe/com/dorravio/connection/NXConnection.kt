/*
 * Base for an asynchronous request whose subclasses supply the work through abstract hooks. In the
 * task lifecycle, onPreExecute shows an optional progress dialog and asks onPreConnect whether to
 * run. doInBackground then calls onConnect only on a true answer. onPostExecute runs
 * onPostConnect, closes the dialog and hands the current nxConnectionObject to iConnection. Only
 * setNXResultCore replaces that object, so if nothing calls it the listener gets a blank object
 * with a null resultID.
 */
package pe.com.dorravio.connection

import android.content.Context

import pe.com.dorravio.NexApplication
import pe.com.dorravio.NexusCore
import pe.com.dorravio.bean.BeanMapper

import timber.log.Timber

@NexusCore
abstract class NXConnection(private val iConnection: IConnection?, private val processKey:Any?, private val progressMessage: String?, private var showProgress:Boolean): CoroutinesAsyncTask<Any?, Any?, String?>() {

    /**
     * The base version ignores its inputs and returns an empty string; setNXResultCore stores
     * whatever this returns as the message.
     */
    open fun getHttpMessage(objectResponse:Any?, message:String?):String{
        return ""
    }

    private var ibMakeConnection = false
    private var nxConnectionObject:NXConnectionObject = NXConnectionObject()

    private var objExtras: ArrayList<Any> = ArrayList()

    abstract fun printResponse(): Boolean
    abstract fun printRequest(): Boolean
    abstract fun printURL(): Boolean

    abstract fun onPreConnect(): Boolean
    abstract fun onPostConnect()

    abstract fun onConnect(vararg params: Any?)

    override fun onPreExecute() {
        try {
            if(showProgress)
                iConnection?.showProgressDialog(processKey ?: "", progressMessage)

            // If this call or the dialog call throws, ibMakeConnection stays false, so onConnect
            // is skipped and the listener receives an APP_ERROR result.
            ibMakeConnection = onPreConnect()
        }catch (e:Exception){
            e.printStackTrace()
            setNXResultCore(NXConnectionUtil.APP_ERROR, null, e.message)
        }
    }

    override fun doInBackground(vararg params:Any?): String? {
        if(ibMakeConnection)
            onConnect(*params)
        return null
    }

    override fun onPostExecute(result: String?) {
        onPostConnect()
        try {
            if(showProgress)
                iConnection?.closeProgressDialog(processKey ?: "")
        }catch (e:Exception){
            e.printStackTrace()
        }

        iConnection?.subHttpResponse(nxConnectionObject)
    }

    /**
     * Appends to the shared list and returns this for chaining; each result holds a reference to
     * this same list.
     */
    fun extra(vararg  params:Any):NXConnection{
        for (param in params)
            objExtras.add(param)
        return this
    }

    fun setNXResultCore(resultID: NXConnectionUtil?, objectResponse: Any? = null, message: String? = "") {
        if(resultID != null) {
            val messageText = getHttpMessage(objectResponse, message)
            val nxResultObject = NXConnectionObject()
            nxResultObject.resultID = resultID
            nxResultObject.message = messageText
            nxResultObject.objectResponse = objectResponse
            nxResultObject.processID = processKey
            nxResultObject.extras = objExtras
            this.nxConnectionObject = nxResultObject

            if (printResponse())
                Timber.d("Process : ${processKey} ->${BeanMapper.toJson(nxResultObject)}")
        }
    }

    val NXResultObject: Any?
        get() = nxConnectionObject.objectResponse

    val context: Context
        get() {
            return NexApplication.getInstance()
        }
}
