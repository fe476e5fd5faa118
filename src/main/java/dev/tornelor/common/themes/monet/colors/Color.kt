/*
 * Sealed marker interface that LinearSrgb and Srgb implement as color models.
 */
package dev.tornelor.common.themes.monet.colors

sealed interface Color
