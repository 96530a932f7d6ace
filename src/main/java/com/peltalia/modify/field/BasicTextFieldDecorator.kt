/*
 * Shows a dimmed placeholder in place of the editable inner field when the state has no text and
 * the caller-owned focus flag is false. The caller must update that flag for the swap to follow
 * focus.
 */
package com.peltalia.modify.field

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class BasicTextFieldDecorator(
    private val state: TextFieldState,
    private val placeHolder: String,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val onFocus: MutableState<Boolean>
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        if (state.text.isEmpty() && !onFocus.value) {
            // The placeholder keeps the caller's text style, with the text colour set to 60%
            // alpha.
            Text(
                text = placeHolder,
                style = textStyle.copy(
                    color = textColor.copy(0.6f)
                )
            )
        } else innerTextField()
    }

}
