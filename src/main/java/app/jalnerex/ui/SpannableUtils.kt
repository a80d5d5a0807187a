/*
 * Turns players into list entries and renders text items into one view. The second part builds a
 * single text from mixed plain and colored items, then applies it to the view once at the end.
 */
package app.jalnerex.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.vanniktech.ui.PrimaryTextView
import items.ColorIndicator
import items.YatzyPlayerView
import text.TextBuilder
import jalnerex.model.JalnerexPlayer
import java.util.ArrayList

/**
 * The player object itself is passed along as the entry's payload.
 */
fun JalnerexPlayer.toItem(): YatzyPlayerView.Item.Entry<JalnerexPlayer> = YatzyPlayerView.Item.Entry(id, name, ColorIndicator(color), this)

fun ArrayList<JalnerexTextItem>.renderText(view: PrimaryTextView) {
    val builder = TextBuilder(view.context)

    forEach {
        when (it) {
            is JalnerexTextNormal -> builder.append(it.text)
            is JalnerexTextTinted -> {
                // A null tinted text throws before applyTo runs, so this call does not update the
                // view.
                val text = it.text ?: throw NullPointerException("text == null")
                val spannable = SpannableString(text)
                // The span runs from 0 to the text's length, so the whole item is tinted.
                spannable.setSpan(ForegroundColorSpan(it.color), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Tinted text goes into the builder as-is so its span is kept.
                builder.parts.add(spannable)
            }
        }

        // A line break is added after the item's own text, only for items that ask for one.
        if (it.isNewLine()) {
            builder.append("\n")
        }
    }

    builder.applyTo(view, false)
}
