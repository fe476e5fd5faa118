/*
 * A mutable holder whose string fields start empty, covering a channel's id, name, description,
 * importance, sound Uri, and vibration and secret flags.
 */
package pe.com.dorravio.bean

import android.net.Uri

import pe.com.dorravio.NexusCoreBean

@Suppress("unused", "PropertyName")
@NexusCoreBean
class BeanChannel {

    var idChannel: String? = ""

    var nameChannel: String? = ""
    var descriptionChannel: String? = ""
    var importance = 0
    var sound: Uri? = null
    var vibration = false
    var isSecret = false

}
