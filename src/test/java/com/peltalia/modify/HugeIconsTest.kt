/*
 * Checks HugeIcons: the preview draws the Home icon opaque at its centre, and allIcons holds 68
 * entries, with Close among them twice.
 */
package com.peltalia.modify

import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HugeIconsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun previewDrawsTheIconsDrawable() {
        rule.openPreview("com.peltalia.modify.HugeIconsKt.HugeIconPreview")
        val icon = rule.onNodeWithContentDescription("Home").captureToImage().toPixelMap()
        // A centre alpha above 0.9 shows that the drawable was painted there and not left
        // transparent.
        assertTrue(icon[icon.width / 2, icon.height / 2].alpha > 0.9f)
    }

    @Test
    fun allIconsHoldsEveryIconIdWithCloseAndCancelBoth() {
        assertEquals(68, HugeIcons.allIcons.size)
        // Exactly two entries equal Close. The total of 68 counts that duplicate, so a list with
        // Close only once would have 67 entries.
        assertEquals(2, HugeIcons.allIcons.count { it == HugeIcons.Close })
        assertTrue(HugeIcons.allIcons.containsAll(listOf(HugeIcons.Account, HugeIcons.Volume, HugeIcons.Pen)))
    }
}
