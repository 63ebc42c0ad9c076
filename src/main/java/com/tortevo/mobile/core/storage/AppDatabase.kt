/*
 * Creates the schema of the local SQLite database: tables for companies, classes, groupx options
 * and class purchases, with each club's uuid as a key.
 */
package com.tortevo.mobile.core.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.tortevo.mobile.inject.scopes.ApplicationScope
import javax.inject.Inject

/** The app's local database; classes, options and purchases are kept as JSON beside the columns they are found by. */
@ApplicationScope
class AppDatabase @Inject constructor(context: Context) : SQLiteOpenHelper(context, "tortevo.db", null, 1) {
    /**
     * Runs only when the database file does not exist yet, not on every open.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE companies (uuid TEXT PRIMARY KEY, name TEXT NOT NULL, address TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE classes (club_uuid TEXT NOT NULL, id TEXT NOT NULL, start_time INTEGER NOT NULL, json TEXT NOT NULL, " +
                "PRIMARY KEY (club_uuid, id))"
        )
        // The primary key on club_uuid allows at most one row per club in this table and in
        // class_purchases.
        db.execSQL("CREATE TABLE groupx_options (club_uuid TEXT PRIMARY KEY, json TEXT NOT NULL)")
        db.execSQL("CREATE TABLE class_purchases (club_uuid TEXT PRIMARY KEY, json TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
