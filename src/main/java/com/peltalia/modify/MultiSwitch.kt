/*
 * Renders a segmented selector as three layers in one Box: a rounded background, a thumb that
 * slides horizontally, and a row of clickable items drawn over it. The caller owns the selection.
 * currentIndex places the thumb and tints the active item, while a tap only reports its index
 * through onCheckedChange. The switch moves only when the caller passes that index back in. Dp
 * sizes are converted to pixels per density, so the thumb offset is computed and animated in
 * pixels.
 */
package com.peltalia.modify

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MultiSwitch(
    modifier: Modifier = Modifier,
    items: List<MultiSwitchItem>,
    currentIndex: Int = 0,
    thumbSize: Dp = 24.dp,
    spacing: Dp = 4.dp,
    horizontalItemPadding: Dp = 0.dp,
    verticalItemPadding: Dp = 0.dp,
    showName: Boolean = false,
    shape: RoundedCornerShape = RoundedCornerShape(50),
    thumbColor: Color = MaterialTheme.colorScheme.primary,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    normalIconColor: Color = MaterialTheme.colorScheme.onSurface,
    activeIconColor: Color = MaterialTheme.colorScheme.onPrimary,
    onCheckedChange: (Int) -> Unit,
) {
    val density = LocalDensity.current

    // The label width is fixed, so with names shown every item has the same width and one constant
    // stride per index.
    val textWidth = 74.dp
    val textWidthPx = remember(density) { density.run { textWidth.toPx() } }

    val horPadPx = remember(density, horizontalItemPadding) {
        density.run {
            horizontalItemPadding.toPx()
        }
    }
    val thumbSizePx = remember(density, thumbSize) {
        density.run {
            thumbSize.toPx()
        }
    }
    val spacingPx = remember(density, spacing) {
        density.run {
            spacing.toPx()
        }
    }
    // Label width plus the spacer before it, in pixels. It is zero when names are hidden, so the
    // stride falls back to icon, gap and padding.
    val extraPadding by rememberDerivedState(showName, horPadPx) {
        if (showName) textWidthPx + horPadPx else 0f
    }

    // The same extra width in Dp, added to the thumb so it widens toward the label.
    val extraThumbSize by rememberDerivedState(showName, horizontalItemPadding) {
        if (showName) textWidth.plus(horizontalItemPadding) else 0.dp
    }

    // The target is one item stride times currentIndex: icon slot, gap, padding on both sides and
    // the label extra. At density 1 with defaults, the stride is 24 + 4 = 28px, so index 2 targets
    // 56px. With showName and 4dp padding, the stride is 24 + 4 + 8 + 78 = 114px.
    val offset by animateFloatAsState(
        targetValue = (thumbSizePx + spacingPx + horPadPx * 2 + extraPadding) * currentIndex,
        label = "ToggleOffset"
    )

    // Padding of spacing insets the thumb and items from the background edge. The height is pinned
    // to thumbSize, and clip keeps the translated thumb inside the shape.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .padding(spacing)
            .height(thumbSize)
            .clip(shape)
    ) {
        // 滑块区域
        Box(
            modifier = Modifier
                .size(thumbSize + extraThumbSize, thumbSize)
                .graphicsLayer { translationX = offset }
                .background(thumbColor, shape)
                .clip(shape)
        )

        // 图标区域
        Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
            // Items are laid out in list order, so the reported index matches the position the
            // offset formula uses.
            items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .padding(horizontalItemPadding, verticalItemPadding)
                        .noRippleClick(onClick = {
                            onCheckedChange(index)
                        }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon takes 16dp plus 4dp padding on each side, 24dp in all, which equals
                    // the default thumbSize used as the icon slot in the offset. If currentIndex
                    // is outside the list, no item gets the active tint.
                    Icon(
                        painter = painterResource(item.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .size(16.dp),
                        tint = if (index == currentIndex) activeIconColor else normalIconColor,
                    )
                    if (showName) {
                        Spacer(Modifier.width(horizontalItemPadding))
                        // take(7) keeps at most seven characters; shorter names are unchanged.
                        Text(
                            text = item.name.take(7),
                            modifier = Modifier
                                .width(textWidth),
                            color = if (index == currentIndex) activeIconColor else normalIconColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ThemeSwitchPreview() {
    // Both switches below share one currentIndex, so tapping either one moves both thumbs for
    // comparison.
    val items by rememberDataState(
        listOf(
            MultiSwitchItem("1", "Post", HugeIcons.Back),
            MultiSwitchItem("2", "Home", HugeIcons.Copy),
            MultiSwitchItem("3", "Profile", HugeIcons.Cancel)
        )
    )
    var currentIndex by rememberIntState()
    Preview {
        Surface(color = MaterialTheme.colorScheme.background) {
            Column {
                MultiSwitch(
                    modifier = Modifier.padding(16.dp),
                    items = items,
                    currentIndex = currentIndex,
                    spacing = 4.dp,
                    onCheckedChange = { currentIndex = it }
                )
                MultiSwitch(
                    modifier = Modifier.padding(16.dp),
                    items = items,
                    currentIndex = currentIndex,
                    spacing = 4.dp,
                    horizontalItemPadding = 4.dp,
                    showName = true,
                    onCheckedChange = { currentIndex = it }
                )
            }
        }
    }
}
