/*
 * Caches a club's purchases as a single JSON text row in the class_purchases table. replace
 * serializes the whole list with Jackson next to the club_uuid; get reads the first matching row
 * back, so the list is always stored and loaded wholesale.
 */
package com.tortevo.mobile.findaclass.storage.dao

import android.content.ContentValues
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.storage.AppDatabase
import com.tortevo.mobile.findaclass.model.ClassPurchase
import javax.inject.Inject

class ClassPurchasesDao @Inject constructor(private val database: AppDatabase, private val objectMapper: ObjectMapper) {
    fun replace(clubUuid: String, purchases: List<ClassPurchase>) {
        val row = ContentValues().apply { put("club_uuid", clubUuid); put("json", objectMapper.writeValueAsString(purchases)) }
        // replaceOrThrow deletes any row that conflicts on a unique constraint before inserting,
        // and throws SQLException on failure instead of returning -1.
        database.writableDatabase.replaceOrThrow("class_purchases", null, row)
    }

    fun get(clubUuid: String): List<ClassPurchase> =
        database.readableDatabase.rawQuery("SELECT json FROM class_purchases WHERE club_uuid = ?", arrayOf(clubUuid)).use {
            // The anonymous TypeReference keeps the element type at runtime so Jackson builds
            // ClassPurchase objects, not maps; a club with no row yields an empty list.
            if (it.moveToFirst()) objectMapper.readValue(it.getString(0), object : TypeReference<List<ClassPurchase>>() {}) else emptyList()
        }
}
