/*
 * Loads the clubs from ClubsApi and shows each as a two-line row of name and address. Tapping a
 * row starts the home club confirmation for that club. The load runs in a coroutine tied to the
 * view's lifecycle, so it is cancelled when the view goes away. The adapter and the click listener
 * are set together, once the list has arrived.
 */
package com.tortevo.mobile.register.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.SimpleAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ClubsApi
import com.tortevo.mobile.register.ui.HomeClubConfirmationActivity
import com.tortevo.mobile.register.ui.HomeClubFinderActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The clubs to choose a home club from; a chosen club goes to its confirmation. */
class HomeClubListFragment : Fragment(R.layout.fragment_home_club_list) {
    @Inject
    lateinit var clubsApi: ClubsApi

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens before the coroutine below first reads clubsApi.
        TortevoApplication.getComponent().inject(this)
        val list = view.requireViewById<ListView>(R.id.club_list)
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed call yields an empty list, so the screen shows no rows.
            val clubs = clubsApi.getClubs().getOrDefault(emptyList())
            list.adapter = SimpleAdapter(
                requireContext(),
                clubs.map { mapOf("name" to it.name, "address" to it.address) },
                android.R.layout.simple_list_item_2,
                arrayOf("name", "address"),
                intArrayOf(android.R.id.text1, android.R.id.text2),
            )
            // The position indexes the same clubs list the adapter was built from, so each row
            // matches its club; the result goes to the hosting activity under the finder's request
            // code.
            list.setOnItemClickListener { _, _, position, _ ->
                requireActivity().startActivityForResult(
                    HomeClubConfirmationActivity.createIntent(requireContext(), clubs[position]),
                    HomeClubFinderActivity.REQUEST_HOME_CLUB_UUID,
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeClubListFragment()
    }
}
