/*
 * Runs the startup screen: after a one-second pause it checks location and, on Android 13 and
 * above, notification permissions, then drives a chain of server calls through the presenter and
 * finally opens the next screen. Each server reply arrives in subHttpResponse, which chooses the
 * next step by result and process ID: device register or update leads to master download, which
 * leads to an optional ongoing-service check, then server time. With a stored driver the flow ends
 * in onDismiss; without one it ends in showProgress. Network failures offer a retry of the failed
 * step, and server error codes show dialogs. The companion permission list is shared and mutable,
 * and hideProgress adds background location to it.
 */
package com.cloud.driver.activity.splash.view

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.splash.actions.SplashActionProvider
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogMaintenance
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.base.dialog.DialogSheet
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.permissions.view.ActPermissions
import com.cloud.driver.activity.splash.interfaces.SplashView
import com.cloud.driver.activity.splash.presenter.SplashPresenterImpl
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.databinding.ActivitySplashBinding
import com.cloud.driver.util.UtilPermission
import java.util.Calendar
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.access.BeanDeviceResponse
import nexus.driver.logic.model.bean.access.BeanMasterResponse
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.time.BeanTimeResponse
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.net.http.ongoing.HttpServiceOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import nexus.driver.logic.util.status.ServiceStatus
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.runDelayed

class ActSplash : NXActivity(), SplashView {

	internal lateinit var binding : ActivitySplashBinding

	internal var pendingPermissionCheck: Boolean = false

	internal val presenter by lazy { SplashPresenterImpl(this, this, this) }

	private val errorDialog by lazy { DialogError(this) }

	private val messageDialog by lazy { DialogSheet(this) }

	private val retryDialog by lazy { DialogRetry(this) }

	private val maintenanceDialog by lazy { DialogMaintenance(this) }

	companion object {
		/**
		 * Lives in the companion, so every instance of this screen reads and extends the same
		 * list.
		 */
		private val permissions = arrayListOf(
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
		).apply {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				add(Manifest.permission.POST_NOTIFICATIONS)
			}
		}
	}

	override fun fnSetControls() {
		binding = ActivitySplashBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Resets the ongoing-service flag each time the splash starts, before any service is
		// restored below.
		DriverPreferences.serviceOngoing = false

		// Waits one second before the first permission check.
		runDelayed({ requestPermissions() }, 1000L)
	}

	override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
		val processID = nxConnectionObject.processID
		val resultID = nxConnectionObject.resultID

		// SERVER_OK advances the chain, the two failure results offer retries, and any other
		// result is read as a server error carrying a BeanConnection.
		when (resultID) {
			NXConnectionUtil.SERVER_OK -> {
				when (processID) {
					ProcessHTTP.TimeHTTP.PROCESS_SERVER_TIME -> {
						val response = nxConnectionObject.objectResponse as BeanTimeResponse
						val serverTime = Calendar.getInstance()
						// A missing current_millis falls back to 0, so the offset becomes minus
						// the device time. For example, a server time of 1,000,500 and a device
						// time of 1,000,000 store 500.
						serverTime.timeInMillis = response.current_millis ?: 0L

						// Offset between the server clock and the device clock
						DriverPreferences.serverTime = (serverTime.timeInMillis - Calendar.getInstance().timeInMillis)

						val driver = NexusDao.driver
						val view = presenter.view

						// A stored driver goes on to routing in onDismiss, and no driver goes on
						// to the login path in showProgress.
						if (driver != null) {
							view.onDismiss()
						} else {
							view.showProgress()
						}
					}
					ProcessHTTP.AccessHTTP.PROCESS_REGISTER_DEVICE -> {
						NexusDao.setDevice(nxConnectionObject.objectResponse as BeanDeviceResponse)
						presenter.downloadMaster()
					}
					ProcessHTTP.AccessHTTP.PROCESS_UPDATE_DEVICE -> {
						// Expects extras[0] to be the RoomDevice and extras[1] the String. The
						// `!!` throws if the extras are null.
						NexusDao.setDevice(nxConnectionObject.extras!![0] as RoomDevice, nxConnectionObject.extras!![1] as String)
						DriverPreferences.saveVersionCode()
						presenter.downloadMaster()
					}
					ProcessHTTP.AccessHTTP.PROCESS_DOWNLOAD_MASTER -> {
						// The master is saved before the cast, so a reply of the wrong type is
						// stored first and then throws.
						presenter.interactor.saveMaster(nxConnectionObject.objectResponse)
						nxConnectionObject.objectResponse as BeanMasterResponse

						val service = NexusDao.service

						// With a stored service, its current state is fetched using driverUrl, or
						// an empty token if that is null. Without one, leftover service data is
						// deleted and the chain skips to server time.
						if (service != null) {
							val interactor = presenter.interactor
							val token = DriverPreferences.driverUrl ?: ""

							HttpServiceOngoing(interactor.connection, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE, token, false).execute(service.id)
						} else {
							NexusDao.deleteService()
							presenter.fetchServerTime()
						}
					}
					ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE -> {
						val response = nxConnectionObject.objectResponse as BeanOngoing
						val statusId = response.statusServiceType?.id

						// The service is stored only when a status ID is present and is not an
						// error state; otherwise setService is not called. Either way the chain
						// continues to server time.
						if (statusId != null && !ServiceStatus.errorStates.contains(statusId)) {
							NexusDao.setService(response)
						}

						presenter.fetchServerTime()
					}
				}
			}
			// Each retry re-runs the step that failed, except that a failed update retries
			// registerDevice. An ongoing-service failure falls to else, which shows the sheet and
			// does not continue the chain.
			NXConnectionUtil.RESULT_INTERNET_PROBLEM->{
				when (processID) {
					ProcessHTTP.TimeHTTP.PROCESS_SERVER_TIME -> {
						if (!isFinishing) {
							// Skips the dialog while the activity is finishing, because showing a
							// window for a finishing activity can throw.
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.fetchServerTime()
							}
						}
					}
					ProcessHTTP.AccessHTTP.PROCESS_REGISTER_DEVICE -> {
						if (!isFinishing) {
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.registerDevice()
							}
						}
					}
					ProcessHTTP.AccessHTTP.PROCESS_UPDATE_DEVICE -> {
						if (!isFinishing) {
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.registerDevice()
							}
						}
					}
					ProcessHTTP.AccessHTTP.PROCESS_DOWNLOAD_MASTER -> {
						if (!isFinishing) {
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.downloadMaster()
							}
						}
					}
					else -> {
						showErrorSheet(nxConnectionObject.message)
					}
				}
			}
			// Uses the same step-to-retry mapping as the network-problem branch.
			NXConnectionUtil.RESULT_EXCEPTION->{
				when (processID) {
					ProcessHTTP.TimeHTTP.PROCESS_SERVER_TIME -> {
						if (!isFinishing) {
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.fetchServerTime()
							}
						}
					}
					ProcessHTTP.AccessHTTP.PROCESS_REGISTER_DEVICE -> {
						if (!isFinishing) {
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.registerDevice()
							}
						}
					}
					ProcessHTTP.AccessHTTP.PROCESS_UPDATE_DEVICE -> {
						if (!isFinishing) {
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.registerDevice()
							}
						}
					}
					ProcessHTTP.AccessHTTP.PROCESS_DOWNLOAD_MASTER -> {
						if (!isFinishing) {
							retryDialog.showMessage(nxConnectionObject.message){
								presenter.downloadMaster()
							}
						}
					}
					else -> {
						showErrorSheet(nxConnectionObject.message)
					}
				}
			}
			else -> {
				// A null or absent BeanConnection falls back to the plain message sheet.
				val connection = nxConnectionObject.objectResponse as BeanConnection?

				if (connection != null) {
					// Codes 1000004, 1000006, 1000002 and 1000007 delete the stored device before
					// showing the error dialog; 2002 keeps it.
					when (connection.code) {
						2002 -> {
							if (!isFinishing) {
								errorDialog.showMessage(connection.detail, true)
							}
						}
						1000004->{
							if (!isFinishing) {
								NexusDao.deleteDevice()

								errorDialog.showMessage(connection.detail, true)
							}
						}
						1000006,
						1000002,
						1000007->{
							if (!isFinishing) {
								NexusDao.deleteDevice()

								errorDialog.showMessage(connection.detail, true)
							}
						}
						else -> {
							showErrorSheet(nxConnectionObject.message)
						}
					}
				} else {
					showErrorSheet(nxConnectionObject.message)
				}
			}
		}
	}

	/**
	 * Ignores the error text and re-registers the device on the UI thread.
	 */
	override fun showError(error: String) {
		runOnUiThread {
			presenter.registerDevice()
		}
	}

	private fun showErrorSheet(error: String) {
		if (!isFinishing) {
			messageDialog.showMessage(error)
		}
	}

	internal fun requestPermissions() {
		// If everything is already granted, the flow moves straight to remote config; otherwise it
		// asks with request code 100.
		if (onPermissionsCheck(*permissions.toTypedArray())) {
			presenter.fetchRemoteConfig()
		} else {
			onPermissionsRequest(100, *permissions.toTypedArray())
		}
	}

	/** Without a driver: the login opens a second later. */
	override fun showProgress() {
		// Hides the spinner before the delayed hand-off.
		binding.asPrgLoading.visibility = View.GONE

		runDelayed({ SplashActionProvider(this, 3).invoke() }, 1000L)
	}

	override fun setLoading(loading: Boolean) {
		binding.asPrgLoading.visibility = if (loading) View.VISIBLE else View.GONE
	}

	/**
	 * Runs after a full grant. From Android 10 on it adds background location to the shared list,
	 * so this second check also needs that permission before remote config is fetched.
	 */
	override fun hideProgress() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
		}

		if (onPermissionsCheck(*permissions.toTypedArray())) {
			presenter.fetchRemoteConfig()
		} else {
			if (!isFinishing) {
				// Tapping the sheet runs requestPermissions again with the enlarged list.
				messageDialog.showMessage(getString(R.string.str_splash_location_permission), {
					requestPermissions()
				})
			}
		}
	}

	override fun showPermissionSheet(isBackground: Boolean) {
		if (!isFinishing) {
			messageDialog.showMessage(getString(R.string.str_splash_permission), {
				// A background-location denial opens the permissions screen, and any other denial
				// asks again here.
				if (isBackground) {
					startActivity(Intent(getContext(), ActPermissions::class.java))
				} else {
					requestPermissions()
				}
			})
		}
	}

	override fun showMessage(message: String) {
		if (!isFinishing) {
			// Reuses one maintenance dialog, so a repeated message only updates the text of a
			// dialog already on screen.
			maintenanceDialog.binding.txtMessage.text = message

			val dialog = maintenanceDialog.dialog

			if (!dialog.isShowing) {
				dialog.show()
			}
		}
	}

	override fun onDismiss() {
		binding.asPrgLoading.visibility = View.GONE

		// With every permission granted, a stored vehicle leads to the main screen and no vehicle
		// leads to vehicle selection. Otherwise the permissions screen opens.
		val intent = if (UtilPermission.hasAllPermissions(this)) {
			if (NexusDao.vehicle != null) {
				Intent(getContext(), ActMain::class.java)
			} else {
				Intent(getContext(), ActVehicle::class.java)
			}
		} else {
			Intent(getContext(), ActPermissions::class.java)
		}

		runDelayed({
			// After one second it starts the next screen and calls finish, so the splash leaves
			// the back stack.
			startActivity(intent)
			finish()
		}, 1000L)
	}

	override fun onPermissionsResponse(requestCode: Int, permissionGranted: Boolean, permissionDenied: List<String>) {
		val view = presenter.view

		if (permissionGranted) {
			// A full grant continues through hideProgress, which may still need background
			// location.
			view.hideProgress()
		} else {
			if (permissionDenied.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
				view.showPermissionSheet(true)
			} else {
				view.showPermissionSheet(false)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is set before super.onCreate so that views inflated later use it.
		setTheme(Font.getTheme())
		super.onCreate(savedInstanceState)
	}

	override fun onResume() {
		super.onResume()

		if (pendingPermissionCheck) {
			// The flag is cleared before requesting, so later resumes do not ask again unless it
			// is set anew.
			pendingPermissionCheck = false

			requestPermissions()
		}
	}

}
