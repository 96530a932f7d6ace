/*
 * Checks MultiSwitch through its preview and directly: a tap reports the tapped index, and the
 * label colours set the current item apart from the others.
 */
package com.peltalia.modify

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MultiSwitchTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tapMovesTheHighlightInThePreview() {
        rule.openPreview("com.peltalia.modify.MultiSwitchKt.ThemeSwitchPreview")
        rule.onNodeWithText("Home").performClick()
        // The preview's theme: the current item in onPrimary on the thumb, the others in onSurface.
        assertEquals(lightColorScheme().onPrimary, rule.onNodeWithText("Home").textColor())
        assertEquals(lightColorScheme().onSurface, rule.onNodeWithText("Post").textColor())
    }

    @Test
    fun tapReportsItsIndexAndTintsOnlyTheCurrentItemWithShortLabels() {
        // The second name is "Settings2", but the tap finds a label shown as "Setting", so long
        // names are shortened when showName is true.
        val items = listOf(MultiSwitchItem("1", "Home", HugeIcons.Home), MultiSwitchItem("2", "Settings2", HugeIcons.Settings))
        val taps = mutableListOf<Int>()
        rule.setContent {
            // onCheckedChange writes the tapped index back to current, so the next composition
            // passes it as currentIndex and marks that item active.
            var current by rememberIntState()
            MultiSwitch(items = items, currentIndex = current, showName = true,
                activeIconColor = Color.Red, normalIconColor = Color.Blue,
                onCheckedChange = { taps += it; current = it })
        }
        rule.onNodeWithText("Setting").performClick()
        // A single tap reports exactly index 1, the second item.
        assertEquals(listOf(1), taps)
        assertEquals(Color.Red, rule.onNodeWithText("Setting").textColor())
        // The item that is not current keeps normalIconColor, so only the active item is tinted.
        assertEquals(Color.Blue, rule.onNodeWithText("Home").textColor())
    }
}
