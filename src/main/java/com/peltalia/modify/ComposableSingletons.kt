/*
 * Holds a composable lambda that draws a 100 dp circle inside a white padded box and labels
 * whether the touchIndicator modifier last reported a touch. The onTouch callback writes a
 * remembered Boolean state, and changing that state recomposes the label.
 */
package com.peltalia.modify

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    val touchIndicatorLambda: @Composable() () -> Unit = {
        Box(Modifier.background(Color.White).padding(20.dp)) {
            // remember keeps the flag across recompositions; without it, every recomposition would
            // reset it to false.
            var isTouch by remember { mutableStateOf(false) }
            Box(
                Modifier
                    .size(100.dp)
                    .touchIndicator(onTouch = { isTouch = it })
                    .border(1.dp, Color.Black, CircleShape)
                    .background(Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Reading isTouch here makes this text recompose whenever onTouch changes it.
                Text(if (isTouch) "Touch" else "Not Touch")
            }
        }
    }
}
