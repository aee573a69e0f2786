package testutil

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

/**
 * Types [text] into the composable text field under [root] (an activity's or a dialog's window)
 * that shows [label] (its label, placeholder or current text), or into the first one when [label]
 * is null, as the keyboard would.
 */
fun type(root: View, label: String?, text: String) {
    val node = semanticsNodes(root).firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.SetText) != null && (label == null || label in nodeTexts(node))
    } ?: error("no field shows \"$label\"")
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

private fun semanticsNodes(root: View): List<SemanticsNode> = allViews(root).filterIsInstance<ViewRootForTest>()
    .flatMap { tree(it.semanticsOwner.rootSemanticsNode) }

private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

private fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

private fun nodeTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
