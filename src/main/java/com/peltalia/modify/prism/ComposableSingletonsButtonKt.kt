package com.peltalia.modify.prism

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ButtonKt` {
	/**
	 * A fixed "Button" label shared by every use of this content.
	 */
	internal val `lambda$-710992203`: @Composable() (RowScope.() -> Unit) = {
		Text("Button")
	}
}
