/*
 * Wraps a single nullable Long, current_millis, which defaults to null.
 */
package nexus.driver.logic.model.bean.time

data class BeanTimeResponse(var current_millis: Long? = null)
