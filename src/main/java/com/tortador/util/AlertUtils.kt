/*
 * Static helpers for asset URLs, dialogs, status bar colour and date strings. resolveUrl joins
 * relative paths onto the stored assets base, and BindingAdapters.loadImage uses it.
 * showGenericDialog builds a data-bound dialog that closes only through its buttons.
 * setStatusBarColorAdaptive picks icon contrast from the colour. changeDateFormat reparses a date
 * string from one pattern into another. Dialog and parse failures are printed rather than thrown,
 * and the date helper returns an empty string instead.
 */
package com.tortador.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.tortador.R
import com.tortador.databinding.DialogGenericBinding
import java.text.ParseException
import java.util.Locale

class AlertUtils {

    companion object {
        /**
         * An http or https prefix, matched case-insensitively, returns the URL unchanged.
         * Otherwise it is joined to the ASSETS_URL preference with a slash, so base "B" and
         * "img/a.png" give "B/img/a.png".
         */
        fun resolveUrl(context: Context, url: String?): String {
            // Null or blank input gives an empty string rather than a bare base URL.
            if (url.isNullOrBlank()) return ""

            return if (url.startsWith("http://", true) || url.startsWith(
                    "https://",
                    true
                )
            ) {
                url
            } else {
                val baseUrl = PrefStore(context).getString(Const.ASSETS_URL)
                "${baseUrl?.trimEnd(*charArrayOf()) }/${url.trimStart(*charArrayOf())}"
            }
        }

        fun showGenericDialog(
            context: Context,
            title: String,
            image: Int,
            message: String,
            orientation: Int = 0,
            primaryButtonText: String?,
            primaryAction: () -> Unit,
            secondaryButtonText: String? = null,
            secondaryAction: (() -> Unit)? = null
        ) {
            try {
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back presses and outside taps can't close it, so one of the two buttons must be
                // pressed.
                dialog.setCancelable(false)
                // The transparent window lets the layout's own background and shape show.
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                val inflater = LayoutInflater.from(context)
                val binding = DataBindingUtil.inflate<DialogGenericBinding>(
                    inflater, R.layout.dialog_generic, null, false
                )

                binding.title = title
                binding.message = message
                binding.primaryButtonText = primaryButtonText
                binding.secondaryButtonText = secondaryButtonText

                dialog.setContentView(binding.root)

                binding.btnPrimary.setOnClickListener {
                    primaryAction()
                    dialog.dismiss()
                }

                binding.btnSecondary.setOnClickListener {
                    // The secondary button still dismisses when no action was passed.
                    secondaryAction?.invoke()
                    dialog.dismiss()
                }

                dialog.show()
                // Width is set after show so the dialog spans the screen, while its height follows
                // the content.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } catch (e: Exception) {
                // Any failure while building or showing leaves the dialog unshown, and the caller
                // isn't told.
                e.printStackTrace()
            }
        }

        /**
         * Declared as an extension inside the companion, so callers need it in scope to call it on
         * an Activity.
         */
        fun Activity.setStatusBarColorAdaptive(color: Int) {
            window.statusBarColor = color

            // Luminance runs from 0 to 1: white (1.0) turns on light-status-bar mode, which means
            // dark icons, and black (0.0) keeps light icons.
            val isLight = ColorUtils.calculateLuminance(color) > 0.5
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.isAppearanceLightStatusBars = isLight
        }
        fun changeDateFormat(
            dateString: String?,
            sourceDateFormat: String,
            targetDateFormat: String,
        ): String {
            // Null or empty input returns an empty string without parsing.
            if (dateString.isNullOrEmpty()) {
                return ""
            }
            val dateFormat = java.text.SimpleDateFormat(sourceDateFormat, Locale.getDefault())
            val date = try {
                // SimpleDateFormat parses from the start of the text, is lenient by default and
                // uses the device locale for both patterns.
                dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
            val outputDateFormat =
                java.text.SimpleDateFormat(targetDateFormat, Locale.getDefault())
            return outputDateFormat.format(date)
        }
    }
}
