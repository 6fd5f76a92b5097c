/*
 * Lists the categories and holds the navigation drawer. A tap on a category is handled by
 * CategoryAdapter. The drawer's entries open the chat, the settings and each strategy's alerts,
 * and log out; the strategies come with the category answer. Every start reaches this screen, so
 * it checks the update URL for a newer release.
 */
package com.tortador.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortador.R
import com.tortador.adapter.CategoryAdapter
import com.tortador.adapter.DrawerAdapter
import com.tortador.databinding.ActivityCategoryBinding
import com.tortador.model.DrawerItem
import com.tortador.model.category.Strategies
import com.tortador.util.AlertUtils
import com.tortador.util.Const
import com.tortador.viewModel.UniConfigViewModel
import com.tortador.viewModel.UpdateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * onCreate sets up both lists and the toolbar, then initViewModel attaches every observer and only
 * after that starts the category request. The update check follows in the same onCreate, so both
 * requests run again each time the activity is recreated. Each category answer fills the main list
 * through CategoryAdapter and replaces the drawer's adapter. Drawer entries that open another
 * screen go through open(), so the drawer is closed before the next screen starts.
 */
class CategoryActivity : BaseActivity() {
    private lateinit var activityCategoryBinding: ActivityCategoryBinding
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Both are resolved from Koin's viewModel definitions in appModule, so each survives a
     * configuration change along with its LiveData values.
     */
    private val viewModel: UniConfigViewModel by viewModel()
    private val updateViewModel: UpdateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCategoryBinding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(activityCategoryBinding.root)
        categoryAdapter = CategoryAdapter(this)
        activityCategoryBinding.rvData.layoutManager = LinearLayoutManager(this)
        activityCategoryBinding.rvData.adapter = categoryAdapter
        activityCategoryBinding.navRecyclerView.layoutManager = LinearLayoutManager(this)
        activityCategoryBinding.toolbar.setNavigationOnClickListener {
            // GravityCompat.START follows the layout direction, so in a right-to-left locale the
            // drawer opens from the right.
            activityCategoryBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        initViewModel()
        // The installed version code is passed along, so the update view model can compare it with
        // the published one.
        updateViewModel.checkForUpdate(getString(R.string.update_url), versionCode())
    }

    private fun initViewModel() {
        viewModel.categoryResponse.observe(this) {
            categoryAdapter.updateData(it.data)
            // A new adapter is set for every answer, so the drawer follows the latest strategy
            // list; until the first answer arrives, the drawer list has no adapter and shows
            // nothing.
            activityCategoryBinding.navRecyclerView.adapter = DrawerAdapter(drawerItems(it.strategies))
        }
        viewModel.showError.observe(this) { showToast(it) }
        viewModel.showLoading.observe(this) {
            activityCategoryBinding.mainProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        updateViewModel.updateInfo.observe(this) { info ->
            // null means this version is already the newest
            if (info != null) {
                AlertUtils.showGenericDialog(
                    this, "Update ${info.versionName}", R.drawable.ic_logo, info.message,
                    primaryButtonText = "Update",
                    primaryAction = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url))) },
                    secondaryButtonText = "Later"
                )
            }
        }
        updateViewModel.error.observe(this) { showToast(it) }
        viewModel.getCategory(Const.ID_KEY)
    }

    /**
     * longVersionCode keeps versionCodeMajor in its upper 32 bits, and toInt keeps only the lower
     * 32 bits, the plain versionCode.
     */
    private fun versionCode() = packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()

    /**
     * The entries are Chat, then one per strategy in list order, then Settings and Logout; two
     * strategies give five entries, and an empty list gives three.
     */
    private fun drawerItems(strategies: List<Strategies>): List<DrawerItem> =
        listOf(DrawerItem("Chat") { open(Intent(this, ChatActivity::class.java)) }) +
            strategies.map { strategy ->
                DrawerItem(strategy.name) {
                    // Each entry sends its own strategy's key and name, so the alert list knows
                    // which strategy to show and what to title it.
                    open(Intent(this, NotificationListActivity::class.java)
                        .putExtra("key", strategy.key).putExtra("title", strategy.name))
                }
            } +
            DrawerItem("Settings") { open(Intent(this, SettingActivity::class.java)) } +
            DrawerItem("Logout") {
                // Logout starts no screen, so it closes the drawer directly instead of going
                // through open.
                activityCategoryBinding.drawerLayout.closeDrawers()
                logout()
            }

    private fun open(intent: Intent) {
        // The drawer is closed before the new screen starts, so it is shut when the user comes
        // back here.
        activityCategoryBinding.drawerLayout.closeDrawers()
        startActivity(intent)
    }
}
