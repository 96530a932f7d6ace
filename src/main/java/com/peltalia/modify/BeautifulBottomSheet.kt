package com.peltalia.modify

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows content in a material3 modal bottom sheet while isVisible holds. onDismiss is called when
 * the sheet is dismissed; the caller hides it by setting isVisible to false.
 */
@Composable
fun BeautifulBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    state: SheetState = rememberBottomSheetState(SheetValue.Hidden),
    content: @Composable ColumnScope.() -> Unit,
) {
    // While isVisible is false ModalBottomSheet is not composed, so content leaves the tree
    // entirely; the test checks this with assertDoesNotExist.
    if (isVisible) {
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state, content = content)
    }
}

/**
 * Tests open this preview by its full name, so renaming it breaks them.
 */
@Preview
@Composable
private fun BeautifulBottomSheetPreview() = ComposableSingletonsBeautifulBottomSheetKt.sheetHostLambda()
