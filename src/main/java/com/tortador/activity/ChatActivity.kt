/*
 * Shows a two-tab chat screen where tab 0 maps to the "leverage" chatId and tab 1 to "exchange".
 * Choosing a tab moves the sliding indicator, recolours the tab labels and calls getChat. getChat
 * clears the shared chatList, restarts the SocketManager connection for the current chatId and
 * asks the view model for earlier messages. Those earlier messages arrive through chatResponse and
 * replace chatList. Live socket messages are appended to the same list on the UI thread, so both
 * sources write to one list that the adapter displays. Leaving the screen disconnects the socket.
 */
package com.tortador.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortador.R
import com.tortador.adapter.ChatAdapter
import com.tortador.auth0.TokenManager
import com.tortador.databinding.ActivityChatBinding
import com.tortador.model.chat.Datum
import com.tortador.socket.SocketManager
import com.tortador.util.Const
import com.tortador.viewModel.UniConfigViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatActivity : BaseActivity() {

    private lateinit var activityChatBinding: ActivityChatBinding
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Index of the starting tab, 0 for leverage and 1 for exchange, taken from the "chatId" extra
     * when it is present.
     */
    private var defaultTab = 0

    private val viewModel: UniConfigViewModel by viewModel()
    val tokenManager: TokenManager by inject()

    /**
     * Channel name passed to both getPreviousChat and getMessage; selectTab keeps it matched to
     * the visible tab.
     */
    private var chatId = Const.LEVERAGE

    /**
     * Written by the chatResponse observer and by the socket callback; both run on the main
     * thread, the latter through runOnUiThread.
     */
    private val chatList = mutableListOf<Datum>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        activityChatBinding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(activityChatBinding.root)
        // After enableEdgeToEdge, system bar sizes become padding on the root so content stays
        // clear of the bars; returning insets passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(activityChatBinding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

        chatAdapter = ChatAdapter(this)

        if (intent.hasExtra("chatId")) {
            val selectedChatId = intent.getStringExtra("chatId")
            // Any value other than "exchange", null included, selects tab 0.
            defaultTab = if (selectedChatId == Const.EXCHANGE) 1 else 0
            selectTab(defaultTab)
        }

        // Posted so it runs after layout, when the tab views have real x and width values for
        // slideBackground; before layout they are zero.
        activityChatBinding.slidingBackground.post { selectTab(defaultTab) }

        activityChatBinding.tabLeverage.setOnClickListener { selectTab(0) }
        activityChatBinding.tabExchange.setOnClickListener { selectTab(1) }

        activityChatBinding.rvPosts.apply {
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(this@ChatActivity).apply {
                // Start from the end of the list
                stackFromEnd = true
            }
        }

        // Toolbar back button click listener
        activityChatBinding.toolbar.setNavigationOnClickListener {
            // When no other activity sits below this one in the task, back opens CategoryActivity
            // instead of leaving the app.
            if (isTaskRoot) {
                val intent = Intent(this, CategoryActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Long-pressing the toolbar triggers a token renewal; returning true consumes the long
        // click.
        activityChatBinding.toolbar.setOnLongClickListener {
            testTokenRenewal()
            true
        }

        initViewModel()
    }

    private fun testTokenRenewal() {
        lifecycleScope.launch {
            // renewBlocking runs on the IO dispatcher so the main thread is not blocked; the log
            // and toast run back on the main thread.
            val result = withContext(Dispatchers.IO) { tokenManager.renewBlocking() }
            Log.d("ChatActivity", "Token renewal result: $result")
            showToast("Token renewal result: $result")
        }
    }

    fun slideBackground(toTabIndex: Int) {
        val targetView = if (toTabIndex == 0) activityChatBinding.tabLeverage else activityChatBinding.tabExchange
        // Position animates over 300 ms, while the width below changes at once to the target tab's
        // width.
        activityChatBinding.slidingBackground.animate()
            .x(targetView.x)
            .setDuration(300)
            .start()
        // Match the indicator width to the selected tab
        val params = activityChatBinding.slidingBackground.layoutParams
        params.width = targetView.width
        activityChatBinding.slidingBackground.layoutParams = params
    }

    private fun selectTab(tabIndex: Int) {
        slideBackground(tabIndex)
        // Index 0 gives "leverage" and any other index gives "exchange".
        chatId = if (tabIndex == 0) {
            Const.LEVERAGE
        } else {
            Const.EXCHANGE
        }

        getChat()

        activityChatBinding.tabLeverage.setTextColor(
            ContextCompat.getColor(
                this,
                if (tabIndex == 0) R.color.color6AA3F0 else R.color.grey
            )
        )
        activityChatBinding.tabExchange.setTextColor(
            ContextCompat.getColor(
                this,
                if (tabIndex == 1) R.color.color6AA3F0 else R.color.grey
            )
        )
    }

    private fun initViewModel() {

        viewModel.chatResponse.observe(this) { response ->
            if (response.shallLogout) {
                // A logout flag takes precedence, and the response data is then ignored.
                logout()
            } else {
                chatList.clear()
                chatList.addAll(response.data)
                // The history is shown in reverse of the order received, and the view jumps to the
                // last row.
                chatList.reverse()
                chatAdapter.updateData(chatList)
                activityChatBinding.rvPosts.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }
        viewModel.showError.observe(this) { data -> showToast(data) }
        viewModel.showLoading.observe(this) { isLoading ->
            activityChatBinding.mainProgressBar.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }

        getChat()
    }

    private fun getChat() {
        // Clearing the list and disconnecting first keeps messages of the previous chatId out of
        // the new channel's list.
        chatList.clear()
        SocketManager.disconnect()

        val token = "YOUR_CHAT_TOKEN"

        viewModel.getPreviousChat(token, chatId)
        // Stored cookies are handed to the socket; if store is null, null is passed.
        SocketManager.initializeSocket(store?.getDataCookies(Const.COOKIES))
        SocketManager.getMessage(chatId, callback = { message ->
            runOnUiThread {
                chatList.add(message)
                chatAdapter.updateData(chatList)

                activityChatBinding.rvPosts.post {
                    activityChatBinding.rvPosts.smoothScrollToPosition(chatList.size - 1)
                }
            }
        }

        )
        // Connects only after the message listener has been registered for the current chatId.
        SocketManager.connect()
    }

    override fun onDestroy() {
        // Leaving the screen closes the socket and drops the listener that holds this activity.
        SocketManager.disconnect()
        super.onDestroy()
    }
}
