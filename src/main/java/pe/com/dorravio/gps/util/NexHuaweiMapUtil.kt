/*
 * Declares NexHuaweiMapUtil, a class with no members or state.
 */
package pe.com.dorravio.gps.util

class NexHuaweiMapUtil
