/*
 * Builds an Intent for the named activity from system properties and starts it with Robolectric
 * while a signed-in local Backend runs. It lets the main looper and the network settle, prints the
 * visible text and draws the window into a PNG. texts() walks the view tree and, for a Compose
 * root, its semantics tree too, so both classic views and Compose text are printed. The backend is
 * closed by use when the run ends.
 */
package com.tortevo.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: runs the activity named by `-Dactivity` (extras from `-Dextras=key=value,...`, screen from
 * `-Dqualifiers`) against the backend stand-in, signed in as its first user; prints the text the screen shows and
 * saves `target/<activity>.png`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        startSignedInBackend().use {
            // Fails if -Dactivity is unset or names a class that is not an Activity.
            val activityClass = Class.forName(System.getProperty("activity")).asSubclass(Activity::class.java)
            val intent = Intent(RuntimeEnvironment.getApplication(), activityClass)
            // Pieces without '=' are skipped, and limit 2 keeps any further '=' in the value. So
            // a=1,b=true,c=x=y gives the Int 1, the Boolean true and the String x=y.
            System.getProperty("extras").orEmpty().split(',').filter { it.contains('=') }.forEach {
                val (key, value) = it.split('=', limit = 2)
                when {
                    // Only true or false count as a Boolean, and this is checked before Int, so 1
                    // stays an Int.
                    value.toBooleanStrictOrNull() != null -> intent.putExtra(key, value.toBoolean())
                    value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                    else -> intent.putExtra(key, value)
                }
            }
            // Set before the activity is built so that its resources use these qualifiers.
            System.getProperty("qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Twenty rounds of idling plus 100 ms sleeps, about two seconds, let backend responses
            // arrive and be handled.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            val root = activity.window.decorView
            println(texts(root).joinToString("\n"))
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/${activityClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is WebView -> listOfNotNull(view.url)
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode) + children(view as ViewGroup)
        view is ViewGroup -> children(view)
        else -> emptyList()
    }

    private fun children(view: ViewGroup) = (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
