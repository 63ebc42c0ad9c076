/*
 * The application-wide Dagger graph, assembled from the listed modules. Its inject methods fill
 * the @Inject members of an application, fragments, an activity and tasks that Dagger does not
 * create, so each must call inject before using those members. The other methods expose objects of
 * the graph, such as the profile flow, repositories, analytics and the ObjectMapper, to code that
 * is not injected. checkInComponent hands out the check-in component's factory.
 */
package com.tortevo.mobile.core;

import com.evtalor.gameday.widget.GamedayActivity;
import com.evtalor.wlp.check_in.di.CheckInComponent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.ApplicationModule;
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlanDTOConverter;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.api.ApiModule;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.storage.UserCredentialsStore;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.findaclass.task.LoadClassPurchasesTask;
import com.tortevo.mobile.findaclass2.di.FindAClass2Module;
import com.tortevo.mobile.findaclass2.list.FindAClass2ListFragment;
import com.tortevo.mobile.findaclass2.list.task.LoadCanonicalClassesTask;
import com.tortevo.mobile.groupx.task.LoadGroupXAllowedOptions;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.mwa.di.MwaModule;
import com.tortevo.mobile.mwa.domain.usecase.GetMwaPortalRefreshEventsUseCase;
import com.tortevo.mobile.qlt_locations.di.QltLocationsActivityModule;
import com.tortevo.mobile.register.ui.fragment.HomeClubListFragment;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Bindings marked with ApplicationScope, such as the ObjectMapper from CoreModule, are created
 * once per instance of this component.
 */
@ApplicationScope
@Component(modules = {ApplicationModule.class, ApiModule.class, CoreModule.class, AndroidInjectionModule.class,
        FindAClass2Module.class, QltLocationsActivityModule.class, MwaModule.class})
public interface ApplicationComponent {
    // Dagger does not create the application, so its fields are filled only when it calls this
    // itself.
    void inject(TortevoApplication application);

    void inject(HomeClubListFragment fragment);

    void inject(GamedayActivity activity);

    CheckInComponent.Factory checkInComponent();

    void inject(FindAClass2ListFragment fragment);

    void inject(LoadCanonicalClassesTask task);

    void inject(LoadGroupXAllowedOptions task);

    void inject(LoadClassPurchasesTask task);

    StateFlow<UserProfile> userProfile();

    IUserProfileRepository userProfileRepository();

    IFeaturesRepository featuresRepository();

    UserCredentialsStore userCredentialsStore();

    AnalyticsTracker analyticsTracker();

    ObjectMapper objectMapper();

    TrainingPlanDTOConverter trainingPlanDTOConverter();

    GetMwaPortalRefreshEventsUseCase mwaPortalRefreshEvents();
}
