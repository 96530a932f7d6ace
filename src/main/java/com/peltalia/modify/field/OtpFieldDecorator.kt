package com.peltalia.modify.field

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.runtime.Composable

/**
 * Shared object with no state, so one instance serves every field using it.
 */
internal object OtpFieldDecorator : TextFieldDecorator {

    // Renders nothing: the inner text field is intentionally not shown.
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {

    }

}
