/*
 * Turns a markdown string into styled TextView text. renderMarkdown builds Markwon with a plugin
 * that sizes and bolds headings, attaches no span to images and installs the block handler and
 * node visitors, then post-processes the result. The post-processing strips ~~ pairs and strikes
 * their content through, gives qualifying emoji a CheckboxSpan, sets the text and re-adds each
 * IndexSpan. The tree helpers, used by ListItemVisitor, find an item's first text, its list depth
 * and whether it holds a nested list. equalizeWidth gives two TextViews one shared width.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.Image
import org.commonmark.node.ListBlock
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/** Markdown 渲染辅助：封装 Markwon 渲染链路和换行扩展逻辑。 */

internal val TASK_ITEM_REGEX = """^\[([ xX])]\s*""".toRegex()
/**
 * The lazy match stays within one line, so each ~~ pair with at least one character between them
 * is a separate match.
 */
private val STRIKETHROUGH_REGEX = """~~([^\n]+?)~~""".toRegex()


private fun applyStrikethroughSpans(builder: SpannableStringBuilder) {
    val possibleChecks = STRIKETHROUGH_REGEX.findAll(builder).toList()
    // Matches are handled from last to first, so deletions never shift the offsets of matches not
    // yet processed. For "a ~~bc~~ d" the match spans 2..7. The first delete removes 6..7 and the
    // second removes 2..3, leaving "bc" at 2 up to the exclusive end 7 - 3 = 4.
    for (check in possibleChecks.asReversed()) {
        val start = check.range.first
        val end = check.range.last
        builder.delete(end - 1, end + 1) // Delete closing ~~
        builder.delete(start, start + 2)  // Delete opening ~~

        val finalStart = start
        val finalEnd = end - 3 // 去掉两端 ~~ 后内容的结束位置
        if (finalEnd > finalStart) {
            builder.setSpan(StrikethroughSpan(), finalStart, finalEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

private fun applyCheckboxSpans(builder: SpannableStringBuilder, checkboxSize: Int) {
    val graphemes = EmojiGraphemeSplitter.splitGraphemes(builder)
    val emojiGraphemes = graphemes.filter { it.isEmoji }.asReversed()
    // An emoji grapheme gets a CheckboxSpan only when a character directly follows it and that
    // character is not whitespace. An emoji before a space, or at the very end of the text, is
    // left plain.
    for (grapheme in emojiGraphemes) {
        val end = grapheme.startIndex + grapheme.length
        if (end < builder.length && !builder[end].isWhitespace()) {
            builder.setSpan(CheckboxSpan(checkboxSize), grapheme.startIndex, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Depth-first from the first child along next siblings, returning the first Text found. Nested
 * list subtrees are never entered.
 */
private fun searchTaskAncestor(node: Node): Text? {
    var child = node.firstChild
    while (child != null) {
        when (child) {
            is Text -> return child
            is ListBlock -> {
                // 嵌套列表内的文本不视为直接 ancestor
            }
            else -> searchTaskAncestor(child)?.let { return it }
        }
        child = child.next
    }
    return null
}

/**
 * Follows the parents up and counts only ListItem entries, passing over other types: the item's
 * nesting depth. Returns 0 for a top-level item.
 */
internal fun countSiblingItems(node: Node): Int {
    var sibling = node.parent
    var count = 0
    while (sibling != null) {
        when (sibling) {
            is ListItem -> count++
        }
        sibling = sibling.parent
    }
    return count
}

internal fun findTaskAncestor(node: Node): Text? {
    return searchTaskAncestor(node)
}

/** 检测是否存在嵌套列表 */
internal fun hasListChild(node: Node): Boolean {
    // Unlike searchTaskAncestor, this descends into every child, so a ListBlock at any depth below
    // the node counts.
    var child = node.firstChild
    while (child != null) {
        when (child) {
            is ListBlock -> return true
            else -> if (searchListChild(child)) return true
        }
        child = child.next
    }
    return false
}

private fun searchListChild(node: Node): Boolean {
    var child = node.firstChild
    while (child != null) {
        when (child) {
            is ListBlock -> return true
            else -> if (searchListChild(child)) return true
        }
        child = child.next
    }
    return false
}

fun TextView.renderMarkdown(
    markdown: String
) {
    val nestedItemTextSize = context.dpToPx(12f)
    val bulletLeadingMargin = context.dpToPx(10f)
    val itemBottomSpacing = context.dpToPx(6f)
    val extraBottomSpacing = context.dpToPx(12f)

    val lineSpacingExtra = lineSpacingExtra
    // A non-positive multiplier falls back to 1, keeping the division below finite.
    val lineHeightMultiplier = lineSpacingMultiplier.takeIf { it > 0f } ?: 1f
    val bottomSpacing = max(extraBottomSpacing - lineSpacingExtra, 0f)
    // The extra spacing is reduced by the view's own line spacing and then divided by the
    // multiplier. If 12 dp is 24 px, with 4 px extra and a multiplier of 1.5, (24 - 4) / 1.5 ≈
    // 13.3 rounds to 13, the value handed to BlockVisitor.
    val adjustedExtraLines = (bottomSpacing / lineHeightMultiplier).roundToInt()

    val plugin = object : AbstractMarkwonPlugin() {
        /** 配置主题参数。 */
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.blockMargin(bulletLeadingMargin)
        }

        override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
            builder.setFactory(
                Heading::class.java
            ) { config, props ->
                val levelValue = CoreProps.HEADING_LEVEL.require(props)
                val level = levelValue.toInt()
                // Level 1 maps to 18, level 2 to 17 and every deeper level to 15, each converted
                // with dpToPx.
                val sizeSp = when (level) {
                    1 -> 18f
                    2 -> 17f
                    else -> 15f
                }
                val sizePx = context.dpToPx(sizeSp)

                arrayOf(
                    AbsoluteSizeSpan(sizePx),
                    StyleSpan(Typeface.BOLD)
                )
            }
            // 忽略图片渲染
            builder.setFactory(
                Image::class.java
            ) { _, _ -> null }
        }

        /** 配置块处理器及各节点的访问器。 */
        override fun configureVisitor(builder: MarkwonVisitor.Builder) {
            builder.blockHandler(
                BlockVisitor(adjustedExtraLines)
            )
            builder.on(
                ThematicBreak::class.java,
                ThematicBreakVisitor
            )
            builder.on(
                SoftLineBreak::class.java,
                BlockNodeVisitor
            )
            // Arguments bind by position to ListItemVisitor's bulletGap, textSize (nested items) and
            // markerWidth (the space added below each top-level item).
            builder.on(
                ListItem::class.java,
                ListItemVisitor(this@renderMarkdown, bulletLeadingMargin, nestedItemTextSize, itemBottomSpacing)
            )
            builder.on(
                HardLineBreak::class.java,
                EmptyNodeVisitor
            )
        }
    }

    val renderer = Markwon.builder(context).usePlugin(plugin).build()
    val rendered = renderer.toMarkdown(markdown)

    // --- 数据清洗 ---
    val cleanBuilder = SpannableStringBuilder(rendered)
    // This runs before the checkbox pass, so grapheme offsets are taken on text with the ~~ pairs
    // already removed.
    applyStrikethroughSpans(cleanBuilder)

    val checkboxSize = context.dpToPx(2f)
    applyCheckboxSpans(cleanBuilder, checkboxSize)

    setText(cleanBuilder, TextView.BufferType.SPANNABLE)

    // Reads back the text the view now holds. If it is not Spannable, the IndexSpan pass is
    // skipped.
    val spannable = text as? Spannable ?: return
    // 移除并重新设置 IndexSpan
    refreshSpans(spannable)
}

/**
 * Removes and re-adds each IndexSpan with its original start, end and flags, so its range is
 * unchanged.
 */
private fun refreshSpans(spannable: Spannable) {
    val spans = spannable.getSpans(0, spannable.length, IndexSpan::class.java)
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        spannable.removeSpan(span)
        spannable.setSpan(span, start, end, flags)
    }
}

fun equalizeWidth(textView1: TextView, textView2: TextView) {
    textView1.ellipsize = null
    textView2.ellipsize = null
    val text1 = textView1.text.toString()
    val text2 = textView2.text.toString()
    // Both views get the wider of the two single-line text widths, rounded up, plus 20 dp. For
    // example, widths of 101.2 and 88 px give 102 px plus that padding.
    val maxW = max(
        textView1.paint.measureText(text1),
        textView2.paint.measureText(text2)
    ).let { ceil(it).toInt() } + textView1.context.dpToPx(20f)
    textView1.layoutParams = textView1.layoutParams.apply { width = maxW }
    textView2.layoutParams = textView2.layoutParams.apply { width = maxW }
}
