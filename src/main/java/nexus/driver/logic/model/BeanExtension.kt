/*
 * Maps model beans and Room entities to drawable resources and to the address currently on route.
 * Bean and Room variants share paymentIcon and vehicleLayer, so the same id gives the same
 * drawable. The on-route helpers check the origin before searching the destination list.
 */
package nexus.driver.logic.model

import androidx.annotation.DrawableRes
import nexus.driver.logic.model.bean.access.common.BeanVehicle
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.common.BeanOngoingAddress
import nexus.driver.logic.model.bean.common.BeanOngoingPaymentType
import nexus.driver.logic.model.bean.profile.BeanOfferPaymentType
import nexus.driver.logic.model.room.entity.driver.RoomVehicle
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.model.room.entity.service.RoomServicePayment
import nexus.driver.logic.model.room.entity.service.common.RoomServiceAddress
import pe.com.dorravio.core.R
import pe.com.dorravio.utils.isValidIndex

@DrawableRes fun BeanOngoingPaymentType.icon()              = paymentIcon(id)
/**
 * layerOne asks for the alpha variant and layerTwo for the plain one.
 */
@DrawableRes fun RoomVehicle.layerOne()                     = vehicleLayer(typeId, true)
@DrawableRes fun RoomVehicle.layerTwo()                     = vehicleLayer(typeId, false)
/**
 * Returns the origin when its onRoute is true, else the first destination flagged true. It returns
 * null when none is flagged or the destination list is null.
 */
fun BeanOngoing.onRouteCurrent()                            : BeanOngoingAddress? = origin?.onRoute.takeIf { it == true }?.run { origin } ?: destination?.find { it.onRoute == true }
@DrawableRes fun BeanOfferPaymentType.icon()                = paymentIcon(id)
@DrawableRes fun BeanVehicle.layerOne()                     = vehicleLayer(vehicleType?.id, true)
@DrawableRes fun BeanVehicle.layerTwo()                     = vehicleLayer(vehicleType?.id, false)
@DrawableRes fun RoomServicePayment.icon()                  = paymentIcon(id)
fun RoomService.onRouteCurrent()                            : RoomServiceAddress? = origin?.onRoute.takeIf { it == true }?.run { origin } ?: destination?.find { it.onRoute == true }
/**
 * Looks for the address before the first on-route destination. With destinations [A false, B
 * true], the index is 1, so A is returned. An index of 0 yields the origin, no flagged destination
 * yields null, and an on-route origin is returned itself.
 */
fun RoomService.onRoutePrevious()                           : RoomServiceAddress? = origin?.onRoute.takeIf { it == true }?.run { origin } ?: destination?.let { list -> list.indices.firstOrNull { list[it].onRoute == true }?.run { if (this == 0) origin else if (this.dec().isValidIndex(list)) list[this.dec()] else null } }

/**
 * For example, vehicleLayer(6, false) gives camioneta. Types 4, 6 and 8 share drawables, and type
 * 2, null or unknown types fall to standar.
 */
@DrawableRes fun vehicleLayer(type: Int?, alpha: Boolean)   = when(type){
    2 -> if (alpha) {
        nexus.driver.logic.R.drawable.alpha_standar_color
    } else {
        nexus.driver.logic.R.drawable.standar
    }
    1     -> if (alpha) nexus.driver.logic.R.drawable.alpha_van_color else nexus.driver.logic.R.drawable.van
    4 -> if (alpha) nexus.driver.logic.R.drawable.alpha_camioneta_color else nexus.driver.logic.R.drawable.camioneta
    6    -> if (alpha) nexus.driver.logic.R.drawable.alpha_camioneta_color else nexus.driver.logic.R.drawable.camioneta
    8    -> if (alpha) nexus.driver.logic.R.drawable.alpha_camioneta_color else nexus.driver.logic.R.drawable.camioneta
    else  -> if (alpha) {
        nexus.driver.logic.R.drawable.alpha_standar_color
    } else {
        nexus.driver.logic.R.drawable.standar
    }
}

/**
 * A null or unmatched id falls back to the bug-report outline from the core module's R, not the
 * logic module's.
 */
@DrawableRes fun paymentIcon(id: Int?)  = when (id) {
    100                   -> nexus.driver.logic.R.drawable.vector_ic_service_efectivo
    101            -> nexus.driver.logic.R.drawable.vector_ic_credit_card
    104                    -> nexus.driver.logic.R.drawable.vector_ic_service_pos
    105              -> nexus.driver.logic.R.drawable.vector_ic_service_yape_plin
    106                   -> nexus.driver.logic.R.drawable.vector_ic_service_vale
    107                   -> nexus.driver.logic.R.drawable.vector_ic_service_plin
    else                                -> R.drawable.vector_ic_bug_report_outline
}
