/*
 * Holds a fixed palette of fully opaque Compose colors written as ARGB hex, from dark backgrounds
 * to neon accents and text tones, plus one translucent stroke.
 */
package com.peltalia.modify.luma

import androidx.compose.ui.graphics.Color

object LumaColors {
    // 核心背景
    val Background = Color(0xFF05070A)
    val Surface = Color(0xFF0F121A)
    val SurfaceVariant = Color(0xFF1B202C)

    // 霓虹色谱
    val CyberBlue = Color(0xFF00CAFF)
    val PlasmaPurple = Color(0xFFB915CC)
    val NeonGreen = Color(0xFF2CFF05)
    val FlareOrange = Color(0xFFFF7E00)
    val ElectricPink = Color(0xFFF6287D)

    // 特殊用途
    val GlassStroke = Color(0x33FFFFFF) // 20% 透明度的白色，用于玻璃拟态描边
    /**
     * GhostText and PureLight are opaque text tones, unlike the translucent GlassStroke above.
     */
    val GhostText = Color(0xFF8E99B3)
    val PureLight = Color(0xFFF0F4FF)
}
