/*
 * Checks the LazyColumn previews and itemsWithDivider. The scope-items preview shows the column
 * and row items and puts the box item flush with the root's right edge. The divider preview shows
 * four text items, and itemsWithDivider places a divider only between items.
 */
package com.peltalia.modify

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LazyColumnTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun previewsShowEachItemWithBoxItemAtTheEnd() {
        rule.openPreview("com.peltalia.modify.LazyColumnKt.ScopeItemsPreview")
        rule.onNodeWithText("columnItem Item").assertIsDisplayed()
        rule.onNodeWithText("rowItem Item").assertIsDisplayed()
        // Equal right edges mean the box item ends exactly at the right edge of the screen.
        assertEquals(
            rule.onRoot().getUnclippedBoundsInRoot().right,
            rule.onNodeWithText("boxItem Item").getUnclippedBoundsInRoot().right
        )
        rule.openPreview("com.peltalia.modify.LazyColumnKt.ItemsWithDividerPreview")
        assertEquals(4, rule.onAllNodesWithText("Lorem ipsum dolar asit amet").fetchSemanticsNodes().size)
    }

    @Test
    fun itemsWithDividerPutsADividerBetweenItemsAndNoneAfterTheLast() {
        rule.setContent {
            LazyColumn { itemsWithDivider(listOf("a", "b", "c"), divider = { Text("-") }, itemContent = { Text(it) }) }
        }
        // Three items give two dividers because none follows the last item, so the count is the
        // number of items minus one.
        assertEquals(2, rule.onAllNodesWithText("-").fetchSemanticsNodes().size)
    }
}
