/*
 * A profile screen fragment that fills its views from the driver and vehicle cached in NexusDao
 * and asks the server for fresh driver data on every resume. fnCreateView sets the binding, which
 * fnSetControls and refreshData both need, so it must run first. Results arrive in
 * subHttpResponse. A fetched driver is stored and redrawn, a logout result leaves the fragment,
 * and errors open a dialog or bottom sheet.
 */
package com.cloud.driver.activity.profile.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import coil.load
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.profile.interfaces.ProfileView
import com.cloud.driver.activity.profile.presenter.ProfilePresenterImpl
import com.cloud.driver.databinding.FragmentProfileBinding
import com.cloud.driver.util.logoutFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.layerOne
import nexus.driver.logic.model.layerTwo
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.profile.HttpGetDriver
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.activity.NXFragment
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.utils.loadImage
import pe.com.dorravio.views.setSafeClickListener
import app.driver.profile.ProfileClickListener
import app.driver.profile.ProfileLambda

class FragProfile : NXFragment(), ProfileView {
    private lateinit var binding: FragmentProfileBinding

    /**
     * Index 0's value is cast to ProfilePresenterImpl in onResume, and index 2's is cast to
     * DialogError in subHttpResponse.
     */
    val presenterLazy = lazy(ProfileLambda(this, 0))
    @JvmField
    val logoutDialogLazy = lazy(ProfileLambda(this, 1))
    val dialogLazy = lazy(ProfileLambda(this, 2))

    override fun fnCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileBinding.inflate(inflater, container, false).also {
            // binding is lateinit, so touching it before this assignment throws
            // UninitializedPropertyAccessException.
            binding = it
        }.root

    override fun fnSetControls(view: View, savedInstanceState: Bundle?) {
        // The index passed to ProfileClickListener selects the behaviour: 0 for the car view, 1
        // for the logout button.
        binding.fpViewCar.setSafeClickListener(ProfileClickListener(this, 0))
        binding.fpBtnLogout.setSafeClickListener(ProfileClickListener(this, 1))
        refreshData()
    }

    @SuppressLint("SetTextI18n")
    fun refreshData() {
        // With no cached driver, the driver fields keep whatever text they already had.
        NexusDao.driver?.let { driver ->
            binding.fpIvPhoto.loadImage(driver.urlPhoto, R.drawable.ic_photo_driver)
            binding.fpTxvName.text = "${driver.firstName} ${driver.firstLastName}"
            // A null trip count shows "0", and null stars are formatted as 0.0 with one decimal.
            binding.fpTxvTrips.text = driver.total_trips?.toString() ?: "0"
            binding.fpTxvStars.text = formatDecimal(1, driver.stars ?: 0.0)
            // Months elapsed since the admission date
            var months = 0
            driver.date_of_admission?.let {
                // An empty admission string leaves months at 0.
                if(it.isNotEmpty()) {
                    val now = Calendar.getInstance()
                    val admission = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                        Locale.getDefault()).parse(it) ?: Date()
                    val calendar = Calendar.getInstance()
                    val yearCurrent = now.get(Calendar.YEAR)
                    calendar.time = admission
                    val yearAdmission = calendar[Calendar.YEAR]
                    // Day of month is ignored. Example: admission three years back in month index
                    // 10, now month index 2, gives 3*12 + (2-10) = 28.
                    months = yearCurrent - yearAdmission
                    months *= 12
                    months += now.get(Calendar.MONTH) - calendar[Calendar.MONTH]
                }
            }
            binding.fpTxvMonth.text = months.toString()
            binding.fpTxvLicence.text = driver.licenceDriving
            binding.afTxvPhone.text = driver.cellPhone
            binding.fpTxvEmail.text = driver.email
        }
        NexusDao.vehicle?.let { vehicle ->
            binding.fpTxvCode.text = activity?.getString(nexus.driver.logic.R.string.str_profile_code, vehicle.code)
            binding.fpTxvModel.text = "${vehicle.brandName} ${vehicle.modelName}"
            binding.fpTxvPlate.text = vehicle.licensePlate
            // With a model URL, loadImage gets the URL and the local layer resource; without one,
            // Coil loads the local layer alone.
            vehicle.modelUrlLayerOne?.let { layerOne ->
                binding.fpIvCarBase.loadImage(layerOne, vehicle.layerOne())
            } ?: run { binding.fpIvCarBase.load(vehicle.layerOne()) }
            vehicle.modelUrlLayerTwo?.let { layerTwo ->
                binding.fpIvCar.loadImage(layerTwo, vehicle.layerTwo())
            } ?: run { binding.fpIvCar.load(vehicle.layerTwo()) }
            // A missing or unparseable colour falls back to #293133, and the tint is applied only
            // to the base layer.
            val colorHex = vehicle.colorHex?.let { color ->
                try {
                    Color.parseColor(color)
                } catch (_: Exception) {
                    Color.parseColor("#293133")
                }
            } ?: Color.parseColor("#293133")
            ImageViewCompat.setImageTintList(binding.fpIvCarBase, ColorStateList.valueOf(colorHex))
        } ?: run {
            // With no vehicle only the model text changes; the code, plate and images keep their
            // previous content.
            binding.fpTxvModel.text = String.format("%s", "No tiene un veh\u00edculo asignado")
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
        // Requests the driver's current data from the server
        val interactor = (presenterLazy.value as ProfilePresenterImpl).interactorLazy.value
        // A missing driver sends an empty id, and a missing driver URL sends an empty base URL.
        val driverId = NexusDao.driver?.id ?: ""
        HttpGetDriver(DriverPreferences.driverUrl ?: "", interactor.iConnection).execute(driverId)
    }

    @SuppressLint("SetTextI18n")
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val process = nxConnectionObject.processID
        val resultID = nxConnectionObject.resultID
        // Results are routed by process only on SERVER_OK; every other result goes to the error
        // handling below.
        if(resultID == NXConnectionUtil.SERVER_OK) {
            if (process == ProcessHTTP.ProfileHTTP.PROCESS_GET_DRIVER) {
                val newDriver = nxConnectionObject.objectResponse as BeanDriver
                NexusDao.updateDriver(newDriver)
                refreshData()
            } else if (process == ProcessHTTP.DeviceHTTP.PROCESS_LOGOUT_DRIVER) {
                nxConnectionObject.objectResponse
                logoutFragment()
            }
        } else {
            (nxConnectionObject.objectResponse as BeanConnection?)?.let {
                when (it.code) {
                    // These codes remove the stored device before showing the detail. The isAdded
                    // guard skips both steps when the fragment is detached.
                    1000002, 1000004, 1000006, 1000007 -> {
                        if (isAdded) {
                            NexusDao.deleteDevice()
                            (dialogLazy.value as DialogError?)?.showMessage(it.detail, true)
                        }
                    }
                    // Code 2002 shows the same dialog but keeps the stored device.
                    2002 -> {
                        if (isAdded) {
                            (dialogLazy.value as DialogError).showMessage(it.detail, true)
                        }
                    }
                    else -> {
                        // Any other code, and a null response body below, show the connection's
                        // own message in a bottom sheet.
                        val message = nxConnectionObject.message
                        if (isAdded) {
                            context?.let { NXDialog.showBottomSheet(it, message) }
                        }
                    }
                }
            } ?: run {
                val message = nxConnectionObject.message
                if (isAdded) {
                    context?.let { NXDialog.showBottomSheet(it, message) }
                }
            }
        }
    }
}
