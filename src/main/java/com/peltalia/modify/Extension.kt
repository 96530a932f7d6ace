package com.peltalia.modify

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Returns other() when condition is true, otherwise the receiver; other is evaluated only when
 * condition holds.
 */
fun <T> T.orIf(condition: Boolean, other: () -> T) = if (condition) other() else this

/**
 * Applies block to this modifier only while condition holds.
 */
fun Modifier.If(condition: Boolean, block: Modifier.() -> Modifier) = orIf(condition) { block() }

/**
 * A click with no ripple or other indication.
 */
fun Modifier.noRippleClick(onClick: () -> Unit) =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/**
 * Shows text; each tap toggles a highlight, put on the text's modifier through If.
 */
@Composable
fun MutableFlow(text: String) {
    var highlighted by rememberBooleanState()
    val highlight = MaterialTheme.colorScheme.primaryContainer
    Text(
        text = text,
        modifier = Modifier
            .noRippleClick { highlighted = !highlighted }
            .If(highlighted) {
                background(highlight).padding(8.dp)
            }
    )
}

@Composable
@Preview
private fun IfPreview() {
    Preview {
        MutableFlow("Package Info")
    }

}
