/*
 * Shows the driver's central message list and lets the driver send messages, open a new
 * conversation or request an operator call. The list is first drawn from the NexusDao cache and
 * then refreshed over HTTP. Each request carries a ProcessHTTP process ID, and subHttpResponse
 * branches on that ID and on the result's ordinal. A successful fetch overwrites both the cache
 * and the list, while a successful post starts another fetch. NEW_MESSAGE bus events also trigger
 * a fetch, because the fragment stays registered from onCreate to onDestroy.
 */
package com.cloud.driver.activity.central.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogCall
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.central.interfaces.CentralMessageView
import com.cloud.driver.activity.central.presenter.CentralMessagePresenterImpl
import com.cloud.driver.activity.central.view.adapter.AdapterCentralMessage
import com.cloud.driver.databinding.FragmentCentralMessageBinding
import com.cloud.driver.views.ViewStateHolder
import nexus.driver.logic.model.bean.common.BeanMessageRequest
import nexus.driver.logic.model.bean.common.BeanMessageResponse
import nexus.driver.logic.model.dto.toBean
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.profile.HttpGetMessages
import nexus.driver.logic.net.http.profile.HttpPostMessage
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pe.com.dorravio.activity.NXFragment
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.bus.NXEventBus
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.views.setSafeClickListener

class FragCentralMessage : NXFragment(), CentralMessageView {
    /**
     * Set in fnCreateView. ActCentralMessage also reads it to tint the toolbar, so it must be
     * initialised before that happens.
     */
    lateinit var binding: FragmentCentralMessageBinding
    /**
     * Created on first access with conx. Both loadMessages and the call button go through it.
     */
    private val presenter by lazy { CentralMessagePresenterImpl(this, conx) }
    private val adapter by lazy { AdapterCentralMessage() }
    private val dialogRetry by lazy { DialogRetry(requireActivity()) }
    /**
     * Yields null if the fragment has no activity at first access, and lazy keeps that null
     * afterwards.
     */
    private val dialogCall by lazy { activity?.let { DialogCall(it) } }
    private val dialogError by lazy { activity?.let { DialogError(it) } }

    override fun fnCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentCentralMessageBinding.bind(
            inflater.inflate(R.layout.fragment_central_message, container, false))
        return binding.root
    }

    override fun fnSetControls(view: View, savedInstanceState: Bundle?) {
        // Resizes the window when the keyboard opens so the input bar stays above it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.fcmRvMessages.run {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                reverseLayout = false
                // stackFromEnd anchors a short list to the bottom while keeping items in order, so
                // the newest message sits next to the input.
                stackFromEnd = true
            }
            // Tells the RecyclerView its own size doesn't depend on item changes, which avoids a
            // full relayout when items are added.
            setHasFixedSize(true)
            adapter = this@FragCentralMessage.adapter
            itemAnimator = DefaultItemAnimator()
        }
        binding.acmTxvMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(msg: Editable?) {
                // Whitespace-only text counts as empty. For example, "   " trims to "", which
                // disables and greys the button; anything else enables it with the primary tint.
                if (msg.toString().trim().isEmpty()) {
                    binding.acmFabSend.isEnabled = false
                    binding.acmFabSend.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorImageGray)
                } else {
                    binding.acmFabSend.isEnabled = true
                    binding.acmFabSend.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.fcmBtnNewMessage.setSafeClickListener {
            // Closes the screen with RESULT_OK; what happens next is left to whoever launched it.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        binding.acmFabSend.setSafeClickListener {
            sendMessage(binding.acmTxvMessage.text.toString())
        }
        // Sets up the placeholders for the EMPTY and LOADING states; MAIN shows the message list
        // assigned here.
        binding.fmVshState.run {
            mainContentView = this@FragCentralMessage.binding.fcmRvMessages
            setImageEmpty(nexus.driver.logic.R.drawable.ic_logo_message)
            setTextEmpty(
                activity?.getString(nexus.driver.logic.R.string.str_central_message_empty_title),
                activity?.getString(nexus.driver.logic.R.string.str_central_message_empty_subtitle),
                null
            )
            setTextLoading(activity?.getString(nexus.driver.logic.R.string.str_central_message_loading_title))
        }
        // Visible only when getMessagesClosed returns a non-empty list. For null, `?.isEmpty()`
        // yields null and `null != false` is true, so the button is hidden, the same as for an
        // empty list.
        binding.fcmBtnNewMessage.visibility = if (NexusDao.getMessagesClosed()?.isEmpty() != false) View.GONE else View.VISIBLE
        binding.fcmBtnCall.setSafeClickListener { presenter.callOperator() }
        loadMessages()
    }

    private fun loadMessages() {
        // Cached messages render at once, and an empty cache shows the loading state instead. A
        // null cache leaves the state holder as it was. In every case the network fetch below
        // still runs.
        NexusDao.getMessages()?.also { list ->
            if (list.isNotEmpty()) {
                showMessages(ArrayList<BeanMessageResponse>(list.size).also { beans ->
                    for (item in list) {
                        beans.add(item.toBean())
                    }
                })
            } else {
                binding.fmVshState.setState(ViewStateHolder.STATE.LOADING)
            }
        }
        // subHttpResponse handles this fetch's reply as PROCESS_GET_MESSAGES and passes the body
        // to showMessages.
        val driverId = NexusDao.driver?.id ?: ""
        ProcessHTTP.ProfileHTTP.PROCESS_GET_MESSAGES.run {
            HttpGetMessages(DriverPreferences.driverUrl ?: "", presenter.interactor.connection, this)
                .execute(driverId)
        }
    }

    private fun showError(message: String?) {
        // Skipped when the fragment is detached, so replies that arrive late don't need a context.
        if (isAdded) {
            context?.let { NXDialog.showBottomSheet(it, message) }
        }
    }

    /**
     * Takes Any? because it receives the raw objectResponse of the fetch. The list is saved to the
     * cache before it is displayed, so the next loadMessages starts from it.
     */
    fun showMessages(messages: Any?) {
        (messages as List<BeanMessageResponse>).let {
            NexusDao.setMessages(it)
            if (it.isNotEmpty()) {
                binding.fmVshState.setState(ViewStateHolder.STATE.MAIN)
                adapter.setItems(ArrayList(it))
                // Moves to the last index: with 5 items that is position 4.
                adapter.recyclerView?.scrollToPosition(adapter.itemCount - 1)
            } else {
                binding.fmVshState.setState(ViewStateHolder.STATE.EMPTY)
            }
        }
    }

    private fun sendMessage(msg: String) {
        // Added locally before the server answers so the driver sees the message at once; me is
        // set to true on it.
        val dto = BeanMessageResponse().apply {
            me = true
            body = msg
        }
        adapter.run {
            dataList.add(dto)
            // A full refresh is needed because dataList is changed directly instead of through
            // setItems.
            notifyDataSetChanged()
            recyclerView?.scrollToPosition(itemCount - 1)
        }

        // On success subHttpResponse calls loadMessages, and the resulting showMessages replaces
        // this local entry with the server's list.
        presenter.run {
            val driverId = NexusDao.driver?.id ?: ""
            val request = BeanMessageRequest().apply {
                body = msg
            }
            ProcessHTTP.ProfileHTTP.PROCESS_POST_MESSAGE.run {
                HttpPostMessage(DriverPreferences.driverUrl ?: "", interactor.connection, this)
                    .execute(driverId, request)
            }
        }

        // Clearing the field fires the TextWatcher, which disables the send button again.
        binding.acmTxvMessage.setText("")
    }

    /*** **************************************************************************************************************
     * Event bus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts the whole fragment lifetime, not only while the fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because loadMessages updates views; any other subkey is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NXEventBus) {
        if (event.subkey == "NEW_MESSAGE") {
            loadMessages()
        }
    }

    /*** **************************************************************************************************************
     * Connection.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processID = nxConnectionObject.processID
        // Results are told apart by their position in NXConnectionUtil
        val resultOrdinal = nxConnectionObject.resultID?.ordinal ?: -1
        if (resultOrdinal == NXConnectionUtil.SERVER_OK.ordinal) {
            if (processID == ProcessHTTP.ProfileHTTP.PROCESS_GET_MESSAGES) {
                showMessages(nxConnectionObject.objectResponse)
            } else if (processID == ProcessHTTP.ProfileHTTP.PROCESS_POST_MESSAGE) {
                loadMessages()
            } else if (processID == ProcessHTTP.ProfileHTTP.PROCESS_OPERATOR_CALL && isAdded) {
                DriverPreferences.lastCallOperator = NXDateTime.getDateTimeNow()
                dialogCall?.show(false)
            }
        } else if (resultOrdinal == 3 || resultOrdinal == 2) {
            if (processID == ProcessHTTP.ProfileHTTP.PROCESS_GET_MESSAGES) {
                if (isAdded) {
                    DialogRetry(requireActivity()).show(nxConnectionObject.message) { loadMessages() }
                }
            } else {
                showError(nxConnectionObject.message)
            }
        } else {
            // Any other result may carry a BeanConnection whose code chooses how it is handled.
            val objectResponse = nxConnectionObject.objectResponse
            if (objectResponse != null) {
                val connection = objectResponse as BeanConnection
                when (connection.code) {
                    2002 -> if (isAdded) {
                        dialogError?.show(connection.detail, true)
                    }
                    // These codes delete the stored device before showing the error dialog, and
                    // only while the fragment is attached. Any other code falls back to the bottom
                    // sheet.
                    1000002, 1000004, 1000006, 1000007 -> if (isAdded) {
                        NexusDao.deleteDevice()
                        dialogError!!.show(connection.detail, true)
                    }
                    else -> showError(nxConnectionObject.message)
                }
            } else {
                // Without a response body, only the connection message is shown.
                showError(nxConnectionObject.message)
            }
        }
    }
}
