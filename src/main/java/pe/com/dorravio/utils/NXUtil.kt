/*
 * Declares a class with no members, constructor logic or behavior.
 */
package pe.com.dorravio.utils

class NXUtil {
}
