/*
 * Stores a club's allowed options as a Jackson JSON row in groupx_options and reads them back.
 * save is what LoadGroupXAllowedOptions calls; get answers null for a club with no row.
 */
package com.tortevo.mobile.groupx.storage.dao

import android.content.ContentValues
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.storage.AppDatabase
import com.tortevo.mobile.groupx.model.GroupXAllowedOptions
import javax.inject.Inject

class GroupXOptionsDao @Inject constructor(private val database: AppDatabase, private val objectMapper: ObjectMapper) {
    fun save(clubUuid: String, options: GroupXAllowedOptions) {
        val row = ContentValues().apply { put("club_uuid", clubUuid); put("json", objectMapper.writeValueAsString(options)) }
        // replaceOrThrow deletes any row that conflicts on a unique constraint before inserting,
        // and throws SQLException on failure instead of returning -1.
        database.writableDatabase.replaceOrThrow("groupx_options", null, row)
    }

    fun get(clubUuid: String): GroupXAllowedOptions? =
        database.readableDatabase.rawQuery("SELECT json FROM groupx_options WHERE club_uuid = ?", arrayOf(clubUuid)).use {
            // Only the first matching row is read; null, unlike the empty list ClassPurchasesDao
            // returns, tells a caller that nothing has been saved for the club.
            if (it.moveToFirst()) objectMapper.readValue(it.getString(0), GroupXAllowedOptions::class.java) else null
        }
}
