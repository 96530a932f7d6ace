/*
 * Wraps a single bundled font resource as a reusable Compose FontFamily.
 */
package com.peltalia.modify

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object Fonts {
    val JetBrainsMono = FontFamily(
        Font(R.font.jetbrains_mono)
    )
}
