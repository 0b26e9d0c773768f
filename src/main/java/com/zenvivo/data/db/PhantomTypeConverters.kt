package com.zenvivo.data.db

import androidx.room.TypeConverter
import unnamed.ActionType
import unnamed.AdCategory

/** Enums are stored by name; each to-method reads back what its from-method wrote. */
class PhantomTypeConverters {
    @TypeConverter
    fun fromActionType(type: ActionType): String = type.name

    @TypeConverter
    fun toActionType(value: String): ActionType = ActionType.valueOf(value)

    @TypeConverter
    fun fromCategoryPool(category: AdCategory): String = category.name

    @TypeConverter
    fun toCategoryPool(value: String): AdCategory = AdCategory.valueOf(value)
}
