/*
 * Shows a week of classes from the user's clubs in a two-line ListView. Once the view exists, the
 * fragment injects its fields and, in a view-lifecycle coroutine, fetches and saves the clubs,
 * runs LoadCanonicalClassesTask on the IO dispatcher, then trims and sorts the result. Any failure
 * shows an error message with an empty list. The adapter is built back on the main thread, tagging
 * each class name with booked or waitlisted marks.
 */
package com.tortevo.mobile.findaclass2.list

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.task.TaskLauncher
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.findaclass2.list.task.LoadCanonicalClassesTask
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.mmfysio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The classes of the user's clubs in the coming week, as [LoadCanonicalClassesTask] loads them. */
class FindAClass2ListFragment : Fragment(R.layout.fragment_find_a_class2_list) {
    /**
     * These fields are set in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var groupXApi: GroupXApi
    @Inject lateinit var companiesDao: CompaniesDao
    @Inject lateinit var systemUtils: ISystemUtils

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here rather than in onAttach, so nothing before onViewCreated may use
        // the injected fields.
        TortevoApplication.getComponent().inject(this)
        // requireViewById throws if the layout lacks either id.
        val list = view.requireViewById<ListView>(R.id.class_list)
        val message = view.requireViewById<TextView>(R.id.class_list_message)
        // With an empty adapter the ListView hides itself and shows this TextView, so the error
        // text set below appears only when no classes are listed.
        list.emptyView = message
        // Captured on the main thread and handed to TaskLauncher.initTask inside the IO block.
        val app = requireActivity().application as TortevoApplication
        // The coroutine is tied to the view's lifecycle and starts on the main thread, where the
        // view updates below run.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception from fetching, saving or running the task lands in getOrElse below.
            val classes = runCatching {
                // The network, database and task work all block, so they run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    val clubs = groupXApi.getUserClubs()
                    companiesDao.save(clubs)
                    // start is now in epoch milliseconds, the same unit as GroupXClass.startTime.
                    val start = systemUtils.currentTime()
                    // Example: start 1,000,000 gives end 1,000,000 + 604,800,000 = 605,800,000,
                    // exactly seven days later.
                    val end = start + TimeUnit.DAYS.toMillis(7)
                    // The task gets every club's uuid plus the week's bounds; no clubs means an
                    // empty array.
                    val task = LoadCanonicalClassesTask(clubs.map { it.uuid }.toTypedArray(), start, end)
                    // getData is read only after this call; the inclusive start..end filter that
                    // follows keeps a class starting exactly at end.
                    TaskLauncher.initTask(app, task).launchSync()
                    // The task loads a day more on each side; the list shows the week asked for.
                    task.getData().filter { it.startTime in start..end }.sortedBy { it.startTime }
                }
            }.getOrElse {
                // Shown through the ListView's empty view, because this branch hands the adapter
                // no rows.
                message.setText(R.string.something_went_wrong)
                emptyList()
            }
            // SimpleAdapter maps each row's "name" and "time" entries onto text1 and text2 of the
            // platform two-line item layout, in that order.
            list.adapter = SimpleAdapter(
                requireContext(),
                classes.map { groupClass ->
                    val marks = listOfNotNull(
                        R.string.class_booked.takeIf { groupClass.brief.isBooked },
                        R.string.class_waitlisted.takeIf { groupClass.brief.isWaitlisted },
                    ).map(::getString)
                    // Example: a booked class named Yoga reads "Yoga · " followed by the
                    // class_booked text; with neither flag only the name shows, since
                    // listOfNotNull drops the null takeIf results.
                    mapOf(
                        "name" to (listOf(groupClass.name) + marks).joinToString(" · "),
                        "time" to DateUtils.formatDateTime(context, groupClass.startTime, TIME_FORMAT),
                    )
                },
                android.R.layout.simple_list_item_2,
                arrayOf("name", "time"),
                intArrayOf(android.R.id.text1, android.R.id.text2),
            )
        }
    }

    companion object {
        /**
         * A tag for adding and finding this fragment through a FragmentManager; it equals the
         * class's simple name.
         */
        const val FRAGMENT_TAG = "FindAClass2ListFragment"
        /**
         * Shows weekday, date and time of day with month and weekday names abbreviated; order and
         * 12- or 24-hour style follow the device settings.
         */
        private const val TIME_FORMAT =
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL

        /**
         * Takes no arguments; all data is loaded in onViewCreated.
         */
        fun newInstance() = FindAClass2ListFragment()
    }
}
