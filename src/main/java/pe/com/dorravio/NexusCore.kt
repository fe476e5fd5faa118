/*
 * Runtime-retained class annotation, used on NXCore, with no parameters.
 */
package pe.com.dorravio

@Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NexusCore {

}
