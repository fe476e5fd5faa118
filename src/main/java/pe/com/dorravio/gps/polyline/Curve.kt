/*
 * Nests two empty classes, Circular and Cubic, inside an empty Curve class.
 */
package pe.com.dorravio.gps.polyline

class Curve {
    class Circular
    class Cubic

}
