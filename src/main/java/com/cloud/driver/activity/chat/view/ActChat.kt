/*
 * Runs the chat screen for the current service. fnSetControls builds the view and wires the input
 * field, the send button and the loading animation, while onResume and "NEW_MESSAGE" EventBus
 * events ask the presenter to reload messages. Sending adds the typed text locally, posts it, and
 * on success reloads the whole list from the server. Results of both requests arrive in
 * subHttpResponse, keyed by process id; a successful download replaces the adapter's items and
 * publishes an MQTT note on the service's chat topic. Failures lead to a retry dialog, a bottom
 * sheet or the shared error dialog, depending on result and code.
 */
package com.cloud.driver.activity.chat.view

import android.graphics.ColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.actions.ChatCallback
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.chat.interfaces.ChatView
import com.cloud.driver.activity.chat.presenter.ChatPresenterImpl
import com.cloud.driver.activity.chat.view.adapter.AdapterMessage
import com.cloud.driver.databinding.ActivityChatBinding
import com.cloud.driver.service.mqtt.Mqtt
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import nexus.driver.logic.model.bean.common.BeanMessageRequest
import nexus.driver.logic.model.bean.common.BeanMessageResponse
import nexus.driver.logic.model.push.BeanMqttMessage
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.net.http.ongoing.HttpPostMessageOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.bus.NXEventBus
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.views.click

/**
 * Acts as both the ChatView and the IConnection given to the presenter, so HTTP results started by
 * the presenter or by the send button come back to subHttpResponse here.
 */
class ActChat : NXActivity(), ChatView {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * True only between fnSetControls and onDestroy; onMessageEvent checks it because binding is
     * lateinit and would throw if read before inflation.
     */
    private var viewReady = false
    private lateinit var binding: ActivityChatBinding
    /**
     * Built on first use with this activity as both view and connection; its interactor is in turn
     * created lazily on the first loadMessages.
     */
    val presenter by lazy { ChatPresenterImpl(this, this) }
    private val adapter by lazy { AdapterMessage() }

    override fun fnSetControls() {
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewReady = true

        //CONFIGURACIÓN DE LA TOOLBAR
        setCompactToolbar(binding.acToolbar, true)

        //CARGA LOS DATOS DEL SERVICIO
        presenter.loadService()

        //CONFIGURACIÓN DEL RECYCLERVIEW
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            .apply {
                reverseLayout = false
                // Stacking from the end keeps a short conversation anchored to the bottom of the
                // list, next to the input field.
                stackFromEnd = true
            }
        binding.acRvChat.layoutManager = layoutManager
        // Holds only while item changes never resize the RecyclerView itself, which lets adapter
        // updates skip a layout pass for the list container.
        binding.acRvChat.setHasFixedSize(true)
        binding.acRvChat.adapter = adapter
        binding.acRvChat.itemAnimator = DefaultItemAnimator()

        //DETECTA CUANDO EL MENSAJE CAMBIA
        binding.acTxvMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace is trimmed first, so text made only of spaces counts as length 0 and
                // keeps the send button disabled and gray.
                val length = s.toString().trim().length
                if (length == 0) {
                    binding.acFabSend.isEnabled = false
                    val tintList = ContextCompat.getColorStateList(this@ActChat, R.color.colorImageGray)
                    binding.acFabSend.backgroundTintList = tintList
                } else {
                    binding.acFabSend.isEnabled = true
                    val tintList = ContextCompat.getColorStateList(this@ActChat, R.color.colorPrimary)
                    binding.acFabSend.backgroundTintList = tintList
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        //COLOR DEL ICONO DE CARGA
        val color = ContextCompat.getColor(binding.acAvLoading.context, R.color.colorPrimary)
        val colorFilter = SimpleColorFilter(color)
        // The "**" key path matches every layer of the Lottie animation, so the primary color
        // filter tints the whole loading icon.
        val lottieKeyPath = KeyPath("**")
        val lottieColorFilter = LottieValueCallback<ColorFilter>(colorFilter)
        binding.acAvLoading.addValueCallback(lottieKeyPath, LottieProperty.COLOR_FILTER, lottieColorFilter)

        //AGREGA UN EVENTO AL BOTÓN
        binding.acFabSend.click {
            // Order matters: the text is read before setText("") clears it, and clearing fires
            // afterTextChanged, which disables the button until new text is typed.
            setBarVisible(true)
            val message = binding.acTxvMessage.text.toString()
            // Local entry marked as the driver's own; it stays until a successful post triggers
            // loadMessages, whose result replaces the whole list.
            adapter.items.add(BeanMessageResponse(body = message, me = true))
            adapter.notifyDataSetChanged()
            adapter.recyclerView?.scrollToPosition(adapter.itemCount - 1)
            // Uses this activity as connection, so the result arrives in subHttpResponse under
            // PROCESS_ONGOING_POST_MESSAGE; a missing URL or service id falls back to an empty
            // string.
            HttpPostMessageOngoing(
                DriverPreferences.getDriverUrl() ?: "",
                this@ActChat,
                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_POST_MESSAGE,
                ""
            ).execute(NexusDao.getService()?.id ?: "", BeanMessageRequest(message))
            binding.acTxvMessage.setText("")
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The theme must be set before super.onCreate so that views inflated later use the theme
        // from Font.
        setTheme(Font.themeResId)
        super.onCreate(bundle)
        // Registered for the whole activity lifetime, not only while visible, so events keep
        // arriving while paused; onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Cleared first so that onMessageEvent stops reloading once teardown begins.
        viewReady = false
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(response: NXEventBus) {
        // Only the "NEW_MESSAGE" subkey is handled. It reloads the full list rather than inserting
        // the pushed message, and it is ignored until the controls are set up.
        when (response.subkey) {
            "NEW_MESSAGE" -> {
                if (viewReady) {
                    presenter.loadMessages()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground re-reads the service, which may finish the activity if
        // none is stored, and then reloads all messages.
        presenter.loadService()
        presenter.loadMessages()
    }

    private fun showMessage(message: String?) {
        // Skips the bottom sheet once the activity is finishing, because there is no screen left
        // to show it on.
        if (!isFinishing) {
            NXDialog.showBottomSheet(this, message)
        }
    }

    //********************************************************************************************//
    //****************************************** EVENTOS *****************************************//
    //********************************************************************************************//

    /*** Muestra los datos del servicio*/
    override fun showService(service: RoomService?) {
        // Without a stored service the screen closes. finish does not stop the caller, so the rest
        // of fnSetControls still runs against the inflated binding.
        if (service == null) {
            finish()
        } else {
            //AGREGA LOS DATOS AL TÍTULO
            val firstName = service.client?.firstName ?: ""
            val lastName = service.client?.firstLastName ?: ""
            // With only a first name, the result keeps a trailing space; for example, first name
            // "X" and no last name give "X ".
            val clientName = "%s %s".format(firstName, lastName)
            binding.acTxvClientName.text = clientName
            binding.acTxvCompany.text = service.company?.businessName
            // The company line is visible only when the payment type id equals 106; a missing
            // payment type hides it.
            val isPaymentCash = service.paymentType?.id == 106
            binding.acTxvCompany.isVisible = isPaymentCash
        }
    }

    /*** MUESTRA U OCULTA LA BARRA DE CARGA*/
    override fun setBarVisible(isVisible: Boolean) {
        // Both directions animate acViewLoading for 400 ms with the same easing, sliding it up
        // into view or down out of it.
        if (isVisible) {
            YoYo.with(Techniques.SlideInUp)
                .duration(400L)
                .interpolate(AccelerateDecelerateInterpolator())
                .playOn(binding.acViewLoading)
        } else {
            YoYo.with(Techniques.SlideOutDown)
                .duration(400L)
                .interpolate(AccelerateDecelerateInterpolator())
                .playOn(binding.acViewLoading)
        }
    }

    //********************************************************************************************//
    //******************************************ERRORES******************************************//
    //********************************************************************************************//
    private val errorDialog: DialogError by lazy {
        // Created on the first error that needs it and reused after that; the invoke result is
        // cast to DialogError.
        ChatCallback(this, 2).invoke() as DialogError
    }

    //********************************************************************************************//
    //*************************************RESPUESTA DE LA API************************************//
    //********************************************************************************************//

    override fun subHttpResponse(connectionObject: NXConnectionObject) {
        // Results are sorted first by result and then by process id, because the same result is
        // handled differently for downloading and for posting.
        val processID = connectionObject.processID
        when (connectionObject.resultID) {
            NXConnectionUtil.SERVER_OK -> {
                when (processID) {
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_GET_MESSAGES -> {
                        // Hides the bar that loadMessages showed; this is the only place in the
                        // class that hides it.
                        setBarVisible(false)

                        // The adapter receives a new ArrayList built from the response, not the
                        // response list itself.
                        val messages = connectionObject.objectResponse as List<BeanMessageResponse>
                        val items = ArrayList<BeanMessageResponse>().apply {
                            for (item in messages) add(item)
                        }
                        adapter.setItems(items)
                        adapter.recyclerView?.scrollToPosition(adapter.itemCount - 1)

                        //PUBLICA EN EL TÓPICO DEL CHAT QUE LOS MENSAJES FUERON DESCARGADOS
                        val beanMessage = BeanMqttMessage()
                        // Tells the current service's chat topic that this driver has downloaded
                        // the messages; the JSON payload carries the driver id, the service id and
                        // download=true.
                        beanMessage.driverId = NexusDao.getDriver()?.id
                        beanMessage.serviceId = NexusDao.getService()?.id
                        beanMessage.download = true
                        Mqtt.publish(
                            applicationContext,
                            "/topic/services/${NexusDao.getService()?.id}/chat",
                            BeanMapper.toJson(beanMessage)
                        )
                    }
                    // A successful post reloads the list, which replaces the local entry with the
                    // server's copy and shows the loading bar again.
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_POST_MESSAGE -> {
                        //SOLICITA A LA API LOS MENSAJES
                        presenter.loadMessages()
                    }
                }
            }
            //RESULTADOS QUE PERMITEN REINTENTAR LA CONSULTA
            NXConnectionUtil.values()[3],
            NXConnectionUtil.values()[2] -> {
                // The two results above are matched by ordinal position in NXConnectionUtil, so
                // reordering that enum changes which results reach this branch. Only a failed
                // download offers a retry, which repeats loadMessages; other processes get a
                // bottom sheet.
                when (processID) {
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_GET_MESSAGES -> {
                        if (!isFinishing) {
                            DialogRetry(this).showMessage(connectionObject.message) {
                                presenter.loadMessages()
                            }
                        }
                    }
                    else -> showMessage(connectionObject.message)
                }
            }
            else -> {
                // Other results may carry a BeanConnection with a code; without one, the generic
                // message is shown.
                val beanConnection = connectionObject.objectResponse as BeanConnection?
                if (beanConnection != null) {
                    when (beanConnection.code) {
                        // Code 2002 shows the shared error dialog with the server's detail text.
                        2002 -> {
                            if (!isFinishing) errorDialog.showMessage(beanConnection.detail, true)
                        }
                        // These four codes also delete the stored device through NexusDao before
                        // showing the same dialog.
                        1000002,
                        1000004,
                        1000006,
                        1000007 -> {
                            // Both the deletion and the dialog are skipped when the activity is
                            // already finishing.
                            if (!isFinishing) {
                                NexusDao.deleteDevice()
                                errorDialog.showMessage(beanConnection.detail, true)
                            }
                        }
                        else -> showMessage(connectionObject.message)
                    }
                } else {
                    showMessage(connectionObject.message)
                }
            }
        }
    }
}
