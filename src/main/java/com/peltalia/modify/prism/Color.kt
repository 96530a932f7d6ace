/*
 * Defines the four Prism palette colours and a Circle swatch that paints a colour in a circle over
 * whatever bounds its modifier gives. The preview lays the swatches out in a FlowRow on black,
 * 12dp apart, and fills it with the lambda in ComposableSingletonsColorKt.
 */
package com.peltalia.modify.prism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

val PrismElectricCyan = Color(0xFF00E5FF)
val PrismVibrantMagenta = Color(0xFFFF00C8)
val PrismDeepViolet = Color(0xFF3D0A91)
val PrismSoftLavender = Color(0xFFC9B8FF)

/**
 * A swatch: a circle filled with color, sized by modifier.
 */
@Composable
fun Circle(modifier: Modifier, color: Color) = Box(modifier.background(color, CircleShape))

/**
 * FlowRow wraps the swatches onto a new row when the width runs out. The 12dp padding keeps the
 * swatches off the edges of the black backdrop.
 */
@Preview
@Composable
private fun ColorPreview() = FlowRow(
    Modifier.background(Color.Black).padding(12.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    content = ComposableSingletonsColorKt.swatchesLambda,
)
