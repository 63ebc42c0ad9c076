/*
 * Opens the class-list activity under Robolectric against the local Backend and checks what it
 * shows and what it stores. The first test seeds saved classes for one club, waits for the list
 * adapter, then checks the row labels and what the activity wrote to the classes, purchases and
 * options tables. The second test closes the server before opening, so every load fails.
 */
package com.tortevo.mobile.findaclass2.list

import android.widget.ListView
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.storage.AppDatabase
import com.tortevo.mobile.findaclass.storage.dao.ClassPurchasesDao
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.groupx.model.GroupXClassBrief
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import com.tortevo.mobile.groupx.storage.dao.GroupXOptionsDao
import com.tortevo.mobile.idleUntil
import com.tortevo.mobile.mmfysio.R
import com.tortevo.mobile.startSignedInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FindAClass2ListActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open() =
        Robolectric.buildActivity(FindAClass2ListActivity::class.java, FindAClass2ListActivity.createIntent(app)).setup().get()

    @Test
    fun listsTheClassesOfTheUsersClubsKeepingSavedBookings() {
        startSignedInBackend().use {
            val centrum = "c1a7e3b0-0001-4c1e-8d2f-6a5b4c3d2e10"
            val oost = "c1a7e3b0-0002-4c1e-8d2f-6a5b4c3d2e11"
            val database = AppDatabase(app)
            val mapper = ObjectMapper()
            // The stand-in gives each day's class an id with its date in the data's time zone.
            val tomorrow = LocalDate.now(ZoneId.of("Europe/Amsterdam")).plusDays(1)
            val time = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
            // The yoga and spinning ids follow Backend's form, the data id plus "-" and the day's
            // date, so they match tomorrow's classes from the server. "cancelled" matches no class
            // the server sends.
            ClassesDao(database, mapper).replaceForClubAndTime(
                clubIds = listOf(centrum), since = 0, until = 0, data = listOf(
                    GroupXClass("yoga-$tomorrow", centrum, "Yoga Flow", time, GroupXClassBrief(isBooked = true)),
                    GroupXClass("spinning-$tomorrow", centrum, "Spinning", time, GroupXClassBrief(isWaitlisted = true)),
                    // A class the club no longer has, later in the week.
                    GroupXClass("cancelled", centrum, "Cancelled", time + TimeUnit.DAYS.toMillis(2), GroupXClassBrief(isBooked = true)),
                )
            )

            val activity = open()
            val list = activity.findViewById<ListView>(R.id.class_list)!!
            idleUntil { list.adapter != null }

            assertEquals("Group classes", activity.supportActionBar?.title)
            // Each adapter item is a map, and its "name" entry is the shown label, which may end
            // in " · Booked" or " · Waitlisted".
            val rows = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Map<*, *>)["name"] }
            // Plain "Yoga Flow" and "Spinning" rows come from instances whose ids differ from the
            // saved ones, such as other days, because Backend gives each day's class its own id.
            assertTrue(rows.containsAll(listOf("Yoga Flow", "Spinning", "BodyPump")))
            // Exactly one labelled row per saved class: only tomorrow's instances carry the
            // booking and waitlist state.
            assertEquals(listOf("Yoga Flow · Booked", "Spinning · Waitlisted"), rows.filter { "·" in it.toString() })
            // Cancelled was saved as booked but is gone from the booked query, so a saved state
            // outlives the reload only for classes the server still lists.
            assertEquals(setOf("Yoga Flow", "Spinning"), ClassesDao(database, mapper).getBookedClassesForClubAndTime(centrum, 0, Long.MAX_VALUE).map { it.name }.toSet())
            // Backend answers purchases with the user's purchases for that club; one purchase with
            // 4 credits left must be stored for centrum.
            assertEquals(4, ClassPurchasesDao(database, mapper).get(centrum).single().creditsLeft)
            // Nothing was seeded for oost, so these options were fetched from Backend's
            // groupxOptions entry for the user's membership there and then stored.
            assertEquals(listOf(true, false), GroupXOptionsDao(database, mapper).get(oost)!!.run { listOf(canBook, canJoinWaitlist) })
        }
    }

    @Test
    fun withoutTheFeatureTheTitleFallsBackAndAFailedLoadSaysSo() {
        // Starting and at once closing the server leaves nothing to answer. The features lookup
        // fails, so the title falls back, and the class load fails, so the message shows the
        // generic error.
        startSignedInBackend().close()

        val activity = open()
        val message = activity.findViewById<TextView>(R.id.class_list_message)!!
        idleUntil { message.text.isNotEmpty() }

        assertEquals("Find a class", activity.supportActionBar?.title)
        assertEquals("Something went wrong.", message.text.toString())
    }
}
