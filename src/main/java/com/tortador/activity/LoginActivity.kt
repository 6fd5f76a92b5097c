/*
 * The launcher. A stored token means the user is signed in, so it goes straight to the category
 * list. Otherwise it shows the sign-in screen: the button runs the Auth0 web login, whose
 * credentials are stored and sent to the backend's login, and the backend's answer stores the user
 * name and the assets URL before the category list opens. The screen also asks for the FCM token.
 */
package com.tortador.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.auth0.android.Auth0
import com.tortador.databinding.ActivityLoginBinding
import com.tortador.util.Const
import com.tortador.viewModel.UniConfigViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {
    private lateinit var activityLoginBinding: ActivityLoginBinding
    private val viewModel: UniConfigViewModel by viewModel()
    private val account: Auth0 by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!store?.getString(Const.TOKEN).isNullOrEmpty()) {
            openCategories()
            return
        }
        activityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(activityLoginBinding.root)
        initFcm()
        activityLoginBinding.btnLogin.setOnClickListener {
            viewModel.getAuth(account, this)
        }
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.credentialList.observe(this) { credentials ->
            store?.saveString(Const.TOKEN, credentials.accessToken)
            store?.saveString(Const.REFRESH_TOKEN, credentials.refreshToken)
            store?.saveString(Const.EXPIRES_AT, credentials.expiresAt.time.toString())
            viewModel.loginNew(
                Const.ID_KEY,
                credentials.idToken,
                store?.getString(Const.DEVICE_TOKEN),
                Const.DEVICE_TYPE,
                Build.MODEL,
                Build.VERSION.SDK_INT.toString(),
                packageManager.getPackageInfo(packageName, 0).versionName.toString(),
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).toString()
            )
        }
        viewModel.loginResponse.observe(this) {
            store?.saveString(Const.USERNAME, it.username)
            store?.saveString(Const.ASSETS_URL, it.the_assets_URL)
            openCategories()
        }
        viewModel.showError.observe(this) { showToast(it) }
        viewModel.showLoading.observe(this) {
            activityLoginBinding.loginLoader.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun openCategories() {
        startActivity(Intent(this, CategoryActivity::class.java))
        finish()
    }
}
