/*
 * Checks style helpers: the gradient preview's first tile starts cyan at its top-left and ends
 * pink at its bottom-right, and Fonts.JetBrainsMono gives narrow and wide letters the same width.
 */
package com.peltalia.modify

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StyleTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun gradientTileRunsFromTheFirstColourToTheSecond() {
        rule.openPreview("com.peltalia.modify.GradientTestKt.GradientTest")
        // The first tile is Cyan50..Pink50: cyan has no red, pink has much.
        val start = rule.colorAt(12.dp, 12.dp)
        // Song's defaults pad 4dp around a 120dp tile. If the tile sits at the origin it spans 4
        // to 124dp, so 12dp and 116dp lie inside it near opposite corners.
        val end = rule.colorAt(116.dp, 116.dp)
        // The thresholds allow for colour mixing along the gradient: near the start it is still
        // mostly cyan, and near the end mostly pink.
        assertTrue(start.red < 0.3f && start.green > 0.4f)
        assertTrue(end.red > 0.6f && end.green < 0.4f)
    }

    @Test
    fun jetBrainsMonoSetsEveryCharacterInTheSameWidth() {
        rule.setContent {
            Column {
                Text("iiii", fontFamily = Fonts.JetBrainsMono)
                Text("WWWW", fontFamily = Fonts.JetBrainsMono)
            }
        }
        // Four i's and four W's would differ in width in a proportional font, so equal widths show
        // that every character gets the same width.
        assertEquals(
            rule.onNodeWithText("iiii").getUnclippedBoundsInRoot().width,
            rule.onNodeWithText("WWWW").getUnclippedBoundsInRoot().width
        )
    }
}
