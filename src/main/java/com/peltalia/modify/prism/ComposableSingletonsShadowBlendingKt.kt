/*
 * Holds one shared composable lambda that, run inside a FlowRow's scope, emits one ShadowBlending
 * call per BlendMode. It uses the same mode order as the object-blending lambda. Because it is
 * stored as a val on an object, every caller reuses the same lambda instance.
 */
package com.peltalia.modify.prism

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode

internal object ComposableSingletonsShadowBlendingKt {
	/**
	 * The lambda captures nothing, so one stored value serves every caller. Its 29 calls become
	 * flow-row children in source order, wrapping to new lines as width runs out. Keeping this
	 * order matched with the object-blending list keeps the two grids aligned mode for mode.
	 */
	internal val shadowBlendingLambda: @Composable() (FlowRowScope.() -> Unit) = {
		ShadowBlending(BlendMode.Clear)
		ShadowBlending(BlendMode.Src)
		ShadowBlending(BlendMode.Dst)
		ShadowBlending(BlendMode.SrcOver)
		ShadowBlending(BlendMode.DstOver)
		ShadowBlending(BlendMode.SrcIn)
		ShadowBlending(BlendMode.DstIn)
		ShadowBlending(BlendMode.SrcOut)
		ShadowBlending(BlendMode.DstOut)
		ShadowBlending(BlendMode.SrcAtop)
		ShadowBlending(BlendMode.DstAtop)
		ShadowBlending(BlendMode.Xor)
		ShadowBlending(BlendMode.Plus)
		ShadowBlending(BlendMode.Modulate)
		ShadowBlending(BlendMode.Screen)
		ShadowBlending(BlendMode.Overlay)
		ShadowBlending(BlendMode.Darken)
		ShadowBlending(BlendMode.Lighten)
		ShadowBlending(BlendMode.ColorDodge)
		ShadowBlending(BlendMode.ColorBurn)
		ShadowBlending(BlendMode.Hardlight)
		ShadowBlending(BlendMode.Softlight)
		ShadowBlending(BlendMode.Difference)
		ShadowBlending(BlendMode.Exclusion)
		ShadowBlending(BlendMode.Multiply)
		ShadowBlending(BlendMode.Hue)
		ShadowBlending(BlendMode.Saturation)
		ShadowBlending(BlendMode.Color)
		ShadowBlending(BlendMode.Luminosity)
	}
}
