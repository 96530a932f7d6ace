package com.peltalia.modify

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A diagonal gradient from this colour to other, so that `Cyan50..Pink50` reads as a gradient.
 */
operator fun Color.rangeTo(other: Color) = Brush.linearGradient(listOf(this, other))

/**
 * A rounded tile filled with gradient and outlined with borderColor.
 */
@Composable
fun Song(
    gradient: Brush,
    radius: Dp = 12.dp,
    borderColor: Color = Gray20,
    width: Dp = 120.dp,
    height: Dp = 120.dp,
) {
    // The same shape is used for background and border, so the outline follows the rounded
    // corners.
    val shape = RoundedCornerShape(radius)
    // Padding comes before size, so the 4dp sits outside the tile. With the defaults the tile
    // takes 128 x 128dp in all.
    Box(
        Modifier
            .padding(4.dp)
            .size(width, height)
            .background(gradient, shape)
            .border(1.dp, borderColor, shape)
    )
}
