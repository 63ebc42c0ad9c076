/*
 * Writes clubs to the companies table and reads a club back by uuid.
 */
package com.tortevo.mobile.core.storage.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.storage.AppDatabase
import javax.inject.Inject

class CompaniesDao @Inject constructor(private val database: AppDatabase) {
    /**
     * A club whose uuid is already stored replaces the old row. An empty list writes nothing.
     */
    fun save(companies: List<Company>) {
        val db = database.writableDatabase
        companies.forEach {
            val row = ContentValues().apply { put("uuid", it.uuid); put("name", it.name); put("address", it.address) }
            db.insertWithOnConflict("companies", null, row, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    fun getCompanyByUuid(uuid: String): Company? =
        database.readableDatabase.rawQuery("SELECT uuid, name, address FROM companies WHERE uuid = ?", arrayOf(uuid)).use {
            // At most one row can match, because uuid is the primary key. The cursor is closed by
            // use.
            if (it.moveToFirst()) Company(it.getString(0), it.getString(1), it.getString(2)) else null
        }
}
