package nexus.driver.logic.model.bean.access

import nexus.driver.logic.model.bean.access.common.BeanLocation

/**
 * BeanStatusRequest - DTO de solicitud de cambio de estado del driver.
 */
data class BeanStatusRequest(
    var driverId: String? = null,
    var location: BeanLocation? = null,
    var statusTypeId: Int? = null,
    var vehiculeId: Int? = null
)
