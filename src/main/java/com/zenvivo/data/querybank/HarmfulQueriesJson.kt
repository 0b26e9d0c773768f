package com.zenvivo.data.querybank

import unnamed.ih2

/**
 * Schema of the harmful-query JSON: exact-match terms, self-signal terms and
 * regex patterns. Every list defaults to empty.
 */
internal data class HarmfulQueriesJson(
    @field:ih2("class_a_terms") val classATerms: List<String> = emptyList(),
    @field:ih2("self_signal_terms") val selfSignalTerms: List<String> = emptyList(),
    @field:ih2("regex_patterns") val regexPatterns: List<String> = emptyList(),
)
