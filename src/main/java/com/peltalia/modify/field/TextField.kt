/*
 * Wraps Compose's state-based BasicTextField in two styled composables and adds two helpers that
 * rewrite a TextFieldState's content. Both composables keep a remembered focus flag, set from
 * onFocusChanged on the caller's modifier, and read it inside the decorator to decide whether to
 * draw the placeholder; TextField also uses it to draw an accent border and attaches a
 * FocusRequester. The text lives in the caller's TextFieldState, so edits through setText or
 * appendText reach every field bound to that state. Text color is applied by copying it into the
 * text style.
 */
package com.peltalia.modify.field

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.peltalia.modify.PreviewScreen
import com.peltalia.modify.rememberBooleanState
import com.peltalia.modify.spacing

@Composable
fun BasicTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeHolder: String = "Text here",
    inputTransformation: InputTransformation? = null,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    cursorColor: Color = textColor,
    cursorBrush: Brush = SolidColor(cursorColor),
) {
    // Tracks hasFocus, which is true when this node or any of its children holds focus; the
    // decorator reads it on every recomposition to pick what to draw.
    var onFocus by rememberBooleanState()

    // The focus listener is chained after the caller's modifier, so whatever the caller set up
    // stays in place and this only observes focus changes.
    val focusModifier = modifier.onFocusChanged { onFocus = it.hasFocus }

    // This call passes a decorator, which the enclosing function has no parameter for, so it
    // resolves to the foundation BasicTextField rather than recursing into this one.
    BasicTextField(
        modifier = focusModifier,
        state = state,
        textStyle = textStyle.copy(color = textColor),
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction,
        enabled = enabled,
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        cursorBrush = cursorBrush,
        decorator = TextFieldDecorator { innerTextField ->
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Placeholder is only shown while the field is unfocused and empty
                if (onFocus.not() && state.text.isEmpty()) {
                    // Drawn before innerTextField in the same Box, so the editable text sits on
                    // top. A long placeholder is cut to one line with an ellipsis.
                    Text(
                        text = placeHolder,
                        modifier = Modifier,
                        color = textColor,
                        style = textStyle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The decorator has to invoke innerTextField, otherwise the editable text and
                // cursor are never laid out.
                innerTextField()
            }
        }
    )
}

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    containerColor: Color = MaterialTheme.colorScheme.background,
    accentColor: Color = MaterialTheme.colorScheme.primary,
    shape: Shape = MaterialTheme.shapes.small,
    state: TextFieldState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeHolder: String = "Text here",
    inputTransformation: InputTransformation? = null,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    cursorColor: Color = textColor,
    cursorBrush: Brush = SolidColor(cursorColor),
    focusRequester: FocusRequester = FocusRequester(),
) {
    var onFocus by rememberBooleanState()
    // The FocusRequester lets a caller move focus into this field from code; onFocusChanged then
    // flips onFocus, which turns the border on.
    val focusModifier = modifier
        .focusRequester(focusRequester)
        .onFocusChanged { onFocus = it.hasFocus }

    BasicTextField(
        modifier = focusModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.copy(color = textColor),
        onKeyboardAction = onKeyboardAction,
        state = state,
        inputTransformation = inputTransformation,
        keyboardOptions = keyboardOptions,
        cursorBrush = cursorBrush,
        decorator = TextFieldDecorator { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(containerColor)
                    .then(
                        // Accent border while focused
                        if (onFocus) {
                            // The 2 dp border comes after clip and background, so it traces the
                            // same shape edge and sits outside the padding that insets the text.
                            Modifier
                                .border(2.dp, accentColor, shape)
                        } else Modifier
                    )
                    .padding(
                        vertical = MaterialTheme.spacing.ExtraSmall,
                        horizontal = MaterialTheme.spacing.Small
                    )
            ) {
                // The Row holds a single child for now; weight(1f) gives that child all of the
                // width left after padding.
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Placeholder and inner text share this box, so both start at the same inset.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // Placeholder is only shown while the field is unfocused and empty
                        if (onFocus.not() && state.text.isEmpty()) {
                            Text(
                                text = placeHolder,
                                modifier = Modifier,
                                color = textColor,
                                style = textStyle,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        innerTextField()
                    }
                }
            }
        },
    )
}

/**
 * Replacing the range 0 until length swaps the whole content in one edit; for example, a state
 * holding "abc" given "xy" ends up holding "xy", and an empty string clears the field.
 */
fun TextFieldState.setText(text: String) {
    edit {
        this.replace(0, length, text)
    }
}

/**
 * Adds text after the current end inside a single edit, so "Hello" plus "!" becomes "Hello!".
 */
fun TextFieldState.appendText(text: String) {
    edit {
        this.append(text)
    }
}

@Preview
@Composable
private fun TextFieldPreview() = PreviewScreen {
    // Both previews share this one remembered state, so typing in either field updates the other.
    // The placeholder stays hidden while the text is non-empty.
    val state = remember { TextFieldState("Hello, World!") }
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.Large),
        state = state,
        placeHolder = "placeHolder"
    )

    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.Large),
        state = state,
        placeHolder = "placeHolder"
    )
}
