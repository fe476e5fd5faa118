package pe.com.dorravio.views.timer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

/**
 * A circle that empties as the time set by setTime runs out, with the seconds left in its middle.
 * The owner starts it by setting startTime and posting timerRunnable on timerHandler; the listener
 * hears when the time is up.
 */
class CircularCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var totalMillis = 0L
    private var listener: CircularCountdownViewListener? = null
    var startTime = 0L
    var timerHandler: Handler? = Handler(Looper.getMainLooper())
    var timerRunnable: Runnable? = object : Runnable {
        override fun run() {
            invalidate()
            if (remaining() > 0) timerHandler?.postDelayed(this, 100)
            else listener?.onFinish()
        }
    }

    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f; color = Color.LTGRAY }
    private val progress = Paint(stroke).apply { color = Color.rgb(0x2E, 0x7D, 0x32) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 40f; color = Color.DKGRAY }
    private val oval = RectF()

    /** The countdown's length, in seconds. */
    fun setTime(seconds: Int) {
        totalMillis = seconds * 1000L
    }

    fun setListener(listener: CircularCountdownViewListener?) {
        this.listener = listener
    }

    private fun remaining() = (totalMillis - (System.currentTimeMillis() - startTime)).coerceIn(0, totalMillis)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = stroke.strokeWidth
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(oval, 0f, 360f, false, stroke)
        val left = remaining()
        if (totalMillis > 0) canvas.drawArc(oval, -90f, 360f * left / totalMillis, false, progress)
        canvas.drawText(((left + 999) / 1000).toString(), width / 2f, height / 2f - (text.descent() + text.ascent()) / 2, text)
    }
}
