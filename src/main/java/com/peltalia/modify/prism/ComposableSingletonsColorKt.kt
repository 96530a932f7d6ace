/*
 * Keeps one flow-row content lambda that draws five Circle swatches, shared as a single stored
 * instance.
 */
package com.peltalia.modify.prism

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsColorKt {
	/**
	 * Every swatch is 48 dp, so the four palette colors and then white wrap evenly in call order.
	 */
	internal val swatchesLambda: @Composable() (FlowRowScope.() -> Unit) = {
		Circle(Modifier.size(48.dp), PrismElectricCyan)
		Circle(Modifier.size(48.dp), PrismVibrantMagenta)
		Circle(Modifier.size(48.dp), PrismDeepViolet)
		Circle(Modifier.size(48.dp), PrismSoftLavender)
		Circle(Modifier.size(48.dp), Color.White)
	}
}
