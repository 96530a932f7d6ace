/*
 * Helpers that remember a Compose state across recompositions: false, zero or a given start value,
 * or a derived state that is rebuilt when any key changes.
 */
package com.peltalia.modify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberBooleanState() = remember { mutableStateOf(false) }

@Composable
fun rememberIntState() = remember { mutableIntStateOf(0) }

/**
 * value is read only on the first composition, and later arguments are ignored.
 */
@Composable
fun <T> rememberDataState(value: T) = remember { mutableStateOf(value) }

@Composable
fun <T> rememberDerivedState(vararg keys: Any?, calculation: () -> T) =
    remember(*keys) { derivedStateOf(calculation) }
