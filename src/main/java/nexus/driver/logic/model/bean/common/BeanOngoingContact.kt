/*
 * Holds nullable contact fields, all defaulting to null. Every property is a var in the primary
 * constructor, so changing one after adding the object to a hash-based collection changes its
 * hashCode.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingContact(
    var cellphone : String? = null,
    var countryCode : String? = null,
    var firstLastName : String? = null,
    var firstName :String? = null,
    var fullNameFormat : String? = null,
    var isFrequent : Boolean? = null,
    var secondLastName : String? = null
)
{
    /**
     * A null isFrequent prints as null here, which keeps it distinct from false.
     */
    override fun toString(): String {
        return "BeanOngoingContact(cellphone=$cellphone, countryCode=$countryCode, firstLastName=$firstLastName, firstName=$firstName, fullNameFormat=$fullNameFormat, isFrequent=$isFrequent, secondLastName=$secondLastName)"
    }
}
