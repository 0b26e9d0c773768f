package com.zenvivo.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Each migration adds one step of the schema; 1 through 7 end at the tables that
// PhantomDatabase_Impl creates and validates. Version 1 held action_log alone.

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_demographic_profile` (`id` INTEGER NOT NULL, `ageRange` TEXT, `gender` TEXT, `profession` TEXT, `region` TEXT, `interestsJson` TEXT, `customInterestsJson` TEXT, PRIMARY KEY(`id`))")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `platform_profile_cache` (`platformName` TEXT NOT NULL, `scrapedCategoriesJson` TEXT NOT NULL, `lastScraped` INTEGER NOT NULL, PRIMARY KEY(`platformName`))")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_snapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platformName` TEXT NOT NULL, `source` TEXT NOT NULL, `scrapedCategoriesJson` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_snapshot_platformName_capturedAt` ON `profile_snapshot` (`platformName`, `capturedAt`)")
    }
}

/** Snapshots stored before the series column existed count as 'POISONED'. */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `profile_snapshot` ADD COLUMN `series` TEXT NOT NULL DEFAULT 'POISONED'")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `persona_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personaJson` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `circadian_usage` (`hourOfDay` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`hourOfDay`))")
    }
}
