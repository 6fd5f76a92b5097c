/*
 * Swaps a text paint's typeface for both drawing and measuring, and highlightWordsWithFont uses it
 * together with a colour span on every non-overlapping, case-sensitive occurrence of each listed
 * word. The result is an immutable SpannableString ready to set on a TextView.
 */
package com.tortador.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorInt

class CustomTypefaceSpan(private val newType: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    /**
     * Applying the font when measuring too keeps line widths and wrapping in step with the glyphs
     * actually drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        paint.typeface = newType
        paint.isAntiAlias = true
    }
}

fun highlightWordsWithFont(
    fullText: String,
    wordsToHighlight: List<String>,
    typeface: Typeface,
    @ColorInt color: Int
): SpannableString {
    val spannable = SpannableString(fullText)

    for (word in wordsToHighlight) {
        // An empty word would match at the same index forever
        if (word.isEmpty()) continue
        // The search is case-sensitive, and a word absent from the text adds no spans.
        var startIndex = fullText.indexOf(word, ignoreCase = false)
        while (startIndex != -1) {
            val endIndex = startIndex + word.length

            spannable.setSpan(
                CustomTypefaceSpan(typeface),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The next search starts after the match ends, so overlaps are skipped: "aa" in "aaa"
            // marks only the first two characters.
            startIndex = fullText.indexOf(word, startIndex + word.length,ignoreCase = false)
        }
    }

    return spannable
}
