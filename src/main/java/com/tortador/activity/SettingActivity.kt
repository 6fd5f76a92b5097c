/*
 * Shows the user's notification and strategy settings, loads them through the view model, and
 * sends every change back. onCreate builds the layout, the three switch-list adapters and the
 * avatar, then calls initViewModel, which observes the view models and starts the fetch. Each
 * settings response refills the shared chatList, the three lists and the strategy rows, and
 * rebinds the switches. Switch listeners are removed before rebinding and attached again
 * afterward. Any user toggle ends in updateSetting, which logs an analytics event and sends the
 * full current state of the switches and chatList.
 */
package com.tortador.activity

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.createBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.tortador.adapter.GenericSettingAdapter
import com.tortador.adapter.StrategyListAdapter
import com.tortador.databinding.ActivitySettingBinding
import com.tortador.interfaces.OnSwitchCheckedChangeListener
import com.tortador.model.SettingsRow
import com.tortador.model.setting.Setting
import com.tortador.util.Const
import com.tortador.viewModel.CommonViewModel
import com.tortador.viewModel.UniConfigViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity(), OnSwitchCheckedChangeListener {
    private lateinit var activitySettingBinding: ActivitySettingBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics// Obtain the FirebaseAnalytics instance

    private val viewModel: UniConfigViewModel by viewModel()
     /**
      * Holds settingData for the layout binding and phoneEnabled, which is only observed for
      * logging.
      */
     var commonViewModel=CommonViewModel()
    private lateinit var tradeSettingAdapter: GenericSettingAdapter
    private  lateinit var chatSettingAdapter: GenericSettingAdapter
    private lateinit var  educatorSettingAdapter: GenericSettingAdapter

    /**
     * Selected IDs shared by the chat and trade adapters. onSwitchChanged changes it, each
     * settings response replaces it, and updateSetting sends it whole.
     */
    private val chatList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.WHITE, Color.WHITE)
        )
        firebaseAnalytics = Firebase.analytics
        activitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(activitySettingBinding.root)

        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // insets. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(activitySettingBinding.parentMain) { v, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }


        // Chat and trade toggles both go through onSwitchChanged, so both lists read and write the
        // same chatList.
        tradeSettingAdapter = GenericSettingAdapter { id, enabled ->
            onSwitchChanged(id, enabled)
        }

        chatSettingAdapter = GenericSettingAdapter { id, enabled ->
            onSwitchChanged(id, enabled)
        }


        // Educator toggles carry their own ID and state, which updateSetting sends as separate
        // fields.
        educatorSettingAdapter = GenericSettingAdapter { id, enabled ->
            onEducatorSwitchChanged(id, enabled)
        }


        activitySettingBinding.rvTrade.apply {
            layoutManager = LinearLayoutManager(this@SettingActivity)
            adapter = tradeSettingAdapter
        }

        activitySettingBinding.rvChat.apply {
            layoutManager = LinearLayoutManager(this@SettingActivity)
            adapter = chatSettingAdapter
        }


        activitySettingBinding.rvEducatorNotification.apply {
            layoutManager = LinearLayoutManager(this@SettingActivity)
            adapter = educatorSettingAdapter
        }


        // handle back arrow
        activitySettingBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        activitySettingBinding.tvLogout.setOnClickListener { logout() }
        activitySettingBinding.tvName.text = store?.getString(Const.USERNAME)
        activitySettingBinding.ivLogo.load("") {
            // The placeholder and the error state both use the same drawable of username initials.
            placeholder(
                initialsDrawable(
                    store?.getString(Const.USERNAME).orEmpty()
                )
            )
            error(
                initialsDrawable(
                    store?.getString(Const.USERNAME).orEmpty()
                )
            )
        }
        initViewModel()
    }

    /**
     * The phone and email switches each get a listener here. The isPressed check ignores state
     * changes made in code, such as those from data binding.
     */
    private fun setCheckListener(){
        // Trigger the API call based on the switch state
        activitySettingBinding.switchPhone.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Only handle user interaction
                updateSetting()
            }
        }
        activitySettingBinding.switchButton.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) updateSetting()
        }
    }
    /**
     * Keeps each setting's title and key, in the same order, as a strategy row.
     */
    fun buildRows(list: List<Setting>): List<SettingsRow.Strategy> {
        return list.map {
            SettingsRow.Strategy(it.title, it.key)
        }
    }
    private fun initViewModel() {

        commonViewModel.phoneEnabled.observe(this){
Log.e("phoneEnabled:","" + it)
        }
        viewModel.settingResponse.observe(this) { it ->
            activitySettingBinding.switchPhone.setOnCheckedChangeListener(null)
            activitySettingBinding.switchButton.setOnCheckedChangeListener(null)

            // chatList is cleared before refilling, so it mirrors the server's alertTypes with no
            // stale or duplicate IDs.
            chatList.clear()
            chatList.addAll(it.theuser.alertTypes)

            chatSettingAdapter.updateData(it.expectedValues.allChatDetails.map { it ->
                GenericSettingAdapter.SettingItem(it.chatID,it.chatTitle)
            }, chatList)
            tradeSettingAdapter.updateData(it.expectedValues.newAlertType.map { it  ->
                GenericSettingAdapter.SettingItem(it.alertID,it.alertTitle)
            }, chatList)
            // The educator selection is the IDs of masters whose status is true. For example,
            // masters A(true) and B(false) give [A].
            educatorSettingAdapter.updateData(it.masters.map { it  ->
                GenericSettingAdapter.SettingItem(it.id,it.username)
            }, it.masters.filter { it.status }.map { it.id })

            commonViewModel.settingData.value=it

            // Assigning the binding's viewModel after settingData is set makes the switches show
            // the new response.
            activitySettingBinding.viewModel=commonViewModel
            // Build Strategy Rows
            val rows = buildRows(it.settings)

            // Setup Strategy RecyclerView
            activitySettingBinding.rvStrategies.layoutManager =
                LinearLayoutManager(this)

            // A new adapter is built on every response. Tapping a row opens StrategyDetailActivity
            // with the row's key and title as extras.
            activitySettingBinding.rvStrategies.adapter =
                StrategyListAdapter(rows) { row ->

                    val intent = Intent(this, StrategyDetailActivity::class.java).apply {
                        putExtra("strategy_key", row.key)
                        putExtra("strategy_title", row.title)
                    }

                    startActivity(intent)
                }


            // Listeners come back only after all the binding above is done.
            setCheckListener()

        }

        viewModel.showError.observe(this) {
            showToast(it)
        }
        viewModel.showLoading.observe(this) {
            activitySettingBinding.mainProgressBar.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Starts the fetch whose result reaches the settingResponse observer above.
        viewModel.getSetting("API_KEY_PLACEHOLDER")
    }

    private fun onEducatorSwitchChanged(educatorId: String, enabled: Boolean) {
       updateSetting(educatorId, enabled)
    }

    /**
     * isChecked is not used; the ID's presence in chatList is flipped instead. For example, with
     * [a], tapping a gives [] and then tapping b gives [b]. The contains check keeps the list free
     * of duplicates.
     */
    override fun onSwitchChanged(id: String, isChecked: Boolean) {
        if (chatList.contains(id)) {
            chatList.remove(id)
        } else {
            chatList.add(id)
        }
        updateSetting()
    }

    /**
     * Calls for chat, trade and phone changes use the defaults "" and false. Each call reads both
     * switches as they are now, so every update sends the complete state.
     */
    private fun updateSetting(educatorId: String = "", educatorStatus: Boolean = false) {
        var phone = activitySettingBinding.switchPhone.isChecked
        var email = activitySettingBinding.switchButton.isChecked

        val params = Bundle().apply {
            putBoolean("mobile_notifications", phone)
            putBoolean("email_notifications", email)
            putString("educator_id", educatorId)
            putBoolean("educator_status", educatorStatus)
        }
        firebaseAnalytics.logEvent("update_settings_attempt", params)

        viewModel.updateSetting(
            "API_KEY_PLACEHOLDER",
            phone,
            email,
            chatList,
            educatorId,
            educatorStatus
        )
    }

    fun initialsDrawable(text: String, sizeDp: Int = 48): Drawable {
        // Takes up to two characters before any "@" and uppercases them. For example,
        // "jane.doe@mail" gives "JA". Empty text draws only the circle.
        val initials = text.substringBefore("@").take(2).uppercase()

        // Converts dp to pixels for the screen density. For example, 48dp at density 3.0 gives
        // 144px.
        val sizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sizeDp.toFloat(),
            resources.displayMetrics
        ).toInt()

        val bitmap = createBitmap(sizePx, sizePx)
        val canvas = Canvas(bitmap)

        val bgPaint = Paint().apply {
            color = Color.GRAY
            isAntiAlias = true
        }
        canvas.drawCircle(sizePx / 2f, sizePx / 2f, sizePx / 2f, bgPaint)

        val textPaint = Paint().apply {
            color = Color.WHITE
            // The text is half the circle's diameter tall, so two letters fit inside.
            textSize = sizePx / 2f
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        // ascent is negative and descent positive, so subtracting half their sum from the center
        // lowers the baseline until the glyphs are vertically centered.
        val y = sizePx / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(initials, sizePx / 2f, y, textPaint)
        return BitmapDrawable(resources, bitmap)
    }
}
