/*
 * Drives composables through their semantics actions instead of touch events. roots collects every
 * Compose root in a view tree. editable and clickable walk those roots' semantics nodes, and
 * labels gathers the Text of a node and all its descendants for matching. Each action idles the
 * main looper afterwards, so the recomposition it causes has run before the caller checks the
 * screen.
 */
package testutil

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Types [text] into the composable text field of [activity] labelled [label], replacing what it held. */
fun type(activity: Activity, label: String, text: String) {
    // The fields from all roots are collected in tree order, so the first field whose subtree
    // shows the label wins.
    val fields = roots(activity.window.decorView).flatMap { editable(it.semanticsOwner.rootSemanticsNode) }
    val field = fields.firstOrNull { label in labels(it) } ?: error("no field \"$label\"; shown: ${shownTexts(activity)}")
    // SetText replaces the whole content, as a committed keyboard edit would. Nothing is appended
    // to what the field held.
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

private fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
    if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList()

private fun editable(node: SemanticsNode): List<SemanticsNode> =
    (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) + node.children.flatMap { editable(it) }

/**
 * Only Text is gathered, so a field's current EditableText and any content descriptions never
 * match a label.
 */
private fun labels(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { labels(it) }

/** Taps the composable showing [text] in the dialog shown last. */
fun tapInDialog(text: String) {
    // This is the dialog shown last; the test fails here if no dialog has been shown.
    val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog is shown")
    val node = roots(dialog.window!!.decorView).firstNotNullOfOrNull { clickable(it.semanticsOwner.rootSemanticsNode, text) }
        ?: error("nothing in the dialog shows \"$text\"")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A parent is checked before its children. A button whose Text child shows the text therefore
 * matches at the clickable button, not at the child.
 */
private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
    if (text in labels(node) && node.config.getOrNull(SemanticsActions.OnClick) != null) node
    else node.children.firstNotNullOfOrNull { clickable(it, text) }
