/*
 * Holds a route address as a main line and a secondary line.
 */
package nexus.driver.logic.model.bean.route

data class BeanRouteAddress(var mainText: String? = null,
                            var secondaryText: String? = null)
