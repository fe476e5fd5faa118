/*
 * Groups origin and destination coordinates with service_type_id and payment_type_id, and every
 * field defaults to null.
 */
package nexus.driver.logic.model.bean.profile

data class BeanProfilePriceRequest(
        var origin: BeanPriceCoordinate? = null,
        var destination: BeanPriceCoordinate? = null,
        var service_type_id: Int? = null,
        var payment_type_id: Int? = null
)
