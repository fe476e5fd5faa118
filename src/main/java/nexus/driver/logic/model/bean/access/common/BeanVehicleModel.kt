/*
 * Mutable vehicle model record with a nested BeanDetail brand; every field defaults to null.
 */
package nexus.driver.logic.model.bean.access.common

data class BeanVehicleModel(
    var brand: BeanDetail? = null,
    var id: Int? = null,
    var name: String? = null,
    var urlLayerOne: String? = null,
    var urlLayerTwo: String? = null
)
