/*
 * Wraps preview content in the MaterialTheme. Preview puts the content on a Surface in the theme's
 * background colour. PreviewBox and PreviewScreen both go through Preview and add a Box or a
 * full-size Column, so callers get that layout's scope.
 */
package com.peltalia.modify

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps a preview in the MaterialTheme on its background colour.
 */
@Composable
fun Preview(content: @Composable () -> Unit) = MaterialTheme {
    // Surface also picks a matching content colour for its background, so default text inside
    // stays readable.
    Surface(color = MaterialTheme.colorScheme.background, content = content)
}

@Composable
fun PreviewBox(content: @Composable BoxScope.() -> Unit) = Preview {
    Box(content = content)
}

@Composable
fun PreviewScreen(content: @Composable ColumnScope.() -> Unit) = Preview {
    // fillMaxSize gives the Column the whole preview area, so children can lay out against full
    // width and height.
    Column(Modifier.fillMaxSize(), content = content)
}
