/*
 * Holds a list of history entries that may contain nulls, plus a total record count; both default
 * to null.
 */
package nexus.driver.logic.model.bean.history

import nexus.driver.logic.model.bean.common.BeanOngoing

data class BeanHistoryResponse(
    var results: List<BeanOngoing?>? = null,
    var totalRecords: Int? = null
)
