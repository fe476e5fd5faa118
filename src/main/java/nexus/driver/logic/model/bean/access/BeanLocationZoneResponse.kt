/*
 * Attaches an order, last service time and service count to a BeanLocationZone.
 */
package nexus.driver.logic.model.bean.access

data class BeanLocationZoneResponse(

    var order: Int? = null,
    var zone: BeanLocationZone? = null,
    var lastServiceTime: Int? = null,
    var countService: Int? = null
)
