/*
 * Stores each boolean it receives into the shared Ref.BooleanRef holder.
 */
package app.flags

import kotlin.jvm.internal.Ref

class BooleanFlagSetter(private val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        this.flag.element = value
    }
}
