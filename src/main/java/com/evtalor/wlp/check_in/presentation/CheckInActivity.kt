/*
 * Hosts the check-in flow as one activity that switches between the scan and ticket composables.
 * Both view models come from providers injected by one CheckInComponent per screen. That component
 * lives in the Screen view model, so it and everything it scoped outlive configuration changes.
 * The scan store's labels drive navigation: OpenTicket sets Screen.showTicket, and any ticket
 * label finishes the activity.
 */
package com.evtalor.wlp.check_in.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evtalor.core.mvi.collectLabels
import com.evtalor.core.mvi.utils.composableState
import com.evtalor.ui.theme.EgymTheme
import com.evtalor.wlp.check_in.di.CheckInComponent
import com.evtalor.wlp.check_in.presentation.common.RepeatOnLifecycleEffect
import com.evtalor.wlp.check_in.presentation.scan.CheckInScreen
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInViewModel
import com.evtalor.wlp.check_in.presentation.ticket.CheckInTicketScreen
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketViewModel
import com.tortevo.mobile.core.TortevoApplication
import javax.inject.Inject
import javax.inject.Provider

/** Check-in by the gym's QR code; a check-in opens its ticket, and closing the ticket closes the screen. */
class CheckInActivity : FragmentActivity() {
    /**
     * This and the provider below are filled by screen.component.inject in onCreate. The view
     * model factories call them only when they create a view model, so neither may be read
     * earlier.
     */
    @Inject
    lateinit var checkInViewModelProvider: Provider<CheckInViewModel>

    @Inject
    lateinit var ticketViewModelProvider: Provider<CheckInTicketViewModel>

    private val checkIn: CheckInViewModel by viewModels { viewModelFactory { initializer { checkInViewModelProvider.get() } } }
    private val ticket: CheckInTicketViewModel by viewModels { viewModelFactory { initializer { ticketViewModelProvider.get() } } }
    /**
     * onCreate reads screen.component first, so this factory runs before the other two. A
     * recreated activity reuses the kept component instead of building a new graph.
     */
    private val screen: Screen by viewModels {
        viewModelFactory { initializer { Screen(TortevoApplication.getComponent().checkInComponent().create(this@CheckInActivity)) } }
    }

    /** Keeps the screen's one [CheckInComponent], and whether its ticket shows, for as long as its view models live. */
    private class Screen(val component: CheckInComponent) : ViewModel() {
        /**
         * Compose state, so setting it from Scan's label callback recomposes setContent into the
         * ticket. Because it lives in a view model, it survives recreation.
         */
        var showTicket by mutableStateOf(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because the composables read checkIn and ticket, whose
        // factories use the injected providers.
        screen.component.inject(this)
        setContent {
            EgymTheme {
                if (screen.showTicket) Ticket() else Scan { screen.showTicket = true }
            }
        }
    }

    @Composable
    private fun Scan(openTicket: () -> Unit) {
        // Keyed on Unit, so one collector runs for as long as Scan stays composed. Once showTicket
        // becomes true, Scan leaves composition and this collection is cancelled.
        LaunchedEffect(Unit) {
            collectLabels(checkIn) {
                when (it) {
                    CheckInStore.Label.OpenTicket -> openTicket()
                    // Opens this app's details page in system settings, where the user can grant
                    // the camera permission by hand.
                    CheckInStore.Label.OpenSettings -> startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    )
                    CheckInStore.Label.Close -> finish()
                }
            }
        }
        CheckInScreen(state = checkIn.composableState(), onIntent = checkIn::accept)
    }

    @Composable
    private fun Ticket() {
        // Every label the ticket store publishes closes the activity, whatever its kind.
        LaunchedEffect(Unit) { collectLabels(ticket) { finish() } }
        // Asks RepeatOnLifecycleEffect to send ScreenResumed to the ticket store at the RESUMED
        // state.
        RepeatOnLifecycleEffect(Lifecycle.State.RESUMED) { ticket.accept(CheckInTicketStore.Intent.ScreenResumed) }
        // Back goes to the store instead of the system. The activity closes only when the store
        // answers with a label, which the collector above turns into finish().
        BackHandler { ticket.accept(CheckInTicketStore.Intent.BackClicked) }
        CheckInTicketScreen(ticket.composableState())
    }
}
