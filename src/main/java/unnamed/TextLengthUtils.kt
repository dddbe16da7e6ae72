/*
 * Splits text into user-visible units by walking code points through a small state machine that
 * groups emoji sequences such as flags, keycaps, skin tones and joiner chains into one node.
 * splitGraphemes and countGraphemes each make a fresh ClusterBuilder, run scan once, and then read
 * its node list. Each node records its UTF-16 start index, the code points it holds and whether it
 * was marked as emoji.
 */
package unnamed

/**
 * 文本长度处理器
 */
object TextLengthUtils {

    /**
     * Grapheme 节点数据类
     */
    data class GraphemeNode(
        val startIndex: Int,
        val length: Int,
        val isEmoji: Boolean,
        val codePoints: List<Int>
    ) {
        override fun toString(): String {
            return "Node(startIndex=$startIndex, length=$length, isEmoji=$isEmoji, " +
                    "codePoint=${codePoints.joinToString { Integer.toHexString(it) }})"
        }
    }

    /**
     * Mutable working node: code points are appended while it is open, and startIndex is the char
     * position where it began.
     */
    private data class InnerNode(
        val startIndex: Int, var isEmoji: Boolean = false, val codePoints: MutableList<Int> = ArrayList()
    ) {
        override fun toString(): String {
            return "InnerNode(startIndex=$startIndex, isEmoji=$isEmoji, codePoint=$codePoints)"
        }
    }

    /**
     * Grapheme 节点构建器
     */
    private class ClusterBuilder {
        /**
         * UTF-16 index of the next code point to read; pushing moves it forward by the code
         * point's char count, and popping moves it back.
         */
        private var position = 0
        private var codePoint = 0
        private var state = 0
        private val nodes = ArrayList<InnerNode>()
        private var curNode = InnerNode(0)

        companion object {
            private const val NORMAL = 0

            // 状态最低位：当前节点以 emoji 结尾，后面还可以继续拼接
            private const val EMOJI_CONTINUE_BIT = 1
            // IS_EMOJI, REGIONAL_INDICATOR and STATE_EXT are odd, while KEYCAP_BASE and Z_W_J are
            // even. REGIONAL_INDICATOR is tested before the low-bit check, so that branch is
            // reached only from IS_EMOJI or STATE_EXT.
            private const val IS_EMOJI = 1
            private const val KEYCAP_BASE = 16
            private const val REGIONAL_INDICATOR = 257
            private const val STATE_EXT = 4097
            private const val Z_W_J = 65536
            private const val ZERO_WIDTH_JOINER = 0x200D

            private val TAG_CHARS: IntRange = 917536..917631
            private val SKIN_TONE: Set<Int> = setOf(0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF)
            private val EXT_CHARS: Set<Int> = setOf(0xFE0E, 0xFE0F, 0x20E3) + TAG_CHARS + SKIN_TONE
        }

        /**
         * Builder state is not reset, so each builder is scanned once. Branches that close a node
         * without pushing leave position unchanged, so the same code point is read again in NORMAL
         * state on the next pass.
         */
        fun scan(charSequence: CharSequence, maxLen: Int = charSequence.length) {
            while (position < charSequence.length) {
                codePoint = Character.codePointAt(charSequence, position)
                if (state == Z_W_J) {
                    // zero-width-joiner 之后必须接一个 emoji，否则回退 joiner
                    if (isEmojiCodePoint(codePoint)) {
                        state = IS_EMOJI
                        pushCodePoint()
                    } else {
                        // Popping rewinds position to the joiner, which is then read again in
                        // NORMAL state as a node of its own.
                        popCodePoint()
                        finishNode()
                    }
                } else if (state == REGIONAL_INDICATOR) {
                    // 🇨🇳 is U+1F1E8 then U+1F1F3: both pass the range test, so the pair becomes
                    // one emoji node of 4 chars.
                    if (isRegionalIndicator(codePoint)) {
                        // 两个区域指示符组成国旗emoji，例如中国🇨🇳
                        pushCodePoint()
                        markCurrentEmoji()
                        finishNode()
                    } else {
                        markCurrentEmoji()
                        finishNode()
                    }
                } else if (state == KEYCAP_BASE) {
                    // "1️⃣" is '1', U+FE0F and U+20E3: the first EXT char moves to STATE_EXT, and
                    // the second is taken by the low-bit branch, giving one node.
                    if (EXT_CHARS.contains(codePoint)) {
                        state = STATE_EXT
                        pushCodePoint()
                    } else {
                        finishNode()
                    }
                } else if (state and EMOJI_CONTINUE_BIT != 0) {
                    // 双 emoji (包括skin tone)拼接连续性判断
                    if (ZERO_WIDTH_JOINER == codePoint) {
                        // 上一个codePoint是一个emoji, 并且当前codePoint是一个zero-width-joiner
                        // emoji拼接场景
                        state = Z_W_J
                        pushCodePoint()
                    } else if (EXT_CHARS.contains(codePoint)) {
                        // 上一个codePoint是一个emoji, 并且当前codePoint是一个emoji kind之一 比如skin tone
                        state = STATE_EXT
                        pushCodePoint()
                    } else {
                        // 前后emoji不连续
                        markCurrentEmoji()
                        // For "👍🏽x", U+1F44D sets IS_EMOJI, skin tone U+1F3FD moves to STATE_EXT,
                        // and 'x' closes a 2-code-point emoji node at index 0 before being read
                        // again as its own node.
                        finishNode()
                    }
                } else {
                    if (isRegionalIndicator(codePoint)) {
                        state = REGIONAL_INDICATOR
                        pushCodePoint()
                    } else if (isKeycapBase(codePoint)) {
                        // 特殊单emoji图标，如#，*等
                        state = KEYCAP_BASE
                        pushCodePoint()
                    } else if (isEmojiCodePoint(codePoint)) {
                        state = IS_EMOJI
                        pushCodePoint()
                    } else {
                        // A code point that starts no sequence becomes a one-code-point non-emoji
                        // node.
                        pushCodePoint()
                        finishNode()
                    }
                }
                // Stops once maxLen nodes are closed; the default is the text length.
                if (getNodeCount() >= maxLen) {
                    break
                }
            }
            // Flushes an open node at end of text; only odd states mark it as emoji, so a trailing
            // keycap base or joiner chain is kept unmarked.
            if (state != NORMAL) {
                if (state and EMOJI_CONTINUE_BIT != 0) {
                    markCurrentEmoji()
                }
                finishNode()
            }
        }

        private fun pushCodePoint() {
            curNode.codePoints.add(codePoint)
            position += Character.charCount(codePoint)
        }

        private fun popCodePoint() {
            val removeAt = curNode.codePoints.removeAt(curNode.codePoints.lastIndex)
            position -= Character.charCount(removeAt)
        }

        private fun markCurrentEmoji() {
            curNode.isEmoji = true
        }

        /**
         * An empty node is not added, so a repeated call keeps the same start index; a new node
         * starts at the current position.
         */
        private fun finishNode() {
            state = 0
            if (curNode.codePoints.isNotEmpty()) {
                nodes.add(curNode)
                curNode = InnerNode(position)
            }
        }

        fun getNodes(): List<InnerNode> {
            return nodes
        }

        fun getNodeCount(): Int {
            return nodes.size
        }

        private fun isEmojiCodePoint(codePoint: Int): Boolean {
            return (codePoint in 0x1F200..0x1FFFF) || (codePoint in 0x231A..0x23FF) || (codePoint in 0x2460..0x24FF) || (codePoint in 0x2500..0x2FFF) || (codePoint in 0x3200..0x32FF) || isEmojiExtra(
                codePoint
            )
        }

        private fun isRegionalIndicator(codePoint: Int): Boolean {
            return codePoint in 0x1F000..0x1F1FF
        }

        fun isEmojiExtra(codePoint: Int): Boolean {
            return when (codePoint) {
                0x3030, 0x00a9, 0x00ae, 0x2122 -> true
                else -> false
            }
        }

        private fun isKeycapBase(codePoint: Int): Boolean {
            // Covers every code point from 0 through '9', which includes control characters, space
            // and ASCII punctuation, so these also open a keycap state and close as non-emoji
            // unless an EXT char follows.
            return (codePoint in 0..'9'.code) || (codePoint in 0x2190..0x21FF)
        }
    }

    /**
     * 将 CharSequence 分割为 GraphemeNode 列表
     */
    fun splitGraphemes(charSequence: CharSequence): List<GraphemeNode> {
        val builder = ClusterBuilder()
        builder.scan(charSequence)
        // Length is the sum of the UTF-16 char counts, so a supplementary code point adds 2.
        return builder.getNodes().map { innerNode ->
            val length = innerNode.codePoints.sumOf { Character.charCount(it) }
            GraphemeNode(
                innerNode.startIndex, length, innerNode.isEmoji, innerNode.codePoints.toList()
            )
        }
    }

    /**
     * 获取 Grapheme 数量
     */
    fun countGraphemes(charSequence: CharSequence): Int {
        // Same scan as splitGraphemes, but returns only the node count; an empty sequence gives 0.
        val builder = ClusterBuilder()
        builder.scan(charSequence)
        return builder.getNodeCount()
    }
}
