/*
 * Holds one shared composable lambda that, run inside a FlowRow's scope, emits one ObjectBlending
 * call per BlendMode in a fixed order. Because it is stored as a val on an object, every caller
 * reuses the same lambda instance instead of building a new one each time.
 */
package com.peltalia.modify.prism

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode

internal object ComposableSingletonsBlendModeKt {
	/**
	 * The lambda captures nothing, so a single stored value can serve every caller. Its 29 calls
	 * emit children in source order, and the flow layout places them in that order, wrapping to a
	 * new line when width runs out. Reordering or removing a call changes the grid.
	 */
	internal val objectBlendingLambda: @Composable() (FlowRowScope.() -> Unit) = {
		ObjectBlending(BlendMode.Clear)
		ObjectBlending(BlendMode.Src)
		ObjectBlending(BlendMode.Dst)
		ObjectBlending(BlendMode.SrcOver)
		ObjectBlending(BlendMode.DstOver)
		ObjectBlending(BlendMode.SrcIn)
		ObjectBlending(BlendMode.DstIn)
		ObjectBlending(BlendMode.SrcOut)
		ObjectBlending(BlendMode.DstOut)
		ObjectBlending(BlendMode.SrcAtop)
		ObjectBlending(BlendMode.DstAtop)
		ObjectBlending(BlendMode.Xor)
		ObjectBlending(BlendMode.Plus)
		ObjectBlending(BlendMode.Modulate)
		ObjectBlending(BlendMode.Screen)
		ObjectBlending(BlendMode.Overlay)
		ObjectBlending(BlendMode.Darken)
		ObjectBlending(BlendMode.Lighten)
		ObjectBlending(BlendMode.ColorDodge)
		ObjectBlending(BlendMode.ColorBurn)
		ObjectBlending(BlendMode.Hardlight)
		ObjectBlending(BlendMode.Softlight)
		ObjectBlending(BlendMode.Difference)
		ObjectBlending(BlendMode.Exclusion)
		ObjectBlending(BlendMode.Multiply)
		ObjectBlending(BlendMode.Hue)
		ObjectBlending(BlendMode.Saturation)
		ObjectBlending(BlendMode.Color)
		ObjectBlending(BlendMode.Luminosity)
	}
}
