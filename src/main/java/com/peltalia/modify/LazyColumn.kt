/*
 * Extends LazyListScope with helpers that wrap one item's content in a Column, Row or Box, plus
 * one that emits a list with a divider composable between neighbouring entries.
 * HorizontalDottedLine draws a line of round dots on a Canvas and serves as such a divider. The
 * helpers only add items through item or itemsIndexed, so they must be called inside a lazy list
 * builder block. Two previews render the helpers inside LazyColumn.
 */
package com.peltalia.modify

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * One list item that lays its content out in a Column.
 */
fun LazyListScope.columnItem(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    item { Column(modifier, content = content) }

/**
 * One list item that lays its content out in a Row.
 */
fun LazyListScope.rowItem(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    item { Row(modifier, content = content) }

/**
 * One list item that stacks its content in a Box, placed by contentAlignment.
 */
fun LazyListScope.boxItem(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) = item { Box(modifier, contentAlignment, content = content) }

/**
 * One list item for each of items, with divider between two items and none after the last.
 */
fun <T> LazyListScope.itemsWithDivider(
    items: List<T>,
    divider: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit,
) = itemsIndexed(items) { index, item ->
    itemContent(item)
    // The divider sits inside the same lazy item as the entry above it, so both scroll and recycle
    // together. With four items lastIndex is 3, so dividers follow indices 0, 1 and 2; an empty
    // list yields no items at all.
    if (index < items.lastIndex) divider()
}

/**
 * A horizontal line of dots across the full width.
 */
@Composable
fun HorizontalDottedLine(modifier: Modifier = Modifier) {
    // The theme colour is read here because the Canvas draw lambda is not a composable scope.
    val color = MaterialTheme.colorScheme.outline
    Canvas(modifier.fillMaxWidth().height(2.dp)) {
        // Dash intervals of zero length and gap 3 × height, with a round cap, draw dots of
        // diameter height whose centres lie 3 × height apart. At density 2, height is 4px, so 4px
        // dots sit 12px apart.
        drawLine(
            color = color,
            start = Offset(0f, center.y),
            end = Offset(size.width, center.y),
            strokeWidth = size.height,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(0f, size.height * 3)),
        )
    }
}

/**
 * Shows one Column, Row and Box item in a lazy column.
 */
@Composable
@Preview(showBackground = true)
private fun ScopeItemsPreview() {
    LazyColumn {
        columnItem(
            modifier = Modifier,
        ) {
            Text("columnItem Item")
        }

        rowItem(
            modifier = Modifier,
        ) {
            Text("rowItem Item")
        }

        // fillMaxWidth lets TopEnd push the text to the right edge; a wrapped Box would leave no
        // room to align.
        boxItem(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopEnd,
        ) {
            Text("boxItem Item")
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ItemsWithDividerPreview() {
    LazyColumn(modifier = Modifier.padding(24.dp)) {
        // Four entries produce three dotted dividers, each with 12dp vertical padding.
        itemsWithDivider(
            items = listOf(
                "Lorem ipsum dolar asit amet",
                "Lorem ipsum dolar asit amet",
                "Lorem ipsum dolar asit amet",
                "Lorem ipsum dolar asit amet"
            ),
            divider = {
                HorizontalDottedLine(
                    modifier = Modifier.padding(
                        vertical = 12.dp,
                    )
                )
            },
            itemContent = { item ->
                Text(item)
            },
        )
    }
}
