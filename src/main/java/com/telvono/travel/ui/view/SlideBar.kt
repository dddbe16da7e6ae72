/*
 * Splits its height into equal cells, one per letter, draws each letter centred in its cell, and
 * maps a touch's y to the same cell. setData replaces the letters and redraws; with no letters
 * nothing is drawn and touches pass through unconsumed.
 */
package com.telvono.travel.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Vertical bar of index letters beside a list: touching or dragging over a letter reports it,
 * lifting the finger reports the end of the touch.
 */
class SlideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * onIndexTouched fires on every down and move, so the same letter can arrive many times in a
     * row.
     */
    class OnIndexChangedListener(val onIndexChanged: () -> Unit, val onIndexTouched: (String) -> Unit)

    private var letters: List<String> = emptyList()
    private var listener: OnIndexChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * context.resources.displayMetrics.scaledDensity
    }

    fun setData(data: List<String>) {
        letters = data
        invalidate()
    }

    fun setOnIndexChangedListener(l: OnIndexChangedListener) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + (cell + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // A drag past either end clamps to the first or last letter; with height 260 and
                // 26 letters, y=95 gives 9.5, so index 9.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                listener?.onIndexTouched?.invoke(letters[index])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onIndexChanged?.invoke()
        }
        // Consuming every event is what keeps later move and up events coming to this view.
        return true
    }
}
