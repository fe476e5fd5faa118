/*
 * The styled attributes are read once in init, into fixed colours, an alpha, sizes and the text.
 * The GradientDrawable background is filled by setEnabled, which switches between the enabled and
 * disabled colours. onTouchEvent moves the inflated container with the finger and measures the
 * drag from downX, the one value carried between touch events. showResultIcon is both the initial
 * setup, called at the end of init, and the way back to enabled after a swipe.
 */
package com.cloud.driver.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.cloud.driver.R
import com.cloud.driver.databinding.ViewSwipeButtonBinding

/**
 * A bar the driver drags to the right to confirm a step. Past 60% of the width the swipe counts:
 * the button calls onSwipeListener and waits, disabled and without arrows, until
 * showResultIcon(success) gives the result (success marks the arrows with swbArrowColorTwo, a
 * failure puts them back as they were). A shorter drag slides back.
 */
class NXSwipeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * A fun interface, so Kotlin callers can assign OnSwipeListener { ... } as a lambda.
     */
    fun interface OnSwipeListener {
        fun onSwiped()
    }

    /**
     * Inflated into this FrameLayout and attached, so the layout's container, text and arrows
     * become its children.
     */
    val binding = ViewSwipeButtonBinding.inflate(LayoutInflater.from(context), this, true)
    var onSwipeListener: OnSwipeListener? = null
    private val shape = GradientDrawable()
    private val backgroundColor: Int
    private val backgroundColorDisabled: Int
    private val arrowColor: Int
    private val arrowColorTwo: Int
    private val arrowAlpha: Float
    /**
     * X of the last ACTION_DOWN in this view's coordinates; MOVE and UP measure the drag from it.
     */
    private var downX = 0f

    init {
        // The TypedArray is recycled further down, only after every attribute has been read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NXSwipeButton)
        binding.vsbSwbText.text = attributes.getString(R.styleable.NXSwipeButton_swbText)
        binding.vsbSwbText.setTextColor(attributes.getColor(R.styleable.NXSwipeButton_swbTextColor, Color.WHITE))
        // The text size changes only when the attribute is given; getDimension returns pixels,
        // hence COMPLEX_UNIT_PX.
        if (attributes.hasValue(R.styleable.NXSwipeButton_swbTextSize)) binding.vsbSwbText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(R.styleable.NXSwipeButton_swbTextSize, 0f))
        backgroundColor = attributes.getColor(R.styleable.NXSwipeButton_swbBackgroundColor, Color.DKGRAY)
        backgroundColorDisabled = attributes.getColor(R.styleable.NXSwipeButton_swbBackgroundColorDisabled, Color.GRAY)
        arrowColor = attributes.getColor(R.styleable.NXSwipeButton_swbArrowColor, Color.WHITE)
        // Defaults to arrowColor, so without swbArrowColorTwo both arrows share one colour and a
        // success looks no different.
        arrowColorTwo = attributes.getColor(R.styleable.NXSwipeButton_swbArrowColorTwo, arrowColor)
        arrowAlpha = attributes.getFloat(R.styleable.NXSwipeButton_swbArrowAlpha, 0.5f)
        binding.vsbSwbArrowOne.setImageResource(attributes.getResourceId(R.styleable.NXSwipeButton_swbArrowIcon,
            pe.com.dorravio.core.R.drawable.vector_ic_arrow_forward_ios))
        binding.vsbSwbArrowTwo.setImageResource(attributes.getResourceId(R.styleable.NXSwipeButton_swbArrowIconTwo,
            pe.com.dorravio.core.R.drawable.vector_ic_arrow_forward_ios))
        // 0 keeps the layout's arrow size; the layout params are changed in place before the first
        // layout pass.
        val arrowSize = attributes.getDimensionPixelSize(R.styleable.NXSwipeButton_swbArrowSize, 0)
        if (arrowSize > 0) for (arrow in listOf(binding.vsbSwbArrowOne, binding.vsbSwbArrowTwo)) {
            arrow.layoutParams.width = arrowSize
            arrow.layoutParams.height = arrowSize
        }
        shape.cornerRadius = attributes.getDimension(R.styleable.NXSwipeButton_swbRadius, 0f)
        elevation = attributes.getDimension(R.styleable.NXSwipeButton_swbCardElevation, 0f)
        // -1 marks the attribute as absent, because 0 is a valid padding that clears the layout's
        // own.
        val padding = attributes.getDimensionPixelSize(R.styleable.NXSwipeButton_swbCardPadding, -1)
        if (padding >= 0) binding.vsbSwbContainer.setPadding(padding, padding, padding, padding)
        attributes.recycle()
        background = shape
        // Must run after every colour field is set: it enables the view, and the overridden
        // setEnabled paints the shape; until then the background has no colour.
        showResultIcon(false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        shape.setColor(if (enabled) backgroundColor else backgroundColorDisabled)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN while disabled means the rest of that gesture is not
        // delivered here.
        if (!isEnabled) return false
        val container = binding.vsbSwbContainer
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            // Clamped to 0..width: a leftward drag stays at 0. With downX 20 and x 300, the
            // container moves 280 px.
            MotionEvent.ACTION_MOVE -> container.translationX = (event.x - downX).coerceIn(0f, width.toFloat())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Measured from the raw x, not the clamped one. With width 400, the finger must
                // end more than 240 px right of downX; CANCEL never counts.
                val swiped = event.actionMasked == MotionEvent.ACTION_UP && event.x - downX > width * 0.6f
                // The container slides back to 0 in every case, a counted swipe included.
                container.animate().translationX(0f).start()
                if (swiped) {
                    // Disabled before the listener runs, so a second swipe is ignored until
                    // showResultIcon; the background also turns to the disabled colour.
                    isEnabled = false
                    binding.vsbSwbArrowOne.visibility = INVISIBLE
                    binding.vsbSwbArrowTwo.visibility = INVISIBLE
                    onSwipeListener?.onSwiped()
                }
            }
        }
        // Consuming every event keeps MOVE and UP coming for the gesture.
        return true
    }

    fun showResultIcon(success: Boolean) {
        isEnabled = true
        // Resets both arrows to their resting colours; a success then overrides the filter, while
        // the first arrow keeps its alpha.
        for (arrow in listOf(binding.vsbSwbArrowOne, binding.vsbSwbArrowTwo)) {
            arrow.visibility = VISIBLE
            updateIcon(this, arrow)
        }
        if (success) {
            binding.vsbSwbArrowOne.setColorFilter(arrowColorTwo)
            binding.vsbSwbArrowTwo.setColorFilter(arrowColorTwo)
        }
    }

    companion object {
        /** Gives an arrow its colour: the first with swbArrowColor at swbArrowAlpha, the second with swbArrowColorTwo. */
        @JvmStatic
        fun updateIcon(button: NXSwipeButton, view: AppCompatImageView) {
            // Compared by identity: any view other than the first arrow gets the second arrow's
            // styling.
            val first = view === button.binding.vsbSwbArrowOne
            view.setColorFilter(if (first) button.arrowColor else button.arrowColorTwo)
            view.alpha = if (first) button.arrowAlpha else 1f
        }
    }
}
