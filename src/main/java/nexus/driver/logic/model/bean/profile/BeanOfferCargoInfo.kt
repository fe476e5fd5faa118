/*
 * Mutable data holder for a cargo description, photo strings and nullable counts.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferCargoInfo(
    var description: String? = null,
    var noHelpers: Int? = null,
    var noLevelDestination: Int? = null,
    var noLevelOrigin: Int? = null,
    var photos: List<String>? = null
)
