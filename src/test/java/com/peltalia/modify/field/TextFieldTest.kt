/*
 * Checks the field package's BasicTextField, TextField and TextFieldBoxDecorator, and the
 * TextFieldState helpers. placeholders() counts the literal placeholder text in the unmerged tree,
 * so a placeholder inside a merged field node is still found. The preview test shows that its two
 * fields share one state. The direct tests check that the placeholder shows only while a field is
 * empty and unfocused, that TextField draws accentColor only while focused, and that the decorator
 * composes the inner field once focused.
 */
package com.peltalia.modify.field

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextStyle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.peltalia.modify.openPreview
import com.peltalia.modify.rememberBooleanState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TextFieldTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * This counts placeholder nodes across the whole screen, not per field, so 0 means that no
     * field shows one.
     */
    private fun placeholders() = rule.onAllNodesWithText("placeHolder", useUnmergedTree = true).fetchSemanticsNodes().size

    @Test
    fun typingInThePreviewEditsTheSharedState() {
        rule.openPreview("com.peltalia.modify.field.TextFieldKt.TextFieldPreview")
        val fields = rule.onAllNodes(hasSetTextAction())
        // The preview starts with text in the shared state, so neither field shows the
        // placeholder.
        assertEquals(0, placeholders())
        fields.onFirst().performTextClearance()
        // The focused TextField hides its placeholder; the unfocused BasicTextField shows its own.
        assertEquals(1, placeholders())
        fields.onFirst().performTextInput("Hi")
        // Text typed into the first field appears in the last, so both fields read and write one
        // TextFieldState.
        fields.onLast().assertTextEquals("Hi")
        assertEquals(0, placeholders())
        fields.onLast().performTextClearance()
        // Now the BasicTextField holds focus, so only the TextField shows the placeholder.
        assertEquals(1, placeholders())
    }

    @Test
    fun basicTextFieldShowsThePlaceholderOnlyWhileEmptyAndUnfocused() {
        val state = TextFieldState()
        rule.setContent { BasicTextField(state = state, placeHolder = "placeHolder") }
        // The field starts empty and unfocused, so exactly one placeholder shows.
        assertEquals(1, placeholders())
        // The state holds the typed text, so the field writes straight into the TextFieldState it
        // was given.
        rule.onNode(hasSetTextAction()).performTextInput("a")
        assertEquals("a", state.text.toString())
        // Text input focused the field, so after clearing, the field is empty but still focused
        // and the placeholder stays hidden.
        rule.onNode(hasSetTextAction()).performTextClearance()
        assertEquals(0, placeholders())
    }

    @Test
    fun textFieldShowsTheAccentBorderAndHidesThePlaceholderOnlyWhileFocused() {
        val state = TextFieldState()
        rule.setContent { TextField(state = state, placeHolder = "placeHolder", accentColor = Color.Red) }
        // Scans the middle row for an exact Color.Red pixel. The accent border crosses that row at
        // its edges, and while the field is unfocused no pixel should match.
        fun hasBorder() = rule.onNode(hasSetTextAction()).captureToImage().toPixelMap()
            .let { pixels -> (0 until pixels.width).any { pixels[it, pixels.height / 2] == Color.Red } }
        assertEquals(1, placeholders())
        assertFalse(hasBorder())
        // A click gives the field focus, which hides the placeholder and shows the accent border
        // together.
        rule.onNode(hasSetTextAction()).performClick()
        assertEquals(0, placeholders())
        assertTrue(hasBorder())
    }

    @Test
    fun boxDecoratorComposesTheInnerFieldOnceFocusedWhileEmpty() {
        val state = TextFieldState()
        rule.setContent {
            // The decorator reads onFocus, and onFocusChanged keeps it in step with the field's
            // real focus.
            val onFocus = rememberBooleanState()
            androidx.compose.foundation.text.BasicTextField(
                state = state,
                modifier = Modifier.onFocusChanged { onFocus.value = it.hasFocus },
                decorator = TextFieldBoxDecorator(
                    Color.White, RectangleShape, onFocus, Color.Red, state, "placeHolder", TextStyle.Default, Color.Black
                )
            )
        }
        // The field is empty and unfocused, so the decorator shows its placeholder.
        assertEquals(1, placeholders())
        rule.onNode(hasSetTextAction()).performClick()
        assertEquals(0, placeholders())
        // The inner field is laid out, so it has a text layout for its cursor.
        assertTrue(rule.onNode(hasSetTextAction()).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(mutableListOf()))
    }

    @Test
    fun setTextReplacesAllTextAndAppendTextAddsAtTheEnd() {
        // setText replaces the whole text, whatever it held before.
        val state = TextFieldState("Hello, World!")
        state.setText("Hi")
        assertEquals("Hi", state.text.toString())
        // The cursor is moved to the start first, so "Hi!" proves that appendText adds at the end,
        // not at the cursor.
        state.edit { placeCursorBeforeCharAt(0) }
        state.appendText("!")
        assertEquals("Hi!", state.text.toString())
    }
}
