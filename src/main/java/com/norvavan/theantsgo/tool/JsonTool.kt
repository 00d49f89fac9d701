package com.norvavan.theantsgo.tool

import com.google.gson.Gson

// Kept apart from Any.toJson() (StringExt.kt): both compile to a static toJson(Object).

/** The value as JSON text; null gives "null". */
fun toJson(any: Any?): String = Gson().toJson(any)
