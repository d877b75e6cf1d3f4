package com.zalvalio.hlw.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn in the given colour, underlined or not; the caller supplies onClick.
 */
abstract class MyClickSpan(
    private val context: Context?,
    private val color: Int,
    private val isUnderline: Boolean
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = isUnderline
    }
}
