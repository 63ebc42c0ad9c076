/*
 * Hosts a home-club list screen and passes the chosen club back to the activity that started it.
 * createIntent sets whether a pick-prompt section is shown. onCreate adds the list fragment once
 * and adjusts that section and the toolbar elevation to match. A result with request code
 * REQUEST_HOME_CLUB_UUID and RESULT_OK becomes this activity's own result carrying
 * EXTRA_HOME_CLUB, and then the activity finishes.
 */
package com.tortevo.mobile.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.register.ui.fragment.HomeClubListFragment;

@Deprecated
public class HomeClubFinderActivity extends BaseActivity {

    private static final String EXTRA_SHOULD_SHOW_PICK_PROMPT_MESSAGE = "EXTRA_SHOULD_SHOW_PICK_PROMPT_MESSAGE";
    public static final String EXTRA_HOME_CLUB = "EXTRA_HOME_CLUB";
    public static final int REQUEST_HOME_CLUB_UUID = 1;

    @Deprecated
    public static Intent createIntent(Context context, boolean showPickPromptMessage) {
        return new Intent(context, HomeClubFinderActivity.class)
                .putExtra(EXTRA_SHOULD_SHOW_PICK_PROMPT_MESSAGE, showPickPromptMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_club_finder);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Checking for the tag first stops a recreated activity, whose fragment manager restores
        // the existing fragment, from adding a second list.
        if (fragmentManager.findFragmentByTag("fragment_home_club_list") == null) {
            Fragment fragment = createFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_fragment_container, fragment, "fragment_home_club_list")
                    .commit();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When the prompt section is visible, the toolbar elevation is set to 0. When the section
        // is hidden, the toolbar takes the toolbar_elevation dimension from the mmfysio module's
        // resources.
        if (getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_PICK_PROMPT_MESSAGE, false)) {
            findViewById(R.id.home_club_finder_section).setVisibility(View.VISIBLE);
            getSupportActionBar().setElevation(0);
        } else {
            findViewById(R.id.home_club_finder_section).setVisibility(View.GONE);
            getSupportActionBar().setElevation(getResources().getDimension(com.tortevo.mobile.mmfysio.R.dimen.toolbar_elevation));
        }
    }

    /**
     * This method is public and non-final, so a subclass can supply a different fragment. onCreate
     * calls it only when no tagged fragment exists yet.
     */
    public Fragment createFragment() {
        return HomeClubListFragment.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other request code, or with a non-OK result code, is ignored here, so
        // the activity stays open.
        if (requestCode == REQUEST_HOME_CLUB_UUID && resultCode == RESULT_OK) {
            Intent dataIntent = new Intent();
            Company homeClub = data.getParcelableExtra(EXTRA_HOME_CLUB);
            // A missing club turns an OK result into RESULT_CANCELED with an empty intent, so
            // callers receive RESULT_OK only together with a club.
            if (homeClub != null) {
                dataIntent.putExtra(EXTRA_HOME_CLUB, homeClub);
                setResult(RESULT_OK, dataIntent);
            } else {
                setResult(RESULT_CANCELED, dataIntent);
            }
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any open soft keyboard when the screen is paused, using the content root view as
        // the anchor.
        KeyboardUtils.hideSoftInput(findViewById(android.R.id.content));
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Sign Up Clubs List";
    }
}
