package dev.tornelor.common.themes.monet.colors

import kotlin.math.pow

data class LinearSrgb(val r: Double, val g: Double, val b: Double) : Color {

    companion object {
        // Linear value to gamma-encoded sRGB value.
        fun a(u: Double): Double {
            // Below the 0.0031308 threshold the curve is linear; for example, 0.002 encodes to
            // 0.02584.
            return if (u >= 0.0031308) 1.055 * u.pow(1.0 / 2.4) - 0.055 else u * 12.92
        }

        // Gamma-encoded sRGB value to linear value.
        fun b(u: Double): Double {
            return if (u >= 0.04045) ((u + 0.055) / (1.0 + 0.055)).pow(2.4) else u / 12.92
        }
    }
}
