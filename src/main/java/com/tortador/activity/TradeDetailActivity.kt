/*
 * Shows one trade passed in by the launching Intent. The TradeData is read from the extras and
 * pushed into a shared view model and the data-bound layout, and its two images load with a
 * placeholder on failure. Tapping either image opens a full-screen viewer with the same resolved
 * URL. The toolbar's back arrow either goes back through the back stack or, when this screen
 * started the task, opens the category list instead.
 */
package com.tortador.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import coil.load
import com.tortador.R
import com.tortador.databinding.ActivityIdeaDetailBinding
import com.tortador.model.trade.TradeData
import com.tortador.util.AlertUtils
import com.tortador.viewModel.CommonViewModel
import com.tortador.viewModel.UniConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeDetailActivity  : BaseActivity() {
    private lateinit var activityIdeaDetailBinding: ActivityIdeaDetailBinding
    private lateinit var tradeData: TradeData
    private val viewModel : UniConfigViewModel by viewModel()
    var commonViewModel = CommonViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        activityIdeaDetailBinding = ActivityIdeaDetailBinding.inflate(layoutInflater)
        setContentView(activityIdeaDetailBinding.root)
        // Pads the root by the system bar insets so content drawn edge-to-edge is not hidden under
        // the status or navigation bar. Returning the insets unconsumed lets child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(activityIdeaDetailBinding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The launching Intent must carry a Serializable TradeData under the key "data", because
        // every binding and listener below reads this field.
        tradeData = intent.extras?.getSerializable("data") as TradeData
        commonViewModel.tradeData.value = tradeData
        activityIdeaDetailBinding.trade = tradeData
        activityIdeaDetailBinding.ivImage1.load(AlertUtils.resolveUrl(this,tradeData.uploadimage)) {
            error(R.drawable.placeholder)
        }
        activityIdeaDetailBinding.ivImage1.setOnClickListener {
            // The URL is resolved again at click time and passed under IMAGE_URL, the key the
            // full-screen viewer is given.
            val intent = Intent(this, FullScreenImageActivity::class.java)
            intent.putExtra(
                "IMAGE_URL", AlertUtils.resolveUrl(this,tradeData.uploadimage)
            )
            startActivity(intent)

        }
        activityIdeaDetailBinding.ivImage2.load(AlertUtils.resolveUrl(this,tradeData.profileImage)) {
            error(R.drawable.placeholder)
        }
        activityIdeaDetailBinding.ivImage2.setOnClickListener {
            val intent = Intent(this, FullScreenImageActivity::class.java)
            intent.putExtra(
                "IMAGE_URL", AlertUtils.resolveUrl(this,tradeData.profileImage)
            )
            startActivity(intent)

        }
        activityIdeaDetailBinding.toolbar.setNavigationOnClickListener {
            // isTaskRoot is true when nothing sits beneath this screen, so a plain back press
            // would leave the task.
            if (isTaskRoot) {
                // If this is the only activity, navigate to the category activity
                val intent = Intent(this, CategoryActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // If other activities are in the back stack, go back normally
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
