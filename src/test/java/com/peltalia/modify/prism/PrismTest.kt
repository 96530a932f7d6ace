package com.peltalia.modify.prism

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.peltalia.modify.colorAt
import com.peltalia.modify.openPreview
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// Tall enough for all ten rows of a blend-mode gallery.
@Config(qualifiers = "h800dp")
@RunWith(AndroidJUnit4::class)
class PrismTest {
    @get:Rule
    val rule = createComposeRule()

    // Tiles are 75 x 50dp, three a row, 12dp apart inside 12dp of padding.
    private fun tile(index: Int, x: Int, y: Int) = rule.colorAt((12 + index % 3 * 87 + x).dp, (12 + index / 3 * 62 + y).dp)

    @Test
    fun blendGalleriesShowAll29Modes() {
        // Tile 28 sits in the tenth row, middle column, so this samples (12 + 87 + 10, 12 + 9 * 62
        // + 25) = (109dp, 595dp).
        rule.openPreview("com.peltalia.modify.prism.BlendModeKt.ObjectBlendingPreview")
        // Left of the blue circle only the red one is drawn, whatever the mode.
        assertEquals(Color.Red, tile(28, 10, 25))
        // Slot 29 would hold a thirtieth mode, so white background there next to a drawn tile 28
        // pins the count at 29.
        assertEquals(Color.White, tile(29, 10, 25))
        rule.openPreview("com.peltalia.modify.prism.ShadowBlendingKt.ShadowBlendingPreview")
        // The same count check runs on the shadow gallery, sampled near each tile's top-left
        // corner.
        assertEquals(PrismDeepViolet, tile(28, 3, 3))
        assertEquals(Color.White, tile(29, 3, 3))
    }

    @Test
    fun swatchesShowThePrismColoursAndTheButtonItsLabel() {
        rule.openPreview("com.peltalia.modify.prism.ColorKt.ColorPreview")
        // Sample points step 60dp from 36dp: 36, 96, 156, 216, 276.
        val swatches = (0 until 5).map { rule.colorAt((36 + it * 60).dp, 36.dp) }
        assertEquals(listOf(PrismElectricCyan, PrismVibrantMagenta, PrismDeepViolet, PrismSoftLavender, Color.White), swatches)
        rule.openPreview("com.peltalia.modify.prism.ButtonKt.ButtonPreview")
        rule.onNodeWithText("Button").assertHasClickAction()
    }
}
