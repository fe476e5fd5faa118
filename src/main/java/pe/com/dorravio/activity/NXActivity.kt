/*
 * Open base activity that shares one progress dialog among overlapping requests by counting shows
 * against closes. It also reads intent extras with per-type defaults, passes timed jobs to a
 * lazily built NexHandler, and condenses permission results into a granted flag plus a denied
 * list. onCreate adds the activity to NXActivityManager.activities, runs the fnSetControls hook
 * and creates a KeyboardHeightProvider listening to this activity. onResume shows that provider's
 * popup once the content view has a window token, and onPause dismisses it. onDestroy removes the
 * activity from the manager and calls the handler's subJobDestroy.
 */
package pe.com.dorravio.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import pe.com.dorravio.NexusCore
import pe.com.dorravio.activity.interfaces.IPermission
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.handler.IHandler
import pe.com.dorravio.handler.NexHandler
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.views.dialog.NXDialogProgress
import pe.com.dorravio.views.keyboard.KeyboardHeightProvider

@NexusCore
open class NXActivity : AppCompatActivity(), IConnection, IPermission, IHandler,
    KeyboardHeightProvider.KeyboardListener {

    /**
     * Counts closeProgressDialog calls, including ones made while no dialog exists.
     */
    private var dialogNumberOfCompletedRequests = 0
    /**
     * Counts showProgressDialog calls; neither counter is reset, and only their equality matters,
     * e.g. two shows then two closes give 2 and 2 and the second close dismisses.
     */
    private var dialogNumberOfRequests = 0

    /**
     * Null while no dialog is pending; set on the first show and cleared by the close that
     * balances the counters.
     */
    var ioProgressDialog: NXDialogProgress? = null
    /**
     * As a property initializer, this registers the launcher during construction, before the
     * activity reaches its started state.
     */
    val activityLauncher = BetterActivityResult<Intent, ActivityResult>(
        this, ActivityResultContracts.StartActivityForResult()
    )
    /**
     * Built on first use; onDestroy touches it, so a handler is created there even if no job was
     * ever set up.
     */
    private val nexHandler: NexHandler by lazy(::createNexHandler)

    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    /**
     * Missing extras, a missing key and a key stored with null all give null, so they cannot be
     * told apart here.
     */
    fun getExtras(key: String?): Any? {
        val extras = this.intent.extras
        return if (extras != null && extras.containsKey(key)) extras.get(key) else null
    }

    /**
     * Unlike setTitle(Int), this path goes through the private overload's !! and throws when no
     * support action bar is set.
     */
    fun setSubtitle(id: Int) {
        setSubtitle(getString(id))
    }

    /**
     * Does not call super, so only the support action bar title changes, and nothing happens when
     * there is no action bar.
     */
    override fun setTitle(id: Int) {
        supportActionBar?.title = getString(id)
    }

    private fun setSubtitle(subtitle: String) {
        supportActionBar!!.subtitle = subtitle
    }

    /**
     * Throws NullPointerException if setSupportActionBar has not been called yet.
     */
    fun setTitle(title: String?) {
        supportActionBar!!.title = title
    }

    /**
     * Every call counts as one request that a later closeProgressDialog must balance, whatever
     * process is passed.
     */
    override fun showProgressDialog(process: Any, message: String?) {
        dialogNumberOfRequests += 1
        if (ioProgressDialog == null) {
            val progress = NXDialogProgress()
            val bundle = Bundle()
            bundle.putString("message", message)
            progress.arguments = bundle
            this.ioProgressDialog = progress
            // show() commits after the transaction that may be running now (a tab opening), so
            // the dialog is shown once, when it is made: a request before that commit runs finds
            // it here, not yet added, and must not add a second "ProgressDialog" fragment.
            progress.show(this.supportFragmentManager, "ProgressDialog")
        } else if (ioProgressDialog?.view == null) {
            // Not on screen yet: its view reads the latest message from the arguments.
            this.ioProgressDialog?.arguments?.putString("message", message)
        } else {
            // The dialog already has a view, so the text is changed in place.
            this.ioProgressDialog?.setMessage(message)
        }
    }

    /**
     * Example: requests A and B are open; closing A gives 1 of 2 and keeps the dialog, and closing
     * B gives 2 of 2 and dismisses it.
     */
    override fun closeProgressDialog(process: Any) {
        dialogNumberOfCompletedRequests += 1
        if (ioProgressDialog != null) {
            if (dialogNumberOfRequests == dialogNumberOfCompletedRequests) {
                this.ioProgressDialog?.dismiss()
                // Clearing the field makes the next showProgressDialog build and show a fresh
                // dialog.
                this.ioProgressDialog = null
            }
        }
    }

    /**
     * Hook run inside onCreate, after super.onCreate and before the keyboard provider is created.
     */
    open fun fnSetControls() {
    }

    fun getActivity(): AppCompatActivity {
        return this
    }

    fun getContext(): Context {
        return this
    }

    // Property forms of getActivity() and getContext(), as the screens read them.
    @get:JvmName("activityValue")
    val activity: AppCompatActivity get() = this

    /**
     * Both property getters get JVM names because their default getActivity/getContext signatures
     * would clash with the functions above.
     */
    @get:JvmName("contextValue")
    val context: Context get() = this

    /**
     * Returns the content frame that holds the layout given to setContentView.
     */
    fun getRootView(): View {
        return findViewById(android.R.id.content)
    }

    /**
     * A missing key, or one holding null, gets a default chosen by class: false for boolean, ""
     * for String, '\u0000' for char, an empty ArrayList for lists, and a zero of the requested
     * type for numeric primitives. Any and other classes get null. The cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getExtras(key: String?, classAtr: Class<T>): T? {
        // Example: with no "n" extra, Int::class.javaPrimitiveType yields 0, while
        // Int::class.javaObjectType matches no branch and yields null.
        val extras = this.intent.extras
        var objectExtras: Any? =
            if (extras != null && extras.containsKey(key)) extras.get(key) else null
        objectExtras = if (classAtr == Any::class.java) {
            objectExtras
        } else if (classAtr == Boolean::class.javaPrimitiveType) {
            if (objectExtras != null) objectExtras else false
        } else if (classAtr == String::class.java || classAtr == Char::class.javaPrimitiveType) {
            if (objectExtras != null) objectExtras else if (classAtr == String::class.java) "" else '\u0000'
        } else if (classAtr == ArrayList::class.java || classAtr == List::class.java) {
            if (objectExtras != null) objectExtras else ArrayList<Any>()
        } else if (classAtr == Byte::class.javaPrimitiveType || classAtr == Short::class.javaPrimitiveType
            || classAtr == Int::class.javaPrimitiveType || classAtr == Long::class.javaPrimitiveType
            || classAtr == Float::class.javaPrimitiveType || classAtr == Double::class.javaPrimitiveType
        ) {
            if (objectExtras != null) objectExtras
            else if (classAtr == Long::class.javaPrimitiveType) 0L
            else if (classAtr == Float::class.javaPrimitiveType) 0f
            else if (classAtr == Double::class.javaPrimitiveType) 0.0
            else if (classAtr == Byte::class.javaPrimitiveType) 0.toByte()
            else if (classAtr == Short::class.javaPrimitiveType) 0.toShort()
            else 0
        } else {
            objectExtras
        }
        // No conversion happens, so a Long extra read as Int comes back as a Long; the mismatch
        // shows up only where the caller uses the value.
        return objectExtras as T?
    }

    /**
     * callingActivity is set only for launches made for a result, so a plain startActivity gives
     * false.
     */
    val isActivityForResult: Boolean
        get() = this.callingActivity != null
    val isThemeDark: Boolean
        get() = NXApp.isThemeDark

    fun subTheme() {}

    override fun subJobCreate(
        process: Int,
        timeMilliSeconds: Int,
        method: () -> Unit,
        autoStart: Boolean
    ) {
        // Scheduling, starting and pausing are all delegated to the same nexHandler, keyed by
        // process.
        this.nexHandler.subJobCreate(process, timeMilliSeconds, method, autoStart)
    }

    override fun subJobMethod(process: Int) {}

    override fun subJobStart(process: Int) {
        this.nexHandler.subJobStart(process)
    }

    override fun subJobPause(process: Int) {
        this.nexHandler.subJobPause(process)
    }

    /**
     * Empty; onDestroy stops jobs through nexHandler directly, so overriding this does not change
     * that.
     */
    override fun subJobDestroy() {

    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {

    }

    /**
     * Receives the summary built by onRequestPermissionsResult: one flag for the whole request and
     * the refused names in request order.
     */
    open fun onPermissionsResponse(
        requestCode: Int,
        grantResults: Boolean,
        permissionDenied: List<String>
    ) {
    }

    /**
     * The answer comes back through onRequestPermissionsResult with the same request code.
     */
    open fun onPermissionsRequest(request: Int, vararg permissions: String) {
        ActivityCompat.requestPermissions(this, permissions, request)
    }

    open fun onPermissionsCheck(vararg permissions: String): Boolean {
        return NXApp.permissionCheck(this, *permissions)
    }

    /**
     * True only if every permission should show a rationale; one that is never requested, or was
     * refused with "don't ask again", makes it false, and an empty list gives true.
     */
    open fun onPermissionsDenied(vararg permissions: String): Boolean {
        for (valor in permissions) {
            if (!shouldShowRequestPermissionRationale(valor)) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val list = ArrayList<String>()
        // An empty grantResults, as on an interrupted request, leaves the denied list empty, and it
        // is reported as not granted.
        if (grantResults.isNotEmpty()) {
            // Example: permissions [CAMERA, LOCATION] with results [GRANTED, DENIED] give the list
            // [LOCATION] and a false flag.
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    list.add(permissions[i])
                }
            }
        }
        // The Boolean is true exactly when results came back and no permission was refused.
        onPermissionsResponse(requestCode, grantResults.isNotEmpty() && list.isEmpty(), list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This flag is static, so each activity creation sets it again for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Entering the shared stack here lets NXActivityManager.finishAll finish this activity.
        NXActivityManager.activities.add(this)

        this.fnSetControls()

        // Only creates the provider and adds this activity to its listeners; the popup is shown in
        // onResume.
        this.keyboardHeightProvider = KeyboardHeightProvider(this)
        this.keyboardHeightProvider!!.keyboardListeners.add(this)
    }

    override fun onDestroy() {
        // Leaves the shared stack before teardown, so a later finishAll does not reach it.
        NXActivityManager.activities.remove(this)
        this.nexHandler.subJobDestroy()
        super.onDestroy()
    }

    override fun onHeightChanged(height: Int, orientation: Int) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes instead of navigating to a parent, so the user returns to whatever activity
            // lies below in the task.
            goBackHome()
            return true
        } else return super.onOptionsItemSelected(item)
    }

    private fun goBackHome() {
        finish()
    }

    override fun onPause() {
        if (this.keyboardHeightProvider != null) {
            // A new listener instance is passed here, not the registered one
            this.keyboardHeightProvider!!.popupView.viewTreeObserver
                .removeOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { })
            // Dismissed on every pause and shown again on resume, so no popup stays attached while
            // the activity is not in the foreground.
            this.keyboardHeightProvider!!.dismiss()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (this.keyboardHeightProvider != null) {
            val provider = this.keyboardHeightProvider!!
            // Looked up again on each resume, so the provider always uses this activity's current
            // content view.
            provider.parentView = provider.activity.findViewById(android.R.id.content)
            if (provider.parentView != null) {
                // Posting defers the check until the view is attached; showAtLocation needs a
                // window token, and the isShowing check stops a second show.
                provider.parentView!!.post {
                    if (!provider.isShowing && provider.parentView?.windowToken != null) {
                        provider.showAtLocation(provider.parentView, Gravity.NO_GRAVITY, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Assigns systemUiVisibility outright, so it replaces other flags such as the light navigation
     * bar from setNavigationIconDark; dark=true gives dark icons on a light status bar.
     */
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        if (dark) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = 0
        }
    }

    fun setCompactToolbar(toolbar: Toolbar, displayHome: Boolean) {
        this.setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // With displayHome true, the up arrow's clicks arrive as android.R.id.home in
            // onOptionsItemSelected, which finishes the activity.
            actionBar.setDisplayHomeAsUpEnabled(displayHome)
            actionBar.setHomeButtonEnabled(false)
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
    }

    fun setNavigationColor(@ColorInt color: Int): Boolean {
        // Returns true on every call.
        window.navigationBarColor = color
        return true
    }

    fun setNavigationIconDark(): Boolean {
        // Also replaces the whole systemUiVisibility value, dropping a light status bar flag set
        // earlier.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        return true
    }

    fun setStatusBarTransparent() {
        // Lets the window extend under the system bars; this class never clears the flag.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    fun keyboardShow(view: View) {
        // Does nothing when the provider or its inputMethodManager is null; the view generally
        // needs input focus for the request to take effect.
        this.keyboardHeightProvider?.inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun keyboardShowForce(view: View?) {
        if (view != null) {
            val inputMethodManager =
                view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput toggles, so calling this while the keyboard is up can hide it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    fun keyboardHide() {
        val provider = this.keyboardHeightProvider
        if (provider != null) {
            // parentView is assigned only in onResume, so before the first resume the token passed
            // is null.
            val binder: IBinder? = provider.parentView?.windowToken
            provider.inputMethodManager?.hideSoftInputFromWindow(binder, 0)
        }
    }

    fun keyboardHideForce() {
        // With no focused view, nothing is hidden.
        val view = this.currentFocus
        if (view != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun subKeepScreenOn() {
        // The flag stays on for the life of the window, as nothing here clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        @JvmStatic
        fun createNexHandler() = NexHandler()
    }
}
