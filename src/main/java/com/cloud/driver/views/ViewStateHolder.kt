/*
 * The state property is the single switch: its setter sets the visibility of the loading view, the
 * empty view, mainView and the holder itself. Every alias method funnels into setState, setup,
 * setImageEmpty, setTextEmpty or setTextLoading. The retry button's listener, set once in init,
 * reads onRetry when clicked, so each later setTextEmpty replaces what it runs.
 */
package com.cloud.driver.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.databinding.ViewStateHolderBinding
import pe.com.dorravio.views.setSafeClickListener

/**
 * Laid over a list (mainView): LOADING shows a progress with its text, EMPTY an icon, a title, a
 * subtitle and a retry button (shown only with a retry action), MAIN hides itself and shows the
 * list. The screens reach the same members under several names.
 */
class ViewStateHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class STATE { LOADING, MAIN, EMPTY }

    val binding = ViewStateHolderBinding.inflate(LayoutInflater.from(context), this, true)
    private var onRetry: (() -> Unit)? = null

    var mainView: View? = null
    /**
     * Both delegate to mainView, so reading or assigning either reads or assigns mainView.
     */
    var mainContentView by ::mainView
    var anchorView by ::mainView

    /**
     * The initializer does not run the setter, so the views keep their inflated visibility until a
     * state is set.
     */
    var state = STATE.MAIN
        /**
         * Renamed on the JVM because the setter's default name, setState(STATE), would clash with
         * the setState function below.
         */
        @JvmName("applyState") set(value) {
            field = value
            binding.vshViewLoading.visibility = if (value == STATE.LOADING) VISIBLE else GONE
            binding.vshViewEmpty.visibility = if (value == STATE.EMPTY) VISIBLE else GONE
            // With mainView null, only the holder's own views change.
            mainView?.visibility = if (value == STATE.MAIN) VISIBLE else GONE
            // Hidden in MAIN; otherwise it is visible over the list.
            visibility = if (value == STATE.MAIN) GONE else VISIBLE
        }

    init {
        // The lambda reads onRetry at click time, not when the listener is set.
        binding.vshBtnRetry.setSafeClickListener { onRetry?.invoke() }
    }

    fun setState(state: STATE) {
        this.state = state
    }
    fun changeState(state: STATE) = setState(state)
    fun state(state: STATE) = setState(state)
    fun show(state: STATE) = setState(state)

    /** Applies the current state once the main view is set. */
    fun setup() = setState(state)
    fun init() = setup()
    fun bindMainView() = setup()
    fun setDefaultLayout() = setup()
    /**
     * Only stores the view; call setup afterwards to apply the current state to it.
     */
    fun setRecyclerView(view: RecyclerView) {
        mainView = view
    }

    /**
     * Takes a drawable resource ID for the empty-state icon.
     */
    fun setImageEmpty(res: Int) = binding.vshIvLogo.setImageResource(res)
    fun setEmptyIcon(res: Int) = setImageEmpty(res)
    fun setIconImageResource(res: Int) = setImageEmpty(res)
    fun defaultEmpty(res: Int) = setImageEmpty(res)

    fun setTextEmpty(title: String?, subtitle: String?, retry: (() -> Unit)?) {
        binding.vshTxvEmptyTitle.text = title
        binding.vshTxvEmptySubtitle.text = subtitle
        // A null retry hides the button and also clears the action it would run.
        binding.vshBtnRetry.visibility = if (retry == null) GONE else VISIBLE
        onRetry = retry
    }
    fun setErrorState(title: String?, subtitle: String?, retry: (() -> Unit)?) = setTextEmpty(title, subtitle, retry)
    fun setEmptyTexts(title: String?, subtitle: String?, retry: (() -> Unit)?) = setTextEmpty(title, subtitle, retry)
    fun setMessageEmpty(title: String?, subtitle: String?, retry: (() -> Unit)?) = setTextEmpty(title, subtitle, retry)
    fun defaultError(title: String?, subtitle: String?, retry: (() -> Unit)?) = setTextEmpty(title, subtitle, retry)

    fun setTextLoading(text: String?) {
        // Changes only the text; the loading view's visibility still follows state.
        binding.vshTxvLoading.text = text
    }
    fun setLoadingText(text: String?) = setTextLoading(text)
    fun setLoadingTexts(text: String?) = setTextLoading(text)
    fun setMessageLoading(text: String?) = setTextLoading(text)
    fun loading(text: String?) = setTextLoading(text)
}
