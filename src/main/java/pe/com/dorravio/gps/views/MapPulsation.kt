/*
 * Declares MapPulsation, an empty open class that the Google and Huawei pulsation classes extend.
 */
package pe.com.dorravio.gps.views

open class MapPulsation
