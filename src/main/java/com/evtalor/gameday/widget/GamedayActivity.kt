/*
 * Hosts the gameday screen in Compose and gets its view model through the app's injector. It turns
 * the screen's two callbacks into activities: a browser view of the challenge's leaderboard page,
 * and a plain-text share chooser.
 */
package com.evtalor.gameday.widget

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evtalor.gameday.R
import com.evtalor.gameday.widget.mvi.GamedayViewModel
import com.evtalor.ui.theme.EgymTheme
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.utils.toOrdinal
import javax.inject.Inject
import javax.inject.Provider

/** Shows the gameday widget; a challenge's leaderboard opens in the browser, a shared result in the share chooser. */
class GamedayActivity : ComponentActivity() {
    /**
     * Filled by the inject call in onCreate. It is a Provider so that a view model is built only
     * when the factory below asks for one.
     */
    @Inject
    lateinit var viewModelProvider: Provider<GamedayViewModel>

    /**
     * The factory calls the provider only when no GamedayViewModel is kept for this activity yet,
     * so a rotation keeps the same store. It relies on the provider having been injected before
     * its first read.
     */
    private val viewModel: GamedayViewModel by viewModels { viewModelFactory { initializer { viewModelProvider.get() } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because composing reads viewModel, and its factory needs the
        // injected provider.
        TortevoApplication.getComponent().inject(this)
        setContent {
            EgymTheme {
                // goToOpenInBrowser does nothing when the feature gives no leaderboard link. The
                // share text fills the string's three placeholders with the club name, the ranking
                // through toOrdinal in the first configured locale, and the machine label; the
                // chooser gets a null title.
                GamedayScreen(
                    viewModel = viewModel,
                    goToOpenInBrowser = { challenge, feature ->
                        feature.leaderboardLink(challenge)?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                    },
                    openShareChooser = { message ->
                        val text = getString(
                            R.string.how_strong_are_you_i_challenged_myself_with_a_gameday_S_S_S,
                            message.homeClubName,
                            message.userRanking.toOrdinal(resources.configuration.locales[0]),
                            message.machineLabel,
                        )
                        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                        startActivity(Intent.createChooser(share, null))
                    },
                )
            }
        }
    }
}
