package pe.com.dorravio.views.dialog

import android.content.DialogInterface

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import pe.com.dorravio.NexusCoreView
import pe.com.dorravio.core.R
import pe.com.dorravio.core.databinding.DialogSheetBinding
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.views.NXView

@NexusCoreView
class NXDialogBottomSheet(ctx: Context) :
    BottomSheetDialog(ctx, if (NXApp.isThemeDark) R.style.BSheetDialogDark else R.style.BSheetDialogLight) {

    private var _view: View? = null
    /**
     * Starts null because _view is null here; it only gets a value in subCustomView, so it stays
     * null until build() runs after setView().
     */
    var viewCustom: View? = _view
        private set

    private var _titulo: String? = ""
    private var _mensaje: String? = null
    private var isCancelablex: Boolean = false
    private var roundCorner: Boolean = false
    private var sinTitulo: Boolean = false
    private var enabledDrag: Boolean = false
    private var expanded: Boolean = false
    private var hideAfterClick: Boolean = false

    /**
     * Declared above the init block, so it is already inflated when initiView() runs; moving it
     * below init would leave it uninitialized there.
     */
    val dialogRoot: DialogSheetBinding = DialogSheetBinding.inflate(LayoutInflater.from(context))

    /**
     * Inicializa interfaz
     */
    init {
        initiView()
    }

    //region Fun
    /**
     * @property onNegativeButton Permite establecer función que se ejecutará al presionar el
     * botón negativo
     */
    fun setNegativeButton(onNegativeButton: View.OnClickListener) {
        setNegativeButton(null, onNegativeButton)
    }

    /**
     * @property onPositiveButton Permite establecer función que se ejecutará al presionar el
     * botón positivo
     */
    fun setPositiveButton(onPositiveButton: View.OnClickListener): NXDialogBottomSheet {
        setPositiveButton(null, onPositiveButton)
        return this
    }

    /**
     * @property text Texto del boton negativo
     * @property onNegativeButton Accion que se ejecutará al dar click
     */
    fun setNegativeButton(text: CharSequence?, onNegativeButton: View.OnClickListener) {
        setButton(text, dialogRoot.dialogSheetBtncancel, onNegativeButton)
    }

    /**
     *
     * @property text Texto del boton Positivo
     * @property onPositiveButton Accion que se ejecutará al dar click
     */
    fun setPositiveButton(text: CharSequence?, onPositiveButton: View.OnClickListener) {
        setButton(text, dialogRoot.dialogSheetBtnaccept, onPositiveButton)
    }

    /**
     * @property titulo Recurso tipo String del titulo del dialog
     */
    fun setTitulo(titulo: Int): NXDialogBottomSheet {
        return setTitulo(context.getString(titulo))
    }

    /**
     * @property titulo Titulo del dialog
     */
    fun setTitulo(titulo: String?): NXDialogBottomSheet {
        _titulo = titulo
        subTitulo()
        return this
    }
    //endregion

    //region private Fun
    /**
     * Establece valores iniciales
     */
    private fun initiView() {
        setContentView(dialogRoot.root)
        // The close button starts hidden; showClose() is the only way to reveal it.
        dialogRoot.dialogSheetClose.visibility = View.GONE
        dialogRoot.dialogSheetClose.setOnClickListener { dispatchCloseClick(this, it) }
    }

    /**
     * Configura botón
     * @property text Texto para botón
     * @property button Botón de accion
     * @property onClickListener Acción que se ejecutará cuando se presione el botón
     */
    private fun setButton(text: CharSequence?, button: Button, onClickListener: View.OnClickListener) {
        dialogRoot.dialogSheetViewButton.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
        if (text != null) {
            button.text = text
        }
        // hideAfterClick is read on each click, so changing it later also affects buttons set
        // earlier. The dialog is dismissed before the caller's listener runs.
        button.setOnClickListener { view ->
            if (hideAfterClick) {
                dismiss()
            }
            onClickListener.onClick(view)
        }
        // Re-checks both buttons: one without a listener stays hidden, and the button bar shows if
        // either has one.
        subButtons()
    }

    /**
     * Configura funciones en el evento de mostrar dialog
     */
    private fun setOnShow() {
        // setOnShowListener keeps only the last listener, so calls from build(), enabledDrag() and
        // setExpanded() replace each other. enabledDrag and expanded are read when the dialog
        // shows, not when this runs.
        setOnShowListener { di -> dispatchOnShow(this, di) }
    }

    private fun onShown(di: DialogInterface) {
        run {
            val dialog = di as BottomSheetDialog
            // This is the container the Material BottomSheetDialog puts the content in. If it is
            // not found, the drag and expansion settings are skipped.
            val sheetContainer = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?

            if (sheetContainer != null) {
                val behavior = BottomSheetBehavior.from(sheetContainer)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        //Nothing to do
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> bottomSheet.requestLayout()
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                // Dragging the sheet fully down hides it; dismissing here keeps
                                // the dialog from staying open with no visible sheet.
                                dismiss()
                            }
                        }
                    }
                })
                if (!enabledDrag) {
                    // With drag off, the peek height equals the sheet's measured height at show
                    // time, so the collapsed state already shows the whole sheet.
                    behavior.peekHeight = sheetContainer.height
                }
                if (expanded) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

    /**
     * Crear dialog
     */
    private fun subBuild() {
        // Order matters: subTitulo and subMensaje each recompute the top padding, and the final
        // result from subMensaje uses both final visibilities.
        subRoundCorner()
        subTitulo()
        subMensaje()
        subCustomView()
        subButtons()
    }

    /**
     *  Validar botones
     */
    private fun subButtons() {
        // A button counts as configured only if setButton gave it a click listener. Without one it
        // is hidden, even if setPositiveButtonText or setNegativeButtonText gave it text.
        if (!dialogRoot.dialogSheetBtnaccept.hasOnClickListeners()) {
            dialogRoot.dialogSheetBtnaccept.visibility = View.GONE
        }
        if (!dialogRoot.dialogSheetBtncancel.hasOnClickListeners()) {
            dialogRoot.dialogSheetBtncancel.visibility = View.GONE
        }
        dialogRoot.dialogSheetViewButton.visibility = if (dialogRoot.dialogSheetBtnaccept.visibility == View.GONE && dialogRoot.dialogSheetBtncancel.visibility == View.GONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Validar custom view
     */
    private fun subCustomView() {
        // removeAllViews keeps repeated build() calls from stacking the view. addView throws
        // IllegalStateException if the view already has another parent.
        if (_view != null) {
            dialogRoot.dialogSheetCustomView.visibility = View.VISIBLE
            viewCustom = _view
            dialogRoot.dialogSheetCustomView.removeAllViews()
            dialogRoot.dialogSheetCustomView.addView(viewCustom, 0)
        } else {
            dialogRoot.dialogSheetCustomView.visibility = View.GONE
        }
    }

    /**
     * Validar texto principal
     */
    private fun subMensaje() {
        // Only null hides the body; an empty string keeps the section visible with no text.
        if (_mensaje == null) {
            dialogRoot.dialogSheetMain.visibility = View.GONE
        } else {
            dialogRoot.dialogSheetMain.visibility = View.VISIBLE
            dialogRoot.dialogSheetBody.text = _mensaje
        }
        validateSpaceTop()
    }

    /**
     * Aplica esquinas redondeadas o rectas a la tarjeta del dialog
     */
    private fun subRoundCorner() {
        // Both branches give the bottom spacer the same height; only the card radius differs.
        if (roundCorner) {
            val value = dialogRoot.dialogSheetCard.context.resources.getDimension(R.dimen.nexus_sheet_bottom_height).toInt()

            NXView.setHeight(dialogRoot.dialogSheetBottomSpace, value)
            val corner: Float = dialogRoot.dialogSheetCard.context.resources.getDimension(R.dimen.nexus_sheet_corner_radius)
            dialogRoot.dialogSheetCard.radius = corner
            dialogRoot.dialogSheetCard.useCompatPadding = false
        } else {
            val value = dialogRoot.dialogSheetCard.context.resources.getDimension(R.dimen.nexus_sheet_bottom_height).toInt()
            NXView.setHeight(dialogRoot.dialogSheetBottomSpace, value)
            dialogRoot.dialogSheetCard.radius = 0F
            dialogRoot.dialogSheetCard.useCompatPadding = false
        }
    }

    /**
     * Validar titulo y configurar layout respectivo
     */
    private fun subTitulo() {
        if (sinTitulo) {
            dialogRoot.dialogSheetHead.visibility = View.GONE
        } else {
            dialogRoot.dialogSheetHead.visibility = View.VISIBLE
            // A null or empty title keeps whatever text the layout already has instead of clearing
            // it.
            if (_titulo?.isNotEmpty() == true) {
                dialogRoot.dialogSheetTitle.text = _titulo
            }
        }
        validateSpaceTop()
    }

    /**
     * showClose() and hideClose() don't call this, so their effect on the padding shows up on the
     * next title or message update, for example in build().
     */
    private fun validateSpaceTop() {
        val visibleTitulo = dialogRoot.dialogSheetHead.visibility
        val visibleMensaje = dialogRoot.dialogSheetMain.visibility
        val visibleClose = dialogRoot.dialogSheetClose.visibility
        val leftPadding = dialogRoot.dialogSheetViewMain.paddingLeft
        val rightPadding = dialogRoot.dialogSheetViewMain.paddingRight
        val bottomPadding = dialogRoot.dialogSheetViewMain.paddingBottom
        // Top padding is 0 when neither title nor message shows, or when the close button is
        // visible; otherwise it is nexus_size_16dp. Left, right and bottom padding are kept.
        if ((visibleTitulo == View.GONE && visibleMensaje == View.GONE) || visibleClose == View.VISIBLE) {
            dialogRoot.dialogSheetViewMain.setPadding(leftPadding, 0, rightPadding, bottomPadding)
        } else {
            val value = context.resources.getDimension(R.dimen.nexus_size_16dp)
            dialogRoot.dialogSheetViewMain.setPadding(leftPadding, value.toInt(), rightPadding, bottomPadding)
        }
    }
    //endregion

    //region Public Fun
    /**
     * Construir dialog acorde a las configuraciones indicadas o por defecto.
     */
    fun build(): NXDialogBottomSheet {
        // Applies isCancelablex, which is false unless setHideable was called, overriding any
        // earlier setCancelable call.
        super.setCancelable(isCancelablex)
        subBuild()
        setOnShow()
        return this
    }

    override fun create() {
        // Set before super.create() so the keyboard starts hidden when the dialog first appears.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.create()
    }

    /**
     * Habilita el arrastre del dialog
     * @property enabledDrag Indica si se habilita o no el arrastre
     */
    fun enabledDrag(enabledDrag: Boolean) {
        this.enabledDrag = enabledDrag
        // Re-registers the show listener; the new value only takes effect the next time the dialog
        // shows.
        setOnShow()
    }

    /**
     * Indica si al hacer click en cualquier boton este se ocultara
     */
    fun hideAfterClick(hideAfterClick: Boolean) {
        this.hideAfterClick = hideAfterClick
    }

    /**
     * Esconde botón cerrar dialog
     */
    fun hideClose() {
        dialogRoot.dialogSheetClose.visibility = View.GONE
    }

    /**
     * Cambia icono para cerrar dialog
     */
    fun setCloseIcon(@DrawableRes id: Int) {
        dialogRoot.dialogSheetClose.setImageResource(id)
    }

    /**
     * Indica si el dialog aparecerá expandido por defecto
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        setOnShow()
    }

    /**
     * Indica si el dialog se puede ocultarse arrastrando
     * @property cancelable Ocultar o no dialog
     */
    fun setHideable(cancelable: Boolean = true): NXDialogBottomSheet {
        isCancelablex = cancelable
        super.setCancelable(cancelable)
        return this
    }

    /**
     * Asigna texto del mensaje principal
     * @property mensaje Mensaje
     */
    fun setMensaje(mensaje: String?): NXDialogBottomSheet {
        _mensaje = mensaje
        subMensaje()
        return this
    }

    /**
     * Texto de boton negativo [setNegativeButton]
     */
    fun setNegativeButtonText(text: CharSequence?) {
        dialogRoot.dialogSheetBtncancel.text = text
    }

    /**
     * Texto de boton positivo [setPositiveButton]
     */
    fun setPositiveButtonText(text: CharSequence?) {
        dialogRoot.dialogSheetBtnaccept.text = text
    }

    /**
     * Asigna bordes redondeados en las esquinas superiores del dialog
     */
    fun setRoundCorner(roundCorner: Boolean): NXDialogBottomSheet {
        this.roundCorner = roundCorner
        subRoundCorner()
        return this
    }

    /**
     * Asigna titulo
     */
    override fun setTitle(title: CharSequence?) {
        _titulo = title?.toString()
        subTitulo()
    }

    /**
     * Permite quitar el título de este dialog
     */
    fun setTituloVacio(sinTitulo: Boolean = true): NXDialogBottomSheet {
        this.sinTitulo = sinTitulo
        subTitulo()
        return this
    }

    /**
     * Configurar custom view
     */
    fun setView(view: View): NXDialogBottomSheet {
        // Only stored here; the view is attached when build() runs.
        _view = view
        return this
    }

    /**
     * Muestra el botón cerrar dialog
     */
    fun showClose() {
        dialogRoot.dialogSheetClose.visibility = View.VISIBLE
    }
    //endregion

    companion object {
        @JvmStatic
        fun dispatchOnShow(sheet: NXDialogBottomSheet, dialog: DialogInterface) = sheet.onShown(dialog)

        @JvmStatic
        fun dispatchCloseClick(sheet: NXDialogBottomSheet, view: View) = sheet.dismiss()
    }
}
