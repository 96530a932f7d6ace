/*
 * Checks two extensions. In the If preview, each tap on the text adds or removes 16dp of width.
 * orIf returns other's result only when its flag is true and skips evaluating other otherwise.
 */
package com.peltalia.modify

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ExtensionTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tapInTheIfPreviewTogglesThePadding() {
        rule.openPreview("com.peltalia.modify.ExtensionKt.IfPreview")
        val text = rule.onNodeWithText("Package Info")
        val plain = text.getUnclippedBoundsInRoot().width
        text.performClick()
        // Widths are compared in Dp from the unclipped bounds, so the second tap must bring the
        // width back to exactly plain.
        assertEquals(plain + 16.dp, text.getUnclippedBoundsInRoot().width)
        text.performClick()
        assertEquals(plain, text.getUnclippedBoundsInRoot().width)
    }

    @Test
    fun orIfRunsOtherOnlyWhenItsFlagHolds() {
        var runs = 0
        // runs counts calls to the lambda, so 0 after a false flag proves that other was never
        // evaluated, not merely discarded.
        assertEquals("kept", "kept".orIf(false) { runs++; "other" })
        assertEquals(0, runs)
        assertEquals("other", "kept".orIf(true) { runs++; "other" })
        assertEquals(1, runs)
    }
}
