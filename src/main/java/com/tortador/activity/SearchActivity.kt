/*
 * Shows a filterable, paged list of trades. Filter options come from the view model's search
 * settings. Each filter row opens a wheel-picker bottom sheet that writes the choice into a field,
 * and Search or Refresh sends those fields to the view model as a page-1 query. Results arrive
 * through an observed LiveData, are appended to tradeList, and the whole list is handed to the
 * adapter. Scrolling to the last row asks for the next page, while isLoading allows only one such
 * request at a time. settingData holds empty option lists until the settings response arrives, so
 * until then, or when that request fails, a filter row opens no sheet.
 */
package com.tortador.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortador.R
import com.tortador.adapter.SearchTradeAdapter
import com.tortador.bottomsheet.GenericBottomSheet
import com.tortador.databinding.ActivitySearchBinding
import com.tortador.databinding.BottomSheetSearchBinding
import com.tortador.model.search.SearchSetting
import com.tortador.model.trade.TradeData
import com.tortador.util.Const
import com.tortador.viewModel.UniConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActivity() {

    private lateinit var activitySearchBinding: ActivitySearchBinding
    private val viewModel by viewModel<UniConfigViewModel>()
    private var settingData = SearchSetting(false, listOf(), listOf(), listOf(), listOf())
    private lateinit var tradeAdapter: SearchTradeAdapter
    /**
     * Holds the titles of settingData.time in the same order, so a picked title can be mapped back
     * to its value by matching the title.
     */
    private var timeList: ArrayList<String> = ArrayList()
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Set when a scroll asks for the next page and cleared only when a response carries rows, so
     * an empty page leaves it set and stops further scroll loads.
     */
    var isLoading = false
    /**
     * The filter fields sent with every search; an empty string means nothing is selected, which
     * is what Clear and Refresh produce.
     */
    var master = ""
    var symbol = ""
    var strTime = ""
    var strTradeStatus = ""
    /**
     * Advanced by the scroll listener before each next-page request, and set back to 1 by each
     * page-1 search.
     */
    var pageNumber = 1
    var sheet: GenericBottomSheet<BottomSheetSearchBinding>? = null
    private var tradeList: MutableList<TradeData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        activitySearchBinding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(activitySearchBinding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root is padded by their
        // insets to keep the controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(activitySearchBinding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initViewModel()
        activitySearchBinding.apply {
            flSelectMaster.setOnClickListener(this@SearchActivity)
            flSelectTime.setOnClickListener(this@SearchActivity)
            flSelectSymbol.setOnClickListener(this@SearchActivity)
            flSelectTradeType.setOnClickListener(this@SearchActivity)
            tvSearch.setOnClickListener(this@SearchActivity)
            ivRefresh.setOnClickListener(this@SearchActivity)
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        mLayoutManager = LinearLayoutManager(this)
        tradeAdapter = SearchTradeAdapter(this@SearchActivity)
        activitySearchBinding.rvData.apply {
            layoutManager = mLayoutManager
            adapter = tradeAdapter
        }
        activitySearchBinding.rvData.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging, so upward scrolls and layout passes
                // with dy of zero never load.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        // Example: with 10 rows loaded, 6 of them on screen and the first visible
                        // at position 4, 6 + 4 >= 10 asks for the next page.
                        val visibleItemCount = it.childCount
                        val totalItemCount = it.itemCount
                        val firstVisibleItemPosition = it.findFirstVisibleItemPosition()

                        // Trigger pagination when nearing the end of the list
                        if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                            isLoading = true
                            pageNumber++  // Move to the next page
                            search(page = pageNumber)  // Load more data
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.flSelectMaster -> {
                // The chosen name text itself becomes the master filter, with no mapping.
                openBottomSheet(settingData.names) { selectedMaster ->
                    activitySearchBinding.tvSelectMaster.text =
                        selectedMaster.ifEmpty { resources.getString(R.string.select_master) }
                    master = selectedMaster
                }
            }
            R.id.flSelectTime -> {
                openBottomSheet(timeList) { selectedTime ->
                    activitySearchBinding.tvSelectTime.text =
                        selectedTime.ifEmpty { resources.getString(R.string.select_time) }
                    if(selectedTime.isNotEmpty()){
                        // The picker shows titles, but the search needs the matching value, so the
                        // title is looked up again in settingData.time.
                        val selectedItemIndex = settingData.time.indexOfFirst { it.title == selectedTime }
                        strTime  = settingData.time[selectedItemIndex].value
                    } else {
                        strTime = ""
                    }

                }
            }
            R.id.flSelectSymbol -> {
                openBottomSheet(settingData.selectsymbols) { selectedSymbol ->
                    activitySearchBinding.tvSelectSymbol.text =
                        selectedSymbol.ifEmpty { resources.getString(R.string.select_symbol) }
                    symbol = selectedSymbol
                }
            }
            R.id.flSelectTradeType -> {
                openBottomSheet(settingData.tradeType) { selectedTradeStatus ->
                    activitySearchBinding.tvSelectTradeStatus.text =
                        selectedTradeStatus.ifEmpty { resources.getString(R.string.select_order_type) }
                    strTradeStatus = selectedTradeStatus
                }
            }
            // Resets every label and filter, then reloads page 1, which also empties tradeList.
            R.id.ivRefresh -> {
                activitySearchBinding.tvSelectMaster.text = resources.getString(R.string.select_master)
                activitySearchBinding.tvSelectTime.text = resources.getString(R.string.select_time)
                activitySearchBinding.tvSelectSymbol.text = resources.getString(R.string.select_symbol)
                activitySearchBinding.tvSelectTradeStatus.text = resources.getString(R.string.select_order_type)
                master = ""
                symbol = ""
                strTime = ""
                strTradeStatus = ""
                search(1)
            }
            R.id.tvSearch -> {
                search(page = 1)
            }
        }
    }

    private fun initViewModel() {
        viewModel.searchSettingResponse.observe(this) {
            settingData = it
            timeList.clear()
            timeList.addAll(settingData.time.map { it.title })
        }

        viewModel.tradeResponse.observe(this) {
            // An empty page does not clear isLoading, so the end of the data stops further paging.
            if (it.data.isNotEmpty()) {
                isLoading = false
            }
            // Rows are appended to what is already loaded; only search(1) empties the list first.
            tradeList.addAll(it.data)
            tradeAdapter.updateData(tradeList)
        }

        viewModel.showError.observe(this) { data ->
            showToast(data)
        }

        viewModel.showLoading.observe(this) {
            activitySearchBinding.mainProgressBar.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        // Both requests are sent after the observers are attached, so their responses reach the
        // handlers above.
        viewModel.getSearchParam("YOUR_SECRET_KEY", store?.getString(Const.CATEGORY))
        search(page = 1)
    }

    private fun search(page: Int = 1) {
        // A new query starts at page 1 and replaces the old results; higher pages append to them.
        if (page == 1) {
            tradeList.clear()
            pageNumber = 1
        }
        viewModel.searchTrade(
            "YOUR_SECRET_KEY", master, strTime, symbol, strTradeStatus, page, store?.getString(
                Const.CATEGORY
            )
        )
    }

    private fun openBottomSheet(
        items: List<String>,
        onItemSelected: (String) -> Unit
    ) {
        // With no items there is nothing to pick, so no sheet is shown and the filter keeps its
        // value.
        if (items.isNotEmpty()) {
            sheet = GenericBottomSheet(BottomSheetSearchBinding::inflate) { binding ->
                binding.wheelPicker.minValue = 0
                // Picker positions map one-to-one onto list indices, e.g. three items give the
                // range 0 to 2.
                binding.wheelPicker.maxValue = items.size - 1
                binding.wheelPicker.displayedValues = items.toTypedArray()
                binding.wheelPicker.wrapSelectorWheel = false
                // Every opening starts on the first item, not on the previous choice.
                binding.wheelPicker.value = 0

                binding.wheelPicker.setOnValueChangedListener { picker, oldVal, newVal ->

                }

                binding.btnDone.setOnClickListener {
                    // The position is read only when Done is pressed, so the item under the wheel
                    // at that moment is the one chosen.
                    val selectedItem = items[binding.wheelPicker.value]
                    onItemSelected(selectedItem)
                    sheet?.dismiss()
                }

                binding.btnClear.setOnClickListener {
                    // Clear reports an empty string, which callers turn back into the placeholder
                    // label.
                    onItemSelected("")
                    sheet?.dismiss()
                }
            }.also {
                it.show(supportFragmentManager, "GenericBottomSheet")
            }
        }
    }
}
