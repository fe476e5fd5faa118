/*
 * Declares an empty marker interface that has no members to implement.
 */
package pe.com.dorravio.activity.interfaces

interface IPermission
