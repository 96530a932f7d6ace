package com.peltalia.modify

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Draws a drawable resource through the Material 3 Icon. The tint defaults to the surrounding
 * content colour, so pass Color.Unspecified to keep a multicolour drawable's own colours.
 */
@Composable
fun DrawableIcon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(
    painter = painterResource(icon),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint
)

@Preview
@Composable
private fun HugeIconPreview() = PreviewBox {
}

@Preview
@Composable
private fun HugeIconsPreview() = PreviewBox {
}
