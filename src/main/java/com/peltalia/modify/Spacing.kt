/*
 * Fixed spacing steps in dp, also reachable as MaterialTheme.spacing next to the theme's own
 * values.
 */
package com.peltalia.modify

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

object Spacing {
    val ExtraSmall = 4.dp
    val Small = 8.dp
    val Large = 16.dp
}

val MaterialTheme.spacing get() = Spacing
