/*
 * Marker interface with no members, implemented by the job Handler.
 */
package pe.com.dorravio.gps.handler

interface IHandler {
}
