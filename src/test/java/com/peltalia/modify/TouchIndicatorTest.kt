/*
 * Checks touchIndicator. In its preview the label reads Touch while pressed and Not Touch after
 * release. On a plain box, a press reports true and scales the box to scaleTo, and a release
 * reports false and restores full size.
 */
package com.peltalia.modify

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TouchIndicatorTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun demoLabelFollowsPressAndRelease() {
        rule.openPreview("com.peltalia.modify.TouchIndicatorHandlerKt.TouchIndicatorPreview")
        // down alone keeps the pointer held, so the label can be found as Touch before up is sent.
        rule.onNodeWithText("Not Touch").performTouchInput { down(center) }
        rule.onNodeWithText("Touch").performTouchInput { up() }
        rule.onNodeWithText("Not Touch").assertExists()
    }

    @Test
    fun pressReportsTrueAndScalesReleaseReportsFalseAndScalesBack() {
        val touches = mutableListOf<Boolean>()
        rule.setContent {
            Box(Modifier.size(100.dp).touchIndicator(scaleTo = 0.5f, onTouch = { touches += it }).testTag("box"))
        }
        val box = rule.onNodeWithTag("box")
        // boundsInRoot, unlike the layout size, shows the scale.
        fun width() = box.fetchSemanticsNode().boundsInRoot.width
        val full = width()
        box.performTouchInput { down(center) }
        // With scaleTo 0.5 the 100dp box must show exactly half its width, so the scale has to
        // have fully settled once the rule is idle.
        assertEquals(full / 2, width())
        box.performTouchInput { up() }
        assertEquals(full, width())
        // Exactly one report for the press and one for the release, in that order.
        assertEquals(listOf(true, false), touches)
    }
}
