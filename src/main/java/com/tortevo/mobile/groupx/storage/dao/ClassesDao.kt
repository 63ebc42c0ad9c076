package com.tortevo.mobile.groupx.storage.dao

import android.content.ContentValues
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.storage.AppDatabase
import com.tortevo.mobile.groupx.model.GroupXClass
import javax.inject.Inject

/** The classes saved on this device, with the booked and waitlisted flags they had when saved. */
class ClassesDao @Inject constructor(private val database: AppDatabase, private val objectMapper: ObjectMapper) {
    /** Deletes the rows of [clubIds] that start in [since]..[until], then saves [data] (a saved class is overwritten). */
    fun replaceForClubAndTime(clubIds: List<String>, since: Long, until: Long, data: List<GroupXClass>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            clubIds.distinct().forEach {
                db.delete("classes", "club_uuid = ? AND start_time BETWEEN ? AND ?", arrayOf(it, since.toString(), until.toString()))
            }
            data.forEach {
                val row = ContentValues().apply {
                    put("club_uuid", it.clubUuid)
                    put("id", it.id)
                    put("start_time", it.startTime)
                    put("json", objectMapper.writeValueAsString(it))
                }
                db.replaceOrThrow("classes", null, row)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The club's classes starting in [start]..[end] that are booked or waitlisted. */
    fun getBookedClassesForClubAndTime(clubUuid: String, start: Long, end: Long): List<GroupXClass> =
        database.readableDatabase.rawQuery(
            "SELECT json FROM classes WHERE club_uuid = ? AND start_time BETWEEN ? AND ?",
            arrayOf(clubUuid, start.toString(), end.toString()),
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) objectMapper.readValue(cursor.getString(0), GroupXClass::class.java) else null }
                .filter { it.brief.isBooked || it.brief.isWaitlisted || it.attendeeDetailsInfo?.run { isBooked || isWaitlistBooked } == true }
                .toList()
        }
}
