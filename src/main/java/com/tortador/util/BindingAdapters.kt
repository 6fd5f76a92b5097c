/*
 * Data-binding adapters that layouts call through XML attributes: Coil image loading, relative and
 * calendar-day labels for epoch-millisecond timestamps, ISO time display, copy-to-clipboard,
 * visibility by text and NumberPicker styling. Times are shown in the device's default locale and
 * time zone. Image paths go through AlertUtils.resolveUrl and date strings through
 * AlertUtils.changeDateFormat. Most adapters show empty text for a null or zero timestamp or an
 * empty string.
 */
package com.tortador.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.tortador.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object BindingAdapters {

    /**
     * With requireAll false, any subset of the attributes triggers the adapter, and missing ones
     * arrive as null or false.
     */
    @BindingAdapter(value = ["imageUrl", "circle", "errorDrawable"], requireAll = false)
    @JvmStatic
    fun loadImage(
        imageView: AppCompatImageView,
        imageUrl: String?,
        circle: Boolean = false,
        errorDrawable: Drawable? = null
    ) {
        val context = imageView.context
        // Without a supplied errorDrawable, the launcher background is shown on failure.
        val defaultErrorDrawable = errorDrawable
            ?: ContextCompat.getDrawable(context, R.drawable.ic_launcher_background)

        // A null URL stays null, and Coil then shows the error drawable for the missing data.
        val finalUrl = imageUrl?.let { AlertUtils.resolveUrl(context, it) }

        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(finalUrl)
                .target(imageView)
                .apply {
                    // The circle crop applies only when circle is true; crossfade is always on.
                    if (circle) transformations(CircleCropTransformation())
                    crossfade(true)
                    defaultErrorDrawable?.let { error(it) }
                }
                .build()
        )
    }

    @BindingAdapter(value = ["tradeType", "timestamp"], requireAll = false)
    @JvmStatic
    fun setTradeDetails(view: TextView, tradeType: String?, timestamp: Long?) {
        // 90 minutes ago gives diffMinutes 90 and diffHours 1, so "1"; anything under a minute
        // old, including a future timestamp with a negative difference, gives "just now".
        val relativeTime = timestamp?.takeIf { it > 0 }?.let {
            val diffMillis = System.currentTimeMillis() - it
            val diffSeconds = diffMillis / 1000
            val diffMinutes = diffSeconds / 60
            val diffHours = diffMinutes / 60
            val diffDays = diffHours / 24

            when {
                diffMinutes < 1 -> "just now"
                diffMinutes < 60 -> "$diffMinutes"
                diffHours < 24 -> "$diffHours"
                else -> "$diffDays"
            }
        }.orEmpty()

        val formattedDate = timestamp?.takeIf { it > 0 }?.let {
            SimpleDateFormat(
                "",
                Locale.getDefault()
            ).format(Date(it))
        }.orEmpty()

        // Parts are joined with no separator, and a null trade type or an empty part is dropped.
        view.text = listOf(
            tradeType,
            relativeTime.takeIf { it.isNotEmpty() },
            formattedDate.takeIf { it.isNotEmpty() })
            .filterNotNull()
            .joinToString("")
    }

    @BindingAdapter("formatDays")
    @JvmStatic
    fun setFormattedDaysTime(view: TextView, timestamp: Long?) {
        // Null or 0 gives empty text, and anything else is labelled by calendar days, not elapsed
        // hours.
        val result = if (timestamp != null && timestamp != 0L) {
            val messageDate = Date(timestamp)
            val today = Calendar.getInstance()
            val messageCal = Calendar.getInstance().apply { time = messageDate }

            // Calendar days between the two dates, so last night counts as yesterday.
            val diffDays = ChronoUnit.DAYS.between(
                messageCal.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                today.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            ).toInt()

            val timeFormat = SimpleDateFormat(
                "",
                Locale.getDefault()
            )
            val fullDateFormat = SimpleDateFormat(
                "MMM dd, h:mm a",
                Locale.getDefault()
            )

            // 0 days gives "Today", 1 gives "Yesterday" and 3 gives "3" followed by the time; 7 or
            // more, or a future date with a negative count, gives the month-day-time form.
            when {
                diffDays == 0 -> "Today, ${timeFormat.format(messageDate)}"       // Today
                diffDays == 1 -> "Yesterday, ${timeFormat.format(messageDate)}"    // Yesterday
                diffDays in 2..6 -> "$diffDays${timeFormat.format(messageDate)}" // 2,6
                else -> fullDateFormat.format(messageDate)
            }
        } else {
            "" // show empty if null or 0
        }

        view.text = result
    }

    @BindingAdapter("formattedDateTime")
    @JvmStatic
    fun setFormattedDateTime(view: TextView, timestamp: Long?) {
        // Null or 0 clears the view and skips formatting.
        if (timestamp == null || timestamp == 0L) {
            view.text = ""
            return
        }

        val context = view.context
        val messageDate = Date(timestamp)
        val today = Calendar.getInstance()
        val messageCal = Calendar.getInstance().apply { time = messageDate }

        val isSameYear = today.get(Calendar.YEAR) == messageCal.get(Calendar.YEAR)
        val isSameDay = today.get(Calendar.DAY_OF_YEAR) == messageCal.get(Calendar.DAY_OF_YEAR)

        val timeFormat = SimpleDateFormat("", Locale.getDefault())
        val fullDateFormat =
            SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault())

        view.text = when {
            isSameYear -> fullDateFormat.format(messageDate)
            else -> fullDateFormat.format(messageDate)
        }
    }

    @BindingAdapter("pickerFont", "pickerTextSize")
    fun setNumberPickerStyle(numberPicker: NumberPicker, font: Typeface?, textSizeSp: Float) {
        font?.let {
            // Only the picker's direct EditText children are styled, and their colour is set to
            // black.
            for (i in 0 until numberPicker.childCount) {
                val child = numberPicker.getChildAt(i)
                if (child is EditText) {
                    child.typeface = it
                    child.textSize = textSizeSp
                    child.setTextColor(Color.BLACK)
                }
            }
        }
    }

    @BindingAdapter("copyText")
    @JvmStatic
    fun setCopyToClipboard(button: TextView, textToCopy: String?) {
        // textToCopy is captured when bound, so rebinding replaces the listener with the new text;
        // a null or empty value makes taps do nothing.
        button.setOnClickListener {
            if (!textToCopy.isNullOrEmpty()) {
                val context = button.context
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", textToCopy)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @BindingAdapter("isoTime")
    @JvmStatic
    fun setIsoTime(view: TextView, isoString: String?) {
        if (isoString.isNullOrEmpty()) {
            view.text = ""
            return
        }

        try {
            // ISO 8601 UTC format
            val instant = Instant.parse(isoString)
            val localTime = instant.atZone(ZoneId.systemDefault())
            val formatter = DateTimeFormatter.ofPattern("", Locale.getDefault())
            view.text = formatter.format(localTime)
        } catch (e: Exception) {
            // If that fails, a second parse reads the string as UTC with the US locale; if that
            // fails too, the raw string is shown.
            try {
                val sdf = SimpleDateFormat("", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date = sdf.parse(isoString)
                val outputFormat = SimpleDateFormat("", Locale.getDefault())
                view.text = outputFormat.format(date)
            } catch (e: Exception) {
                // fallback to raw string
                view.text = isoString
            }
        }
    }

    @BindingAdapter("visibleIfNotEmpty")
    @JvmStatic
    fun visibleIfNotEmpty(view: View, text: String?) {
        // GONE also removes the view's space from the layout, unlike INVISIBLE.
        view.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * requireAll true means the adapter runs only when a layout sets both attributes; a null
     * outputFormat then falls back to the fixed day-month-year pattern.
     */
    @BindingAdapter(value = ["date", "outputFormat"], requireAll = true)
    @JvmStatic
    fun changeDateFormat(textView: TextView, value: String?, outputFormat: String?) {
        if (value.isNullOrEmpty()) {
            textView.text = ""
            return
        }

        val format = outputFormat ?: "dd MMM yyyy, hh:mm a"
        textView.text = AlertUtils.changeDateFormat(value, "", format)
    }
}
