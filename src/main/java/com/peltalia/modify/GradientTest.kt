/*
 * Preview that lays out thirteen Song cards in a wrapping row, each given a different start..end
 * color pair as its gradient. A few also override radius, width, height or border color, so the
 * default look and its variants can be compared side by side.
 */
package com.peltalia.modify

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview
private fun GradientTest() {
    // FlowRow moves cards to a new line once the row is full, so the larger 250.dp card and the
    // default-sized ones share one flowing grid.
    FlowRow(
        Modifier.fillMaxWidth(),
        content = {
            Song(gradient = Cyan50..Pink50)
            Song(gradient = Pink10..Green20)
            Song(gradient = DefaultBg..Teal10, radius = 18.dp)
            Song(gradient = Black..Red10)
            Song(gradient = Orange20..Gray100, radius = 18.dp)
            Song(gradient = Yellow20..Gray100)
            Song(gradient = Green20..Orange20, radius = 18.dp)
            Song(gradient = Teal10..Red10, borderColor = Red)
            Song(gradient = Gray20..White, radius = 5.dp, width = 250.dp,
                height = 250.dp)
            Song(gradient = Gray10..Gray20)
            Song(gradient = DefaultDayBg..Orange10)
            Song(gradient = Red70..Orange10)
            Song(gradient = Orange10..DefaultDayBg)
        }
    )

}
