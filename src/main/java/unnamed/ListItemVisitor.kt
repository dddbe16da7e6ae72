/*
 * Renders a Markwon list item in three steps. It strips a leading task marker from the item's
 * first text, lets Markwon render the children, then spans the rendered range with a BulletSpan
 * built from a dot or number marker, an indent of 4 dp per nesting level and the marker's measured
 * width. Nested items also get an AbsoluteSizeSpan. A non-empty top-level item with no list
 * anywhere below it gets a StrikethroughMarker on its last character.
 */
package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.ListItem
import org.commonmark.node.OrderedList

import kotlin.math.ceil
import kotlin.math.max

class ListItemVisitor(
    private val textView: TextView,
    private val bulletGap: Int,
    private val textSize: Int,
    private val markerWidth: Int
) : MarkwonVisitor.NodeVisitor<ListItem> {

    override fun visit(visitor: MarkwonVisitor, listItemNode: ListItem) {
        val taskAncestor = findTaskAncestor(listItemNode)
        val taskMatch = taskAncestor?.literal?.let { TASK_ITEM_REGEX.find(it)?.range }
        if (taskAncestor != null && taskMatch != null) {
            // For the literal "[x] Buy milk" the regex matches "[x] ", leaving "Buy milk". Text
            // without a leading marker is left as is.
            taskAncestor.literal = taskAncestor.literal!!.removeRange(taskMatch).toString()
        }

        val len = visitor.length()
        visitor.visitChildren(listItemNode)
        val afterLen = visitor.length()

        val nesting = countSiblingItems(listItemNode)

        val marker = if (listItemNode.parent is OrderedList) {
            // The post-increment writes back to the list node, so the items of a list starting at
            // 3 read "3." and then "4." in visit order.
            val cci = listItemNode.parent as OrderedList
            "${cci.startNumber++}."
        } else "•"

        val targetIndent = textView.context.dpToPx(nesting * 4f)

        // 嵌套列表按指定字号测量标记宽度
        val markerPaint = Paint(textView.paint)
        if (nesting > 0) markerPaint.textSize = textSize.toFloat()
        val markerSize = ceil(markerPaint.measureText(marker)).toInt()

        val spans = mutableListOf<Any>(
            BulletSpan(marker, bulletGap, targetIndent, markerSize, max(nesting, 1))
        )
        if (nesting > 0) {
            spans += AbsoluteSizeSpan(textSize)
        }
        visitor.setSpans(len, spans.toTypedArray())

        // 顶层、非空且不含嵌套列表的列表项，在末尾字符上添加标记
        if (nesting == 0 && afterLen > len) {
            if (!hasListChild(listItemNode)) {
                visitor.builder().setSpan(
                    StrikethroughMarker(markerWidth),
                    afterLen - 1, afterLen,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        if (visitor.hasNext(listItemNode)) {
            visitor.ensureNewLine()
        }
    }
}
