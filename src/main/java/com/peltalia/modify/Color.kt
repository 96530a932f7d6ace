/*
 * Top-level ARGB colour constants for the app: a tonal set named by hue and tone, then base
 * colours outside that set for backgrounds and plain black, white and red.
 */
package com.peltalia.modify

import androidx.compose.ui.graphics.Color

// The number is the tone: 10 is the darkest, 100 is white.
val Cyan50 = Color(0xFF00A5B5)
val Pink10 = Color(0xFF3E0021)
val Pink50 = Color(0xFFD63C8A)
val Green20 = Color(0xFF00390F)
val Teal10 = Color(0xFF00201D)
val Red10 = Color(0xFF410002)
val Red70 = Color(0xFFFF8A7C)
val Orange10 = Color(0xFF311300)
val Orange20 = Color(0xFF502400)
val Yellow20 = Color(0xFF3A3000)
val Gray10 = Color(0xFF1B1B1B)
val Gray20 = Color(0xFF303030)
val Gray100 = Color(0xFFFFFFFF)

/**
 * Gray100 and White hold the same value, so either may be used for pure white.
 */
val DefaultBg = Color(0xFF121212)
val DefaultDayBg = Color(0xFFF5F5F5)
val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)
val Red = Color(0xFFE53935)
