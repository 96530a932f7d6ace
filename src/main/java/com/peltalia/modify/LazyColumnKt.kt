package com.peltalia.modify

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview(showBackground = true)
private fun ScopeItemsPreview() {
    // The three helpers are called inside the LazyColumn lambda, so each must be an extension
    // usable from its list scope rather than a standalone composable.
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

        // Full width gives the content room to move, so the TopEnd alignment is visible; with a
        // wrapped width the text would fill the box and the alignment would show no effect.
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
private fun Preview() {
    // This padding insets the whole list, separate from the vertical padding set on each divider.
    LazyColumn(modifier = Modifier.padding(24.dp)) {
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
