/*
 * Previews a material3 Button whose click does nothing and whose label comes from
 * ComposableSingletonsButtonKt.
 */
package com.peltalia.modify.prism

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ButtonPreview() = Button(onClick = {}, content = ComposableSingletonsButtonKt.buttonLabelLambda)
