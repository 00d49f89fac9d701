package com.norvavan.theantsgo.tool

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.Gson

/** HTML text to styled text for a TextView. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** This object as JSON text. */
fun Any.toJson(): String = Gson().toJson(this)
