/*
 * Handles three actions of the ActOngoing screen, chosen by the type given at construction. Type 0
 * fills the detail dialog's views from a BeanOngoing and shows it. Type 1 either opens the assign
 * dialog or stores the service as current and closes the screen. Any other type sends an accept
 * request for an ongoing id. The input is cast differently in each branch, so callers must pass
 * what that branch expects, and every path returns Unit.
 */
package ongoing

import android.view.View
import com.cloud.driver.activity.ongoing.presenter.OngoingPresenterImpl
import com.cloud.driver.activity.ongoing.view.ActOngoing
import com.cloud.driver.activity.ongoing.view.adapter.AdapterOngoingDestination
import com.cloud.driver.activity.ongoing.interactor.OngoingInteractor
import nexus.driver.logic.R
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpAcceptOngoing
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.status.ServiceStatus
import pe.com.dorravio.utils.date.NXDateTime

class OngoingActionHandler(val activity: ActOngoing,val type: Int):(Any?)->Any? {
   override fun invoke(input: Any?): Any? {
      when(type) {
        0 -> {
           // Type 0 needs a non-null BeanOngoing; a null or any other class makes this cast throw.
           val item = input as BeanOngoing

           // obtenemos el dialog de detalle
           val dialog = activity.dialogDetail

           // lo usaremos varias veces xD
           val detailDialogView = dialog.binding

           // se le asigna el titulo al dialog
           dialog.dialog.titulo = dialog.activity.getString(R.string.str_ongoing_detail_dialog, item.shortId)

           // le paramos el ongoing pars acceder en cls
           dialog.ongoing = item

           // fechita
           detailDialogView.dateText.text = NXDateTime.strUTCtoNormal(
              item.serviceDateTime, "dd/MM/yyyy HH:mm")

           // nombre del cliente
           detailDialogView.clientName.text = String.format("%s %s", item.client?.firstName ?: "", item.client?.firstLastName ?: "")

           // mostramos la empresa si es que hay
           val companyBusinessName = item.company?.businessName
           detailDialogView.companyName.text = companyBusinessName
           // The company name is always written but only visible when the payment type id is 106;
           // a missing payment type hides it too.
           detailDialogView.companyName.visibility = if (item.paymentType?.id == 106) View.VISIBLE else View.GONE

           // pintamos el origen
           detailDialogView.originMain.text = item.origin?.mainText
           detailDialogView.originSecondary.text = item.origin?.secondaryText

           // mostramos la referencia si es que hay
           val origin = item.origin
           val reference = origin?.originReference
           // A null or empty reference hides the row, so text left from an earlier item stays
           // hidden instead of shown.
           if (!reference.isNullOrEmpty()) {
              detailDialogView.reference.visibility = View.VISIBLE
              detailDialogView.reference.text = dialog.activity.getString(R.string.str_ongoing_detail_reference, item.origin?.originReference)
           } else detailDialogView.reference.visibility = View.GONE

           // pintamos el metodo de pago
           detailDialogView.paymentIcon.setImageResource(
              item.paymentType?.icon() ?: R.drawable.vector_ic_service_efectivo
           )
           detailDialogView.paymentName.text = item.paymentType?.name


           detailDialogView.serviceName.text = item.serviceType?.name

           // Destinations are copied into a new mutable list, or an empty one when absent, so an
           // item without destinations gives the adapter an empty list instead of null.
           var adapter = dialog.destinationAdapter.value as AdapterOngoingDestination
           adapter.items = item.destination?.toMutableList() ?: mutableListOf()



           // Skipping a finishing activity avoids showing a dialog on a closing window, and the
           // isShowing check keeps a repeated call from showing it twice.
           if (!activity.isFinishing) {
              activity.dialogDetail.dialog.apply {
                 if (!isShowing) show()
              }
           }
        }

        1 ->{
           // Nullable cast: a null input or a missing statusServiceType makes this branch do
           // nothing.
           val beanOngoing = input as BeanOngoing?

           // si la response es correcta
           if (beanOngoing != null) {

              val statusServiceType = beanOngoing.statusServiceType
              if (statusServiceType != null) {

                 // validamos si el servicio esta en estado procesando u otro liberado
                 if (ServiceStatus.pausedStates.contains(statusServiceType.id)) {

                    // Paused status ids get the assign dialog with the service id as its message;
                    // any other status is saved with NexusDao.setService before the screen
                    // finishes.
                    activity.dialogAssign.message = beanOngoing.id

                    if (!activity.isFinishing) {

                       activity.dialogAssign.dialog.apply {
                          if (!isShowing) show()
                       }
                    }

                 } else {

                    // se pone el servicio como actual
                    NexusDao.setService(beanOngoing)

                    // y se envia a la pantalla de servicio
                    activity.finish()
                 }
              }
           }
        }

       else ->{// http acceptOngoing
          // A null id returns at once, so no request is built or sent.
          val ongoingId = input as String?

          ongoingId?:return Unit

          (activity.presenter.value as OngoingPresenterImpl)
             .apply {
                (interactor.value as OngoingInteractor)
                   .apply {

                      // enviamos la geolocalizaci√≥n
                      val location = BeanCoordinate().apply {
                         // Without a stored location both coordinates fall back to 0.0, so the
                         // request always carries a coordinate.
                         latitude = NexusDao.location?.latitude ?: 0.0
                         longitude = NexusDao.location?.longitude ?: 0.0
                      }

                      // enviamos peticion ala web
                      HttpAcceptOngoing(
                         DriverPreferences.driverUrl ?:"", connection
                      ).execute(
                         ongoingId,
                         BeanOngoingRequest().apply {
                            // The driver id is null when NexusDao has no driver; the URL likewise
                            // falls back to an empty string.
                            driverId = NexusDao.getDriver()?.id
                            this.location = location
                         }
                      )
                   }
             }
       }
      }
    return Unit
   }

}
