/*
 * Maps short icon names to drawable resource ids, draws any such id as a tinted Material icon, and
 * previews one icon and the whole set. The allIcons list is built lazily on first access by
 * reading this object's Int properties through Kotlin reflection, so a new val added here shows up
 * in the gallery preview with no further change. Aliases such as Cancel add a duplicate id to that
 * list.
 */
package com.peltalia.modify

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kotlin.reflect.full.memberProperties

/**
 * Each val holds an Int resource id from the generated R class; names and file names do not always
 * match, e.g. Edit points to ic_pencil2 and Pen to ic_edit2.
 */
object HugeIcons {

    val Account = R.drawable.ic_account

    val Add = R.drawable.ic_add

    val AI = R.drawable.ic_ai

    val Alert = R.drawable.ic_alert

    val Back = R.drawable.ic_arrow_left

    val Back2 = R.drawable.ic_chevron_left

    val Bookmark = R.drawable.ic_bookmark

    val Bookmark2 = R.drawable.ic_bookmark2

    val Bug = R.drawable.ic_bug

    val Close = R.drawable.ic_cancel

    /**
     * Alias sharing Close's id; allIcons holds that id twice because both properties are read.
     */
    val Cancel = Close

    val Champion = R.drawable.ic_champion

    val Comment = R.drawable.ic_comment

    val Copy = R.drawable.ic_copy

    val Cursor = R.drawable.ic_cursor

    val Delete = R.drawable.ic_delete

    val Document = R.drawable.ic_document

    val Dollar = R.drawable.ic_dollar

    val Download = R.drawable.ic_download

    val Done = R.drawable.ic_done

    val Draw = R.drawable.ic_draw

    val Edit = R.drawable.ic_pencil2

    val Eye = R.drawable.ic_eye

    val EyeOff = R.drawable.ic_eye_off

    val EyeOff2 = R.drawable.ic_eye_off2

    val Favourite = R.drawable.ic_favourite

    val FlashLight = R.drawable.ic_flashlight

    val FlashOn = R.drawable.ic_flash_on

    val FlashOff = R.drawable.ic_flash_off

    val Folder = R.drawable.ic_folder

    val Gift = R.drawable.ic_gift

    val HeadPhones = R.drawable.ic_headphones

    val Home = R.drawable.ic_home

    val Image = R.drawable.ic_image

    val Info = R.drawable.ic_information

    val Internet = R.drawable.ic_internet

    val Link = R.drawable.ic_link

    val Location = R.drawable.ic_location

    val Lock = R.drawable.ic_lock

    val Logout = R.drawable.ic_logout

    val Mic = R.drawable.ic_mic

    val Mail = R.drawable.ic_mail

    val Menu = R.drawable.ic_menu

    val Message = R.drawable.ic_message

    val Next = R.drawable.ic_next

    val Notification = R.drawable.ic_notification

    val Paste = R.drawable.ic_paste

    val Pause = R.drawable.ic_pause

    val Pen = R.drawable.ic_edit2

    val Play = R.drawable.ic_play

    val Playstore = R.drawable.ic_play_store

    val Previous = R.drawable.ic_previous

    val Printer = R.drawable.ic_printer

    val Rocket = R.drawable.ic_rocket

    val Save = R.drawable.ic_save

    val Search = R.drawable.ic_search

    val Send = R.drawable.ic_sent

    val Settings = R.drawable.ic_settings

    val Settings2 = R.drawable.ic_settings_2

    val Share = R.drawable.ic_share

    val Shopping = R.drawable.ic_shopping

    val Star = R.drawable.ic_star

    val Stop = R.drawable.ic_stop

    val Terminal = R.drawable.ic_terminal

    val User = R.drawable.ic_user

    val User2 = R.drawable.ic_user2

    val Upload = R.drawable.ic_upload

    val Volume = R.drawable.ic_volume

    // Collects every Int property of this object via reflection; falls back to a few icons if that fails.
    val allIcons: List<Int> by lazy {
        try {
            // The classifier check keeps only Int-typed properties, which leaves out allIcons
            // itself, and each getter is invoked with this object as receiver to read the id.
            this::class.memberProperties
                .filter { it.returnType.classifier == Int::class }
                .map { it.getter.call(this) as Int }
        } catch (e: Exception) {
            // Only Exception is caught here; the fixed four-icon list keeps the gallery preview
            // from coming up empty.
            listOf(Account, Home, Search, Gift)
        }
    }
}

/**
 * Takes a drawable id rather than a painter; tint defaults to the ambient content color, while
 * Color.Unspecified, as in the previews, keeps the drawable's own colors.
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
    DrawableIcon(HugeIcons.Home, contentDescription = "Home", tint = Color.Unspecified)
}

@Preview
@Composable
private fun HugeIconsPreview() = PreviewBox {
    FlowRow {
        // Reading allIcons here runs the lazy reflection on first use; each id becomes one
        // untinted icon in the wrapping row.
        HugeIcons.allIcons.forEach { DrawableIcon(it, tint = Color.Unspecified) }
    }
}
