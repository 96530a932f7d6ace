/*
 * Wraps a text field in a shaped, coloured container at least 56 dp tall. The container gains an
 * accent border while focused. A dimmed placeholder replaces the inner field when it is empty and
 * unfocused. Focus comes from a caller-owned MutableState that is read during composition, so
 * changing it recomposes the border and the placeholder together.
 */
package com.peltalia.modify.field

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.peltalia.modify.If

internal class TextFieldBoxDecorator(
    private val containerColor: Color,
    private val shape: Shape,
    private val onFocus: MutableState<Boolean>,
    private val accentColor: Color,
    private val state: TextFieldState,
    private val placeHolder: String,
    private val textStyle: TextStyle,
    private val textColor: Color
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // Modifier order matters here. Background and border are drawn on the whole box, and only
        // then does padding inset the content. As a result, the text sits 16 dp inside the painted
        // edge instead of the colour being inset.
        Box(
            modifier = Modifier.heightIn(min = 56.dp)
                .background(containerColor, shape)
                .If(condition = onFocus.value) {
                    // The border reuses the background's shape, so its outline follows the same
                    // corners.
                    border(1.dp, accentColor, shape)
                }
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The placeholder replaces the inner field only while the text is empty and the field
            // is unfocused, so a focused empty field still shows its cursor.
            if (state.text.isEmpty() && !onFocus.value)
                // The placeholder reuses the caller's style, with the text colour set to 50%
                // alpha.
                Text(
                    text = placeHolder,
                    style = textStyle.copy(
                        color = textColor.copy(0.5f),
                    )
                )
            else innerTextField()
        }
    }

}
