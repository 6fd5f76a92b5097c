/*
 * Shows one strategy's alert settings: each section (a time frame) as a header and its items as
 * switches. A switch sends the change for the strategy, the item, the section's time frame and the
 * stored category; the settings in the answer redraw the rows, so they show what the server kept.
 */
package com.tortador.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortador.adapter.DetailAdapter
import com.tortador.databinding.ActivityStrategyDetailBinding
import com.tortador.model.SettingsRow
import com.tortador.model.setting.SettingResponse
import com.tortador.util.Const
import com.tortador.util.SettingsHandler
import com.tortador.viewModel.UniConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StrategyDetailActivity : BaseActivity(), SettingsHandler {
    private lateinit var activityStrategyDetailBinding: ActivityStrategyDetailBinding
    private val viewModel: UniConfigViewModel by viewModel()
    private var strategyKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityStrategyDetailBinding = ActivityStrategyDetailBinding.inflate(layoutInflater)
        setContentView(activityStrategyDetailBinding.root)
        strategyKey = intent.getStringExtra("strategy_key").toString()
        activityStrategyDetailBinding.toolbar.title = intent.getStringExtra("strategy_title")
        activityStrategyDetailBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        activityStrategyDetailBinding.rvStrategies.layoutManager = LinearLayoutManager(this)
        viewModel.settingResponse.observe(this) { showRows(it) }
        viewModel.updateResponse.observe(this) { showRows(it) }
        viewModel.showError.observe(this) { showToast(it) }
        viewModel.getSetting(Const.ID_KEY)
    }

    private fun showRows(response: SettingResponse) {
        val setting = response.settings.firstOrNull { it.key == strategyKey } ?: return
        val rows = setting.sections.flatMap { section ->
            listOf(SettingsRow.Section(section.title)) + section.items.map { SettingsRow.Item(it, section.title) }
        }
        activityStrategyDetailBinding.rvStrategies.adapter = DetailAdapter(rows, this)
    }

    override fun onItemToggled(row: SettingsRow.Item, checked: Boolean) {
        viewModel.updateStrategySetting(
            Const.ID_KEY, strategyKey, row.item.key, checked,
            store?.getString(Const.CATEGORY).toString(), row.timeFrame
        )
    }
}
