package com.peltalia.modify

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Returns other() when b is true, otherwise the receiver; other is evaluated only when b holds.
 */
fun <T> T.orIf(b : Boolean, other: () -> T) = if(b)other() else this

@Composable
@Preview
private fun IfPreview() {
    Preview {
        MutableFlow("Package Info")
    }

}
