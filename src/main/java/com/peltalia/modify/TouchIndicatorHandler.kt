package com.peltalia.modify

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class TouchIndicatorHandler(
    private val scaleTo: Float,
    private val action: (Boolean) -> Unit,
    private val targetScale: MutableFloatState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                // Only the first pointer of each event is read, so with several fingers down the
                // state follows that one pointer alone.
                val change = awaitPointerEvent().changes.first()
                // Scales to scaleTo while pressed and back to 1 on release.
                targetScale.floatValue = if (change.pressed) scaleTo else 1f
                action(change.pressed)
            }
        }
    }
}
