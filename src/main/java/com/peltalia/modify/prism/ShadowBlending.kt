/*
 * Draws one tile of a blend-mode gallery on a 75 x 50dp canvas, in three steps: a violet backdrop,
 * a magenta rounded rectangle offset as a shadow and blended onto the backdrop with the given
 * mode, then a cyan card of the same size drawn over it in the default mode. The preview flows
 * these tiles over white in a FlowRow, 12dp apart both ways.
 */
package com.peltalia.modify.prism

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Only the shadow uses blendMode, so tiles differ only where the shadow shows past the card.
 */
@Composable
internal fun ShadowBlending(
    blendMode: BlendMode
) {
    // Same 75 x 50dp canvas as ObjectBlending: a violet backdrop, a magenta drop shadow blended
    // onto it with blendMode, and the cyan card above the shadow.
    Canvas(modifier = Modifier.height(50.dp).width(75.dp)) {
        // The card is 60% of the canvas each way. On 75 x 50dp that is 45 x 30dp, and placing it
        // at 0.2 leaves a 20% margin on every side.
        val card = Size(size.width * 0.6f, size.height * 0.6f)
        // Corners round by a quarter of the card's height, which is 7.5dp for a 30dp card.
        val corner = CornerRadius(card.height / 4)
        // The shadow shifts right and down by an eighth of the canvas height, 6.25dp on a 50dp
        // canvas.
        val shadowOffset = size.height / 8
        // The backdrop must come first, because the shadow's blend mode combines with pixels
        // already in the canvas.
        drawRect(PrismDeepViolet)
        drawRoundRect(
            PrismVibrantMagenta,
            topLeft = Offset(size.width * 0.2f + shadowOffset, size.height * 0.2f + shadowOffset),
            size = card,
            cornerRadius = corner,
            blendMode = blendMode
        )
        // Drawn last so the card hides most of the shadow and leaves a 6.25dp band along its right
        // and bottom edges.
        drawRoundRect(
            PrismElectricCyan,
            topLeft = Offset(size.width * 0.2f, size.height * 0.2f),
            size = card,
            cornerRadius = corner
        )
    }
}

@Preview
@Composable
private fun ShadowBlendingPreview() = FlowRow(
    Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(12.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    content = ComposableSingletonsShadowBlendingKt.shadowBlendingLambda,
)
