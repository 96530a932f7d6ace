/*
 * Holds an id, display name and drawable resource for one entry.
 */
package com.peltalia.modify

import androidx.annotation.DrawableRes

data class MultiSwitchItem(val id: String = "", val name: String = "", @DrawableRes val icon: Int = 0)
