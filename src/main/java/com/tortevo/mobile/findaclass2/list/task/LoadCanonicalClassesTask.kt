/*
 * Fetches group classes for several clubs from the GroupX API over the requested window widened by
 * a day on each side, keeps booking state already stored, and writes the result back through
 * ClassesDao. execute drives the work: loadClassesByClubId runs for each club and fills the shared
 * startTimes and loadedClasses sets. The stored range is then replaced, and options and purchases
 * are loaded for each club in turn. getData returns a copy of the collected classes.
 */
package com.tortevo.mobile.findaclass2.list.task

import androidx.compose.runtime.internal.StabilityInferred

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.task.TaskLauncher
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.findaclass.task.LoadClassPurchasesTask
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import com.tortevo.mobile.groupx.task.LoadGroupXAllowedOptions

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.max

@StabilityInferred(parameters = 0)
class LoadCanonicalClassesTask(
    private val clubUuids: Array<String>,
    private val startTime: Long,
    private val endTime: Long
) : UseCaseTask, IDataHolder<List<GroupXClass>> {

    /**
     * Filled by the component injection in init, so they are set once the constructor returns.
     */
    @Inject lateinit var classesDao: ClassesDao
    @Inject lateinit var groupXApi: GroupXApi
    @Inject lateinit var companiesDao: CompaniesDao
    @Inject lateinit var startTimeUseCase: GroupXStartTimeUseCase

    /**
     * Holds the widened start of each club that was fetched; the smallest one starts the replaced
     * range.
     */
    private val startTimes: MutableSet<Long> = mutableSetOf()
    private val loadedClasses = mutableSetOf<GroupXClass>()


    init {
        TortevoApplication.getComponent().inject(this)
    }

    override fun execute(app: TortevoApplication) {
        // Clubs are fetched one after another; an exception from the API or a DAO stops execute
        // before anything is replaced.
        clubUuids.forEach(::loadClassesByClubId)

        // Only clubs that returned classes are replaced. The range runs from the earliest fetch
        // start to the fetch end.
        classesDao.replaceForClubAndTime(
            clubIds = loadedClasses.map { it.clubUuid },
            since = startTime(startTimes),
            until = endTime(startTimes),
            data = loadedClasses.toList()
        )

        clubUuids.forEach { uuid ->
            try {
                // A failure in the options load skips that club's purchases load but not later
                // clubs, and every such failure is swallowed.
                TaskLauncher.initTask(app, LoadGroupXAllowedOptions(uuid)).launchSync()
                TaskLauncher.initTask(app, LoadClassPurchasesTask(uuid)).launchSync()
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Five minutes, returned to the task framework as 300,000 ms.
     */
    override fun getSkipExecutionPeriod(): Long = TimeUnit.MINUTES.toMillis(5)

    override fun getData(): List<GroupXClass> = loadedClasses.toList()

    private fun startTime(timesSet: Set<Long>): Long {
        // When no club was fetched the set is empty, so the current time is used.
        return timesSet.minOrNull() ?: System.currentTimeMillis()
    }

    private fun endTime(timesSet: Set<Long>): Long {
        // Every club's fetch ends one day after the requested end; never before the range starts.
        return max(startTime(timesSet), endTime + TimeUnit.DAYS.toMillis(1))
    }

    private fun loadClassesByClubId(clubUuid: String) {
        val company = companiesDao.getCompanyByUuid(clubUuid)
        val startTime = startTimeUseCase.getStartTime(company)
        // A club whose start from the use case lies after the requested end is not fetched and
        // adds nothing to either set.
        if (startTime > endTime) {
            return
        }

        // Example: club start 10:00 on day 5 and requested start 08:00 on day 5 give a max of
        // 10:00 on day 5, minus a day, so 10:00 on day 4.
        val actualStartTime = max(startTime, this.startTime) - TimeUnit.DAYS.toMillis(1)
        startTimes.add(actualStartTime)
        val actualEndTime = endTime + TimeUnit.DAYS.toMillis(1)
        val classes = getFreshClassesWithSavedBookState(clubUuid, actualStartTime, actualEndTime)
        loadedClasses.addAll(classes)
    }

    /**
     * The key matches stored and fresh copies of a class within one club.
     */
    private fun uniqueId(gxc: GroupXClass, clubUuid: String): String = "${clubUuid}_${gxc.id}"

    private fun getFreshClassesWithSavedBookState(
        clubUuid: String, actualStartTime: Long, actualEndTime: Long
    ): MutableList<GroupXClass> {

        // Only stored booked classes are read; if two share a key, associateBy keeps the last one.
        val alreadyLoadedClasses = classesDao
            .getBookedClassesForClubAndTime(clubUuid, actualStartTime, actualEndTime)
            .associateBy { uniqueId(it, clubUuid) }

        val freshClasses = groupXApi.getClasses(clubUuid, null, actualStartTime, actualEndTime)

        freshClasses.forEach { item ->
            item.clubUuid = clubUuid
            // When a stored booked copy matches, its booked and waitlisted flags overwrite the
            // ones from the API's brief.
            alreadyLoadedClasses[uniqueId(item, clubUuid)]?.let { loadedClass ->
                item.brief.isBooked = loadedClass.brief.isBooked
                item.brief.isWaitlisted = loadedClass.brief.isWaitlisted
                // With no fresh attendee details the stored object is taken whole. Otherwise at
                // most one flag is raised: booked first, else waitlist booked. A stored false
                // never clears a fresh true.
                when {
                    item.attendeeDetailsInfo == null -> {
                        item.attendeeDetailsInfo = loadedClass.attendeeDetailsInfo
                    }
                    loadedClass.attendeeDetailsInfo?.isBooked == true -> {
                        item.attendeeDetailsInfo!!.isBooked = true
                    }
                    loadedClass.attendeeDetailsInfo?.isWaitlistBooked == true -> {
                        item.attendeeDetailsInfo!!.isWaitlistBooked = true
                    }
                }
            }
        }

        return freshClasses
    }
}
