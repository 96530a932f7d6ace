/*
 * Keeps one row-scoped content lambda that shows the fixed text "Button", stored once so callers
 * share the same instance.
 */
package com.peltalia.modify.prism

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsButtonKt {
	internal val buttonLabelLambda: @Composable() (RowScope.() -> Unit) = {
		Text("Button")
	}
}
