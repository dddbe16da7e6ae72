/*
 * A SpannableStringBuilder subclass remembers where the latest piece began. Every style call spans
 * from that point to the current end, so each style must come after the append it belongs to.
 * Icons and drawables are appended as a single space that carries an ImageSpan. into puts the text
 * on a TextView and, once any click span was added, turns on link movement so taps reach the
 * spans. The object's many factory names all just construct a Builder, with or without a context.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece: each style call (colour, size, bold, click) applies to the
 * piece appended last, starting with the text the builder was made with.
 */
object SpanTextBuilder {

    class Builder(private val context: Context?, text: CharSequence?) : SpannableStringBuilder(text ?: "") {
        /**
         * Start of the latest piece; it stays 0 until the first append, so a style call made first
         * covers the initial text.
         */
        private var pieceStart = 0
        /**
         * Set by any click span and never cleared; into reads it.
         */
        private var clickable = false

        override fun append(text: CharSequence?): Builder {
            // Recorded before the super call so the new piece starts exactly at the old end.
            // Example: with "Hi", append(" you") sets pieceStart to 2, and color then spans 2..6.
            pieceStart = length
            super.append(text ?: "")
            return this
        }

        fun b(text: CharSequence?) = append(text)

        private fun style(span: Any): Builder {
            // An empty piece, such as one from appending null or "", gets no span, so styling
            // right after an empty append does nothing.
            if (pieceStart < length) setSpan(span, pieceStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun color(color: Int) = style(ForegroundColorSpan(color))
        fun color(context: Context, colorRes: Int) = color(ContextCompat.getColor(context, colorRes))
        fun setForegroundColor(color: Int) = color(color)
        fun setColor(color: Int) = color(color)
        fun setForegroundColor(context: Context, colorRes: Int) = color(context, colorRes)
        fun j(color: Int) = color(color)

        /** Text size in dp. */
        fun size(size: Int) = style(AbsoluteSizeSpan(size, true))
        fun setFontSize(size: Int) = size(size)
        fun fontSize(size: Int) = size(size)
        fun setTextSize(size: Int) = size(size)

        fun setTypeface(family: String?, style: Int) = style(StyleSpan(style))
        fun setBold() = style(StyleSpan(Typeface.BOLD))

        /**
         * Also flags the builder so into enables link movement; without that, the ClickableSpan is
         * drawn but taps do not reach it.
         */
        fun setClickSpan(span: ClickableSpan): Builder {
            clickable = true
            return style(span)
        }

        fun span(span: ClickableSpan) = setClickSpan(span)
        fun clickable(span: ClickableSpan) = setClickSpan(span)

        /** Appends the drawable [resId] as an image in the text. */
        fun appendIcon(resId: Int): Builder {
            // With no context, or when the resource gives no drawable, nothing is appended and the
            // previous piece stays current.
            val drawable = context?.let { ContextCompat.getDrawable(it, resId) } ?: return this
            // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
            // size here.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // The space is the character the image replaces; append makes it the current piece, so
            // the ImageSpan covers just that one character.
            append(" ")
            return style(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE))
        }

        /** Appends [drawable], with the bounds it already has, as an image in the text. */
        fun appendDrawable(drawable: Drawable): Builder {
            append(" ")
            return style(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE))
        }

        fun appendText(text: CharSequence?) = append(text)

        fun appendImage(resId: Int) = appendIcon(resId)
        fun icon(resId: Int) = appendIcon(resId)

        /** Ends the styling of the current piece; later style calls still go to the last piece. */
        fun endSpan() = this

        /**
         * Returns the builder itself, not a copy, so later calls on it still change what the
         * caller holds.
         */
        fun build(): SpannableStringBuilder = this
        fun create(): SpannableStringBuilder = this

        fun into(view: TextView?) {
            view ?: return
            view.text = this
            // Link movement is only switched on here, never off, so a view reused for plain text
            // keeps it.
            if (clickable) view.movementMethod = LinkMovementMethod.getInstance()
        }

        fun g(view: TextView?) = into(view)
    }

    /**
     * A builder made without a context cannot add icons by resource id, because appendIcon returns
     * unchanged.
     */
    @JvmStatic fun create(text: CharSequence?) = Builder(null, text)
    @JvmStatic fun create(context: Context?, text: CharSequence?) = Builder(context, text)
    @JvmStatic fun of(text: CharSequence?) = Builder(null, text)
    @JvmStatic fun of(context: Context?, text: CharSequence?) = Builder(context, text)
    @JvmStatic fun with(text: CharSequence?) = Builder(null, text)
    @JvmStatic fun with(context: Context?, text: CharSequence?) = Builder(context, text)
    @JvmStatic fun from(context: Context?, text: CharSequence?) = Builder(context, text)
    @JvmStatic fun withContext(context: Context?, text: CharSequence?) = Builder(context, text)
    @JvmStatic fun newBuilder(context: Context?, text: CharSequence?) = Builder(context, text)
    @JvmStatic fun start(context: Context?, text: CharSequence?) = Builder(context, text)
    @JvmStatic fun fromText(text: CharSequence?) = Builder(null, text)
    @JvmStatic fun c(text: CharSequence?) = Builder(null, text)
}

/**
 * Like create(text), this gives no context, so appendIcon does nothing on the result.
 */
fun CharSequence.toSpanTextBuilder() = SpanTextBuilder.Builder(null, this)
