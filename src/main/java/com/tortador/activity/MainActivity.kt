/*
 * Shows trade ideas for the stored category in a RecyclerView, with an empty-state panel and a
 * progress bar. onCreate sets up the edge-to-edge layout, the adapter and the toolbar navigation,
 * then calls initViewModel. initViewModel subscribes to UniConfigViewModel's LiveData before it
 * asks for trades, so results that arrive later reach observers that are already in place. The
 * device token and category are read from store, and the category also picks the empty-state
 * background.
 */
package com.tortador.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortador.R
import com.tortador.adapter.TradeAdapter
import com.tortador.databinding.ActivityMainBinding
import com.tortador.util.Const
import com.tortador.viewModel.UniConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {

    private val viewModel by viewModel<UniConfigViewModel>()
    private lateinit var activityMainBinding: ActivityMainBinding
    private lateinit var tradeAdapter: TradeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.WHITE, Color.WHITE))
        activityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(activityMainBinding.root)
        // Padding the root by the system-bar insets keeps content out from under the status and
        // navigation bars that enableEdgeToEdge lets the layout draw behind. Returning the insets
        // unconsumed passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(activityMainBinding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        tradeAdapter = TradeAdapter(this)
        activityMainBinding.rvData.layoutManager = LinearLayoutManager(this)
        activityMainBinding.rvData.adapter = tradeAdapter

        activityMainBinding.ivSearch.setOnClickListener {
            startActivity(Intent(this,SearchActivity::class.java))
        }

        activityMainBinding.toolbar.setNavigationOnClickListener {
            // When this activity is alone in its task, a normal back would leave the app, so it
            // opens CategoryActivity and finishes instead. Otherwise standard back handling
            // applies.
            if (isTaskRoot) {
                startActivity(Intent(this@MainActivity, CategoryActivity::class.java))
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        initViewModel()
    }

    private fun initViewModel() {
        viewModel.tradeResponse.observe(this) {
            // A response flagged shallLogout ends the session through logout() and skips every
            // list and visibility update.
            if (it.shallLogout) {
                logout()
            } else {
                if (!it.data.isNullOrEmpty()) {
                    activityMainBinding.rlEmpty.visibility = View.GONE
                    activityMainBinding.rvData.visibility = View.VISIBLE
                } else {
                    // Only a stored category of exactly "crypto" gets the crypto gradient. Any
                    // other value, or a null store, falls back to the default gradient.
                    val drawable = if (store?.getString(Const.CATEGORY) == "crypto") {
                        R.drawable.bg_crypto_gradient
                    } else {
                        R.drawable.bg_default_gradient
                    }
                    activityMainBinding.rlEmpty.background = ContextCompat.getDrawable(this, drawable)
                    activityMainBinding.rlEmpty.visibility = View.VISIBLE
                    activityMainBinding.rvData.visibility = View.GONE
                }
                // The adapter gets items in the reverse of the response order. This runs on every
                // non-logout response, including empty ones.
                tradeAdapter.updateData(it.data.reversed())
            }
        }
        viewModel.showError.observe(this) {
            showToast(it)
        }
        viewModel.showLoading.observe(this){
            activityMainBinding.mainProgressBar.visibility = if(it) View.VISIBLE else View.GONE
        }

        // This is called after the observers are registered, so no emission is missed. Null values
        // from the store are passed through as null.
        viewModel.getTradeIdeas(store?.getString(Const.DEVICE_TOKEN),"YOUR_ACCESS_TOKEN",store?.getString(Const.CATEGORY))
    }
}
