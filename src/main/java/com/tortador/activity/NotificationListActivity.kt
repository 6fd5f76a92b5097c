/*
 * Lists alerts for a single strategy, which the "key" and "title" intent extras identify. onCreate
 * builds the view, the adapter and the back navigation, then initViewModel registers observers on
 * UniConfigViewModel and requests the list for strategyKey. Each response switches the screen
 * between the alert count with the list card and an empty-state panel, and it also refills the
 * adapter. Errors show as toasts, and the loading flag drives the progress bar.
 */
package com.tortador.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortador.R
import com.tortador.adapter.NotificationAdapter
import com.tortador.databinding.ActivityNotificarionListBinding
import com.tortador.viewModel.UniConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationListActivity : BaseActivity() {
    private lateinit var activityNotificationListBinding: ActivityNotificarionListBinding
    /**
     * This is assigned in onCreate and then reused as the RecyclerView's layout manager.
     */
    var mLayoutManager: LinearLayoutManager? = null
    private lateinit var notificationAdapter : NotificationAdapter
    /**
     * This must be set in onCreate before initViewModel, which sends it with the request.
     */
    var strategyKey = ""

    private val viewModel by viewModel<UniConfigViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        activityNotificationListBinding = ActivityNotificarionListBinding.inflate(layoutInflater)
        setContentView(activityNotificationListBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(activityNotificationListBinding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Calling toString() on a missing extra gives the text "null", so strategyKey is never a
        // null reference but can hold that four-letter string.
        strategyKey = intent.getStringExtra("key").toString()
        activityNotificationListBinding.tvStrategyName.text = intent.getStringExtra("title")
        mLayoutManager = LinearLayoutManager(this)
        notificationAdapter = NotificationAdapter(this)
        activityNotificationListBinding.rvData.layoutManager = mLayoutManager
        activityNotificationListBinding.rvData.adapter = notificationAdapter

        activityNotificationListBinding.toolbar.setNavigationOnClickListener {
            // If this screen is the task root, back would exit the app, so it routes to
            // CategoryActivity and finishes. Otherwise the back dispatcher handles it.
            if (isTaskRoot) {
                startActivity(Intent(this@NotificationListActivity, CategoryActivity::class.java))
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        initViewModel()

    }

    private fun initViewModel() {
        viewModel.notificationListResponse.observe(this) {
            if (!it.data.isNullOrEmpty()) {
                activityNotificationListBinding.rlEmpty.visibility = View.GONE
                activityNotificationListBinding.tvAlertCount.visibility = View.VISIBLE
                activityNotificationListBinding.cvData.visibility = View.VISIBLE
                // The alerts_count string is formatted with the item count. For example, a
                // response of 3 alerts fills the placeholder with 3.
                activityNotificationListBinding.tvAlertCount.text = getString(R.string.alerts_count,it.data.size)
            } else {
                // The empty state here always uses the default gradient, whatever category is
                // stored.
                activityNotificationListBinding.rlEmpty.background = ContextCompat.getDrawable(this, R.drawable.bg_default_gradient)
                activityNotificationListBinding.rlEmpty.visibility = View.VISIBLE
                activityNotificationListBinding.tvAlertCount.visibility = View.GONE
                activityNotificationListBinding.cvData.visibility = View.GONE
            }
            // The adapter receives the data in response order, unreversed, on every response,
            // whether it is empty or not.
            notificationAdapter.updateData(it.data)
        }

        viewModel.showError.observe(this) { showToast(it) }
        viewModel.showLoading.observe(this){
            activityNotificationListBinding.mainProgressBar.visibility = if(it) View.VISIBLE else View.GONE
        }


        // The request goes out last, after all three observers are attached.
        viewModel.getNotificationList("YOUR_ACCESS_TOKEN",strategyKey)

    }
}
