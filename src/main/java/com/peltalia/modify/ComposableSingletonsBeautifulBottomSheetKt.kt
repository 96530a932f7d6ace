package com.peltalia.modify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds each composable lambda once at object level, so every use shares the same instance.
 */
internal object ComposableSingletonsBeautifulBottomSheetKt {

    // Button 의 content 슬롯 — RowScope
    // 버튼 라벨을 그림
    internal val buttonLabelLambda: @Composable RowScope.() -> Unit =
        @Composable {
            // 입력된 scope 는 안 쓰고, Text("Toggle Split Screen") 을 직접 emit 한다.
            Text("Toggle Split Screen")
        }

    // BeautifulBottomSheet 의 content 슬롯 — ColumnScope
    // 시트 본문을 그림
    internal val bottomSheetContentLambda: @Composable ColumnScope.() -> Unit =
        @Composable {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // This fixed label is the only text in the sheet besides the button. The button
                // below reuses buttonLabelLambda as its content, so changing that lambda also
                // changes this button.
                Text(text = "Bottom Sheet Content")
                // remember keeps one no-op click handler across recompositions, so Button gets the
                // same onClick each time. Clicking it does nothing.
                val onClick = remember { {} }
                // 아래 Button 은 buttonLabelLambda 를 content 로 받음.
                Button(
                    onClick = onClick,
                    content = buttonLabelLambda
                )
            }
        }

    // 펼쳐진 상태의 BeautifulBottomSheet 를 항상 표시하는 시트 호스트
    internal val sheetHostLambda: @Composable () -> Unit =
        @Composable {
            // 1. 시트 상태를 Compose 컨텍스트 안에서 생성 (remember 로 프레임 안정성 확보)
            val state = rememberBottomSheetState(SheetValue.Expanded)

            // Fixed to true, so the sheet is always shown. Its visibility does not depend on any
            // state here.
            val isVisible = true
            // Dismissing does nothing and isVisible never changes, so the sheet stays shown even
            // after a dismiss.
            val onDismiss = remember {
                {
                    // 아무 동작도 하지 않는다.
                }
            }

            // 2. BeautifulBottomSheet 직접 사용
            //    isVisible 을 true 로 고정하고 state 를 지정한다. 나머지 파라미터는 기본값을 쓴다.
            BeautifulBottomSheet(
                isVisible = isVisible,
                onDismiss = onDismiss,
                state = state,
                content = bottomSheetContentLambda
            )
        }
}
