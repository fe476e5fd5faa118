/*
 * Interface with one method, a, taking no arguments and returning nothing.
 */
package dev.tornelor.common.translate

interface TranslateResult {
    fun a()
}
