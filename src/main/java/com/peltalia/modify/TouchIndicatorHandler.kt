/*
 * Shrinks a composable while it is pressed and reports each pointer event's pressed state to a
 * callback. The handler writes scaleTo or 1 into a shared remembered float state, and
 * animateFloatAsState eases the drawn scale toward that value.
 */
package com.peltalia.modify

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview

private class TouchIndicatorHandler(
    private val scaleTo: Float,
    private val action: (Boolean) -> Unit,
    private val targetScale: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                // Only the first pointer's change is read, and moves also arrive here, so action
                // may be called again with the same value.
                val change = awaitPointerEvent().changes.first()
                targetScale.floatValue = if (change.pressed) scaleTo else 1f
                action(change.pressed)
            }
        }
    }
}

/**
 * Scales the element to scaleTo while it is pressed and reports each press and release to onTouch.
 */
@Composable
fun Modifier.touchIndicator(scaleTo: Float = 0.9f, onTouch: (Boolean) -> Unit = {}): Modifier {
    // This state is remembered outside the handler, so its value survives when the handler is
    // rebuilt.
    val targetScale = remember { mutableFloatStateOf(1f) }
    val scale by animateFloatAsState(targetScale.floatValue, label = "TouchIndicatorScale")
    // The handler is also the pointerInput key, so a new scaleTo or onTouch restarts the event
    // loop.
    val handler = remember(scaleTo, onTouch) { TouchIndicatorHandler(scaleTo, onTouch, targetScale) }
    return pointerInput(handler, handler).scale(scale)
}

@Preview
@Composable
private fun TouchIndicatorPreview() = ComposableSingletons.touchIndicatorLambda()
