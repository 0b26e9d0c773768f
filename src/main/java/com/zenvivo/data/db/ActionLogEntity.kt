package com.zenvivo.data.db

import unnamed.ActionType
import unnamed.AdCategory

/** One row of action_log: an action the app performed, with its category and outcome. */
data class ActionLogEntity(
    val id: Long = 0,
    val timestamp: Long = System.currentTimeMillis(),
    val actionType: ActionType,
    val category: AdCategory,
    val detail: String,
    val success: Boolean,
    val metadata: String? = null,
)
