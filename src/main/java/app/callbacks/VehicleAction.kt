/*
 * Supplies objects and runs tasks for the vehicle screen as a no-argument function object,
 * choosing each by an integer action code. Actions 0 to 2 return a presenter, the flow the screen
 * was opened for, or an error dialog. Actions 3 and 4 start a vehicle assignment request or a
 * delayed reload, and they return Unit. The error dialog gets a new VehicleAction with code 5,
 * which falls into the else branch and logs the driver out.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.vehicle.interactor.VehicleInteractor
import com.cloud.driver.activity.vehicle.presenter.VehiclePresenterImpl
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.activity.vehicle.view.flow.VehicleFlow
import com.cloud.driver.util.logout
import com.cloud.driver.views.ViewStateHolder
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.access.BeanVehicleRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.access.HttpActivateVehicle
import nexus.driver.logic.net.http.access.HttpUpdateVehicle
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.NexApplication

class VehicleAction(val vehicle: ActVehicle, val action: Int) : () -> Any?
{
    override fun invoke(): Any?
    {
        return when(action)
        {
            0 -> VehiclePresenterImpl(vehicle, vehicle)
            1 -> {
                // Only an extra equal to 1 gives MAIN. A missing extra reads as 0 and gives LOGIN.
                if(vehicle.intent.getIntExtra("VehicleFlow", 0) == 1)
                    VehicleFlow.MAIN
                else VehicleFlow.LOGIN
            }
            2 -> vehicle.run{ DialogError(this, VehicleAction(this, 5)) }
            3 -> {
                // The adapter's current position is resolved to a row. If the row is null or has
                // no vehicle, no request is sent.
                val row = vehicle.adapter.run{ getDataPosition(getPosition()) }

                row?.vehicle?.let{ selected ->
                    // A driver who already has a vehicle updates it, otherwise the vehicle gets activated
                    val assigned = NexusDao.vehicle != null
                    val presenter: VehiclePresenterImpl = vehicle.getPresenter()
                    val interactor: VehicleInteractor = presenter.interactor

                    val request = BeanVehicleRequest()
                    request.driverId = NexusDao.driver?.id
                    request.vehicleId = selected.id

                    // A missing access URL is sent as an empty string.
                    val token = DriverPreferences.accessUrl ?: ""
                    val message = NexApplication.getInstance().getString(R.string.str_assigning_vehicle)

                    if(assigned) HttpUpdateVehicle(token, interactor.iConnection,
                            ProcessHTTP.AccessHTTP.PROCESS_UPDATE_VEHICLE, message).execute(request)
                    else HttpActivateVehicle(token, interactor.iConnection,
                            ProcessHTTP.AccessHTTP.PROCESS_ACTIVATE_VEHICLE, message).execute(request)
                }
                Unit
            }
            4 -> {
                vehicle.binding.avVshState.changeState(ViewStateHolder.STATE.LOADING)
                val handler = Handler(Looper.getMainLooper())
                // The parameter is read as seconds. A value of 3 gives 3 × 1000 = 3000 ms.
                val timeout = Parameters.getLongParameter(3L, "MOBILE_SERVICE_DELAY") * 1000
                // The loading state is set first; the list is then reloaded on the main thread
                // after the delay.
                handler.postDelayed({ vehicle.getPresenter().loadVehicles() }, timeout)
                Unit
            }
            else -> {
                // Codes other than 0 to 4 log out, and this includes the 5 that the error dialog
                // uses.
                vehicle.logout()
                Unit
            }
        }
    }
}
