package dev.tornelor.common.themes.monet.colors

import kotlin.math.roundToInt

data class Srgb(val r: Double, val g: Double, val b: Double) : Color {
    companion object {
        // Scales a 0..1 channel to an 8-bit value, capped at 255.
        fun a(channel: Double): Int {
            // Only the top is capped: 1.002 rounds to 256 and becomes 255, while negative channels
            // stay negative.
            return (channel * 255.0).roundToInt().coerceAtMost(255)
        }
    }
}
