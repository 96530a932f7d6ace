/*
 * Draws a red and a blue circle that overlap on a small canvas, with the blue one drawn in a given
 * BlendMode, so the effect of that mode shows where they meet. The preview lays such samples out
 * in a wrapping row on a white rounded background.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun ObjectBlending(
    blendMode: BlendMode
) {
    Canvas(modifier = Modifier.height(50.dp).width(75.dp)) {
        // The radius is half the canvas height, so each circle spans the full height: at 50dp
        // high, r is 25dp.
        val r = size.height / 2

        // The red circle is drawn first in the default mode, so the blue circle's blendMode
        // combines with it. With centers at 25dp and 50dp, the blue circle ends exactly at the
        // 75dp right edge.
        drawCircle(Color.Red, radius = r, center = Offset(r, r))
        // The second circle sits one diameter to the right so the two overlap and show the blend.
        drawCircle(Color.Blue, radius = r, center = Offset(size.height, r), blendMode = blendMode)
    }
}

@Preview
@Composable
private fun ObjectBlendingPreview() {
    // The 12dp spacing applies both between items in a row and between wrapped rows.
    FlowRow(
        Modifier
            .fillMaxWidth()
            .background(Color.White, MaterialTheme.shapes.medium)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = ComposableSingletonsBlendModeKt.objectBlendingLambda,
    )
}
