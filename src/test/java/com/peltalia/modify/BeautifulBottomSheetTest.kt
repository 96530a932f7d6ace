/*
 * Tests BeautifulBottomSheet in two ways. One opens its preview by name in PreviewActivity. The
 * other composes it directly to check that content appears only while isVisible is true and that a
 * back press reaches onDismiss exactly once.
 */
package com.peltalia.modify

import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BeautifulBottomSheetTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun demoShowsTheContentInTheSheet() {
        // Passes only if the preview shows its sheet open on the first composition, with both
        // texts on screen.
        rule.openPreview("com.peltalia.modify.BeautifulBottomSheetKt.BeautifulBottomSheetPreview")
        rule.onNodeWithText("Bottom Sheet Content").assertIsDisplayed()
        rule.onNodeWithText("Toggle Split Screen").assertIsDisplayed()
    }

    @Test
    fun showsNothingWhileHiddenAndCallsOnDismissOnDismiss() {
        // mutableStateOf makes the later change to visible recompose the content set below.
        var visible by mutableStateOf(false)
        var dismissals = 0
        rule.setContent {
            BeautifulBottomSheet(isVisible = visible, onDismiss = { dismissals++ }) { Text("Sheet") }
        }
        rule.onNodeWithText("Sheet").assertDoesNotExist()
        visible = true
        rule.onNodeWithText("Sheet").assertIsDisplayed()
        // The back press becomes the sheet's dismiss request. waitForIdle lets it settle before
        // dismissals is read.
        Espresso.pressBack()
        rule.waitForIdle()
        assertEquals(1, dismissals)
    }
}
