package com.peltalia.modify

import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

/**
 * Opens the @Preview named composable (its class and function, e.g.
 * com.peltalia.modify.MultiSwitchKt.ThemeSwitchPreview) in ui-tooling's PreviewActivity, as the
 * IDE's preview host does.
 */
fun ComposeTestRule.openPreview(composable: String): ActivityScenario<PreviewActivity> {
    // PreviewActivity reads the composable to show from this extra.
    val intent = Intent(ApplicationProvider.getApplicationContext(), PreviewActivity::class.java)
        .putExtra("composable", composable)
    // Waits until composition settles, so callers can query the preview at once.
    return ActivityScenario.launch<PreviewActivity>(intent).also { waitForIdle() }
}

/**
 * Every text, plain or editable, that the open windows show.
 */
fun ComposeTestRule.shownTexts(): List<String> =
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } } +
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.EditableText].text }

/**
 * The colour at (x, y) of the window opened last.
 */
fun ComposeTestRule.colorAt(x: Dp, y: Dp): Color {
    // The last root is the window opened last, such as a dialog over the activity.
    val pixels = onAllNodes(isRoot()).onLast().captureToImage().toPixelMap()
    // The pixel map counts pixels, so dp must be converted first. At density 2, 12dp is pixel 24.
    return with(density) { pixels[x.roundToPx(), y.roundToPx()] }
}

/**
 * The colour that this text node is drawn in.
 */
fun SemanticsNodeInteraction.textColor(): Color {
    val layouts = mutableListOf<TextLayoutResult>()
    // The action fills layouts. !! assumes the node is a text node that has the action.
    fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
    // single() throws unless the node gives exactly one layout. The colour is the one set in its
    // style.
    return layouts.single().layoutInput.style.color
}
