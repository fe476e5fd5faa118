/*
 * Groups nullable cargo fields, each defaulting to null. Equality and hashing compare the photos
 * list by its contents, so changing that list after construction changes both.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingCargoInfo(
    var  description : String? = null,
    var  noHelpers : Int? = null,
    var  noLevelDestination : Int? = null,
    var  noLevelOrigin : Int? = null,
    var  photos: MutableList<String>? = null
)
{
    override fun toString(): String {
        return "BeanOngoingCargoInfo(description=$description, noHelpers=$noHelpers, noLevelDestination=$noLevelDestination, noLevelOrigin=$noLevelOrigin, photos=$photos)"
    }
}
