/*
 * Base activity that screens extend for shared setup, a styled toast, FCM token storage and
 * logout. onCreate builds the input manager, the preference store and a reusable toast, then
 * collects the logout stream while started. Every emitted event runs logout, which ends the Auth0
 * browser session and then clears preferences and restarts at the login screen. The store is null
 * until onCreate runs, so initFcm and logout only touch preferences after it.
 */
package com.tortador.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.request.DefaultClient
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.tortador.R
import com.tortador.auth0.LogoutBus
import com.tortador.util.Const
import com.tortador.util.PrefStore

/**
 * The empty onClick lets subclasses register this activity as a click listener and override only
 * what they handle.
 */
open class BaseActivity : AppCompatActivity(), View.OnClickListener {
    private var toast: Toast? = null
    private var inputMethodManager: InputMethodManager? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Null before onCreate; every use goes through a safe call, so earlier calls skip preference
     * writes.
     */
    var store: PrefStore? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        store = PrefStore(this)

        strictModeThread()

        // This single Toast is reused, and each showToast call swaps in a new view and shows the
        // same instance again.
        toast = Toast.makeText(this, "", Toast.LENGTH_LONG)

        // Log out whenever a logout event is published while started
        lifecycleScope.launchWhenStarted {
            LogoutBus.logout.collect {
                // Each event starts a new logout flow, so repeated events each open their own
                // browser logout.
                logout()
            }
        }


    }

    override fun onClick(v: View) {

    }


    /**
     * A null or empty message shows nothing, and every toast gets the same orange background and
     * white text.
     */
    fun showToast(msg: String?, isError: Boolean = false) {
        if (!msg.isNullOrEmpty()) {
            val layout =
                layoutInflater.inflate(R.layout.layout_toast, null)

            val text = layout.findViewById<View>(R.id.toastTV) as TextView
            val parentLL = layout.findViewById<View>(R.id.parentLL) as LinearLayout
            parentLL.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FA9139))
            text.setTextColor(ContextCompat.getColor(this, R.color.white))


            text.text = msg

            // This only matters if showToast is called before onCreate has created the toast.
            if (toast == null) {
                toast = Toast(this)
            }
            toast?.let {
                it.duration = Toast.LENGTH_SHORT
                it.view = layout
                // FILL_HORIZONTAL stretches the toast across the full width at the bottom edge.
                it.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
                it.show()
            }
        }
    }

    private fun strictModeThread() {
        // Runs on the main thread during onCreate, so permitAll removes StrictMode checks for that
        // thread.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .permitAll().build()
        )
    }


    fun initFcm() {
        // The token arrives asynchronously, and a failed fetch is only logged, with nothing
        // stored.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String> ->
                if (!task.isSuccessful) {
                    Log.e("TAG", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result


                // This overwrites any earlier token saved under the same key.
                store?.saveString(Const.DEVICE_TOKEN, token)
                Log.d("TAG", token)
            }
    }

    fun logout() {
        val account = Auth0(
            "YOUR_AUTH0_CLIENT_ID", "YOUR_AUTH0_DOMAIN"
        )

        account.networkingClient = DefaultClient()
        // The scheme sets the return URL that brings the browser back to the app after logout.
        WebAuthProvider.logout(account)
            .withScheme("com.tortador")
            .start(this, object : Callback<Void?, AuthenticationException> {
                // On failure preferences are kept and the user stays on the current screen.
                override fun onFailure(error: AuthenticationException) {
                }

                override fun onSuccess(payload: Void?) {

                    store?.cleanPref()
                    // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back cannot
                    // reach a signed-in screen.
                    val intent = Intent(this@BaseActivity, LoginActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }



                    startActivity(intent)
                    finish()
                }
            })
    }

    fun log(s: String?) {
    }

    companion object {
        private val pDialog: Dialog? = null
    }
}
