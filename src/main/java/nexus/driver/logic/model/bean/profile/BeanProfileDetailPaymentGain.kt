/*
 * Carries a description, an id and a totalGain, each nullable and null unless set.
 */
package nexus.driver.logic.model.bean.profile

data class BeanProfileDetailPaymentGain(
        var description: String? = null,
        var id: Int? = null,
        var totalGain: Double? = null
)
