package pe.com.dorravio.utils

/**
 * Declares no members, so it provides no codes or behavior.
 */
class NXRequestCode {
}
