/*
 * Provides helpers for whole seconds between dates, delayed work on the main thread, and index
 * bounds checks.
 */
@file:JvmName("NXExtensionsKt")

package pe.com.dorravio.utils

import android.os.Handler
import android.os.Looper
import java.util.Date

fun Date.secondsBetween(date: Date) : Long {
    // Integer division truncates toward zero, so 2,500 ms gives 2. The result is negative when the
    // receiver is earlier than the argument.
    return (time - date.time) / 1_000
}

fun runDelayed(function: () -> Unit, ms: Long){
    // The task runs on the main looper, so the function may touch views.
    Handler(Looper.getMainLooper()).postDelayed(HandlerTimerTask(function), ms)
}

@JvmName("isValidIndex")
fun Int.isValidIndex(list: Collection<*>): Boolean{
    return this >= 0 && this < list.size
}
