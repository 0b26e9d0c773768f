package com.zenvivo.data.db

import unnamed.AdCategory

/** A category and the number of logged actions in it. */
data class CategoryCount(
    val category: AdCategory,
    val count: Int,
)
