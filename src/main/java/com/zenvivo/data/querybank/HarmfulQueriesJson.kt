package com.zenvivo.data.querybank

import com.google.gson.annotations.SerializedName

/**
 * Schema of the harmful-query JSON: exact-match terms, self-signal terms and
 * regex patterns. Every list defaults to empty.
 */
internal data class HarmfulQueriesJson(
    @field:SerializedName("class_a_terms") val classATerms: List<String> = emptyList(),
    @field:SerializedName("self_signal_terms") val selfSignalTerms: List<String> = emptyList(),
    @field:SerializedName("regex_patterns") val regexPatterns: List<String> = emptyList(),
)
