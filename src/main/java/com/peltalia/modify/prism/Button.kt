package com.peltalia.modify.prism

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// The label comes from the given lambda: a lambda written in this file would be named
// ComposableSingletons$ButtonKt too.
@Preview
@Composable
private fun ButtonPreview() = Button(onClick = {}, content = `ComposableSingletons$ButtonKt`.`lambda$-710992203`)
