package com.peltalia.modify

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The example: opens the preview that -Dpreview names in PreviewActivity, prints the texts that it
 * shows and saves a PNG of its window, or of the dialog window it opens, as target/<preview>.png:
 * mvn -B test -Dtest=PreviewExample -Dpreview=com.peltalia.modify.MultiSwitchKt.ThemeSwitchPreview
 */
@RunWith(AndroidJUnit4::class)
class PreviewExample {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun open() {
        // Fails at once with a usage message when no preview is named.
        val preview = System.getProperty("preview") ?: error("name a preview: -Dpreview=<class>.<function>")
        rule.openPreview(preview).onActivity { activity ->
            rule.shownTexts().forEach { println("text: $it") }
            // A showing dialog, such as a bottom sheet, draws in its own window. takeIf skips one
            // that was opened earlier and has since closed.
            val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: activity.window
            val view = window.decorView
            // ARGB_8888 keeps alpha, so transparent areas stay transparent in the PNG.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val png = File("target", "$preview.png")
            // PNG is lossless, so the quality argument of 100 is ignored.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("png: ${png.absolutePath}")
        }
    }
}
