package com.tortevo.mobile.core;

import com.evtalor.gameday.widget.GamedayActivity;
import com.tortevo.mobile.ApplicationModule;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.api.ApiModule;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.storage.UserCredentialsStore;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.mwa.di.MwaModule;
import com.tortevo.mobile.mwa.domain.usecase.GetMwaPortalRefreshEventsUseCase;
import com.tortevo.mobile.qlt_locations.di.QltLocationsActivityModule;
import com.tortevo.mobile.register.ui.fragment.HomeClubListFragment;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import kotlinx.coroutines.flow.StateFlow;

@ApplicationScope
@Component(modules = {ApplicationModule.class, ApiModule.class, CoreModule.class, AndroidInjectionModule.class,
        QltLocationsActivityModule.class, MwaModule.class})
public interface ApplicationComponent {
    void inject(TortevoApplication application);

    void inject(HomeClubListFragment fragment);

    void inject(GamedayActivity activity);

    StateFlow<UserProfile> userProfile();

    IUserProfileRepository userProfileRepository();

    IFeaturesRepository featuresRepository();

    UserCredentialsStore userCredentialsStore();

    AnalyticsTracker analyticsTracker();

    GetMwaPortalRefreshEventsUseCase mwaPortalRefreshEvents();
}
