/*
 * Dagger module that builds the app-wide object graph from one TortevoApplication instance. That
 * instance is handed out as itself, as Context and as IAuthorizationUseCase, and Android services
 * and resources are read from it. Most other methods bind an interface to a concrete class that
 * Dagger injects, or to a shared instance from getInstance(). Methods marked @ApplicationScope are
 * cached once per scoped component, while the rest run again on every request. One scoped
 * PreferencesUserProfileRepository backs four profile bindings and the UserProfile StateFlow. The
 * static test flags are read only when their providers run, so they must be set before injection.
 */
package com.tortevo.mobile;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Observable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutUseCase;
import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutFeatureUseCase;
import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutFeatureUseCase;
import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutUseCase;
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase;
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.ITimerTaskProducer;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.StaticConfig;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileObserver;
import com.tortevo.mobile.core.storage.repository.UserProfileStateFlowAdapter;
import com.tortevo.mobile.core.system_config.ISystemConfig;
import com.tortevo.mobile.core.system_config.SystemConfig;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.RealTasksManager;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.TasksManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.AppInfoUseCase;
import com.tortevo.mobile.core.usecases.AppTourUseCase;
import com.tortevo.mobile.core.usecases.BarcodeUseCase;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.FindFeatureUseCase;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;
import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.IFindFeatureUseCase;
import com.tortevo.mobile.core.util.AppVersionUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.CryptoManager;
import com.tortevo.mobile.core.util.DateTimeUseCase;
import com.tortevo.mobile.core.util.DeviceIdProvider;
import com.tortevo.mobile.core.util.IAdvertisingIdProvider;
import com.tortevo.mobile.core.util.IAppVersionUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ITortevoIntentsFactory;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.TortevoIntentFactory;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.util.activity_result.AdvertisingIdProvider;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.force_update.container.client.DeepLinkApi;
import com.tortevo.mobile.force_update.container.client.DeepLinkClient;
import com.tortevo.mobile.inject.qualifiers.IsInstrumentationTest;
import com.tortevo.mobile.inject.qualifiers.IsTestingRun;
import com.tortevo.mobile.inject.qualifiers.IsUnitTest;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.notifications.fcm.CloudMessagingUseCase;
import com.tortevo.mobile.notifications.fcm.ICloudMessagingUseCase;
import com.tortevo.mobile.notifications.usecase.INotificationsIntentsFactory;
import com.tortevo.mobile.notifications.usecase.NotificationsIntentsFactory;
import com.tortevo.mobile.privacy.settings.usecase.PrivacyModularizedUseCase;
import com.tortevo.mobile.register.usecases.HomeClubTimeZoneUseCase;
import com.tortevo.mobile.register.usecases.IHomeClubTimeZoneUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tortevo.mobile.service_feedback.navigation.IServiceFeedbackRouter;
import com.tortevo.mobile.service_feedback.navigation.ServiceFeedbackRouter;
import com.tortevo.mobile.service_feedback.usecase.IServiceFeedbackCampaignUseCase;
import com.tortevo.mobile.service_feedback.usecase.ServiceFeedbackCampaignUseCase;
import com.scottyab.rootbeer.RootBeer;

import dagger.Provides;

import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.flow.StateFlow;

@dagger.Module
public class ApplicationModule {

    /**
     * Mutable static flag, combined with the Robolectric fingerprint check in provideIsUnitTest;
     * since that provider is unscoped, a change made later is seen by the next injection that asks
     * for it.
     */
    public static boolean unitTest = false;

    /**
     * Mutable static flag returned as-is by provideIsInstrumentationTest; it has no other
     * detection, so instrumentation runs count only when this is set to true.
     */
    public static boolean instrumentationTest = false;

    /**
     * Set once by the constructor and returned unchanged by the application, Context and
     * authorization providers, so those three bindings are the same object.
     */
    private TortevoApplication tortevoApplication;

    public ApplicationModule(TortevoApplication tortevoApplication) {
        this.tortevoApplication = tortevoApplication;
    }

    /**
     * True if the static flag is set or Build.FINGERPRINT is exactly "robolectric"; for example,
     * with unitTest false and that fingerprint the result is still true.
     */
    @IsUnitTest
    @Provides
    public boolean provideIsUnitTest() {
        return unitTest || "robolectric".equals(Build.FINGERPRINT);
    }

    @IsInstrumentationTest
    @Provides
    public boolean provideIsInstrumentationTest() {
        return instrumentationTest;
    }

    @Provides
    public TortevoApplication provideTortevoApplication() {
        return tortevoApplication;
    }

    /**
     * Not scoped here, so each request calls getInstance() again; whether callers share one bus
     * depends on what getInstance() returns.
     */
    @Provides
    public EventBusManager provideEventBusManager() {
        return EventBusManager.getInstance();
    }

    @Provides
    public Context provideContext() {
        return tortevoApplication;
    }

    @Provides
    public PackageManager packageManager() {
        return tortevoApplication.getPackageManager();
    }

    /**
     * Takes the executor from whatever TasksManager is bound (RealTasksManager via
     * provideTasksManager), calling getTasksExecutor() on each request because this method is
     * unscoped.
     */
    @Provides
    public TasksExecutor provideTasksExecutor(TasksManager tasksManager) {
        return tasksManager.getTasksExecutor();
    }

    /**
     * Scoped, so one TasksObservable built on the application instance is shared by every consumer
     * in the component.
     */
    @ApplicationScope
    @Provides
    public TasksObservable provideTasksObservable() {
        return new TasksObservable(tortevoApplication);
    }

    /**
     * TortevoApplication itself implements IAuthorizationUseCase, so the same object serves as
     * both Context and authorization use case.
     */
    @Provides
    public IAuthorizationUseCase provideAuthorizationUseCase(){
        return tortevoApplication;
    }

    /**
     * Reads resources from the injected Context, which here is always the application, not an
     * Activity.
     */
    @Provides
    public Resources provideResource(Context context){
        return context.getResources();
    }

    /**
     * The system service lookup result is cast directly and, being scoped, fetched only once and
     * reused.
     */
    @ApplicationScope
    @Provides
    public TelephonyManager provideTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @ApplicationScope
    @Provides
    public ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @ApplicationScope
    @Provides
    public ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    /**
     * Unscoped; every request goes through getInstance(context) with the application Context.
     */
    @Provides
    public TortevoStatsTracker provideTortevoStatsTracker(Context context){
        return TortevoStatsTracker.getInstance(context);
    }

    /**
     * Both ILocalisationUseCase and LocalisationManager (see localisationManager below) are taken
     * from LocalisationManager.getInstance().
     */
    @Provides
    public ILocalisationUseCase provideLocalisationUseCase(){
        return LocalisationManager.getInstance();
    }

    /**
     * Unscoped, so every injection point gets its own new Timer, and java.util.Timer starts a
     * background thread when it is constructed.
     */
    @Provides @NonNull
    public Timer timer() {
        return new Timer();
    }


    /**
     * The producer wraps an action in a fresh TimerTask on every call; a java.util.TimerTask can
     * be scheduled only once, so callers need a new task for each schedule.
     */
    @Provides @NonNull
    public ITimerTaskProducer timerTaskProducer(){
        return action -> new TimerTask() {
            @Override
            public void run() {
                action.run();
            }
        };
    }

    @ApplicationScope
    @Provides @NonNull
    public StatsRendererFactory statsRendererFactory() {
        return new StatsRendererFactory();
    }

    @ApplicationScope
    @Provides @NonNull
    public ShadowActivityResult provideShadowActivityResult(@NonNull Context context) {
        return new ShadowActivityResult(context);
    }

    @ApplicationScope
    @Provides
    public PreferencesUserProfileRepository preferencesUserProfileRepository(Context context){
        // Repository is built over the profile SharedPreferences chosen by PreferenceUtils, and
        // this single scoped instance is what the profile interfaces below return.
        return new PreferencesUserProfileRepository(PreferenceUtils.getProfilePreferences(context));
    }

    @ApplicationScope
    @Provides
    public StateFlow<UserProfile> userProfileStateFlow(PreferencesUserProfileRepository profileRepository){
        // The adapter is created once here and only its state is exposed; because the method is
        // scoped, every collector observes the same StateFlow driven by the shared repository.
        return new UserProfileStateFlowAdapter(profileRepository).getState();
    }

    /**
     * Scoped on top of getInstance(), so within the component the first instance returned is
     * cached.
     */
    @ApplicationScope
    @Provides @NonNull
    public LocalisationManager localisationManager() {
        return LocalisationManager.getInstance();
    }

    @ApplicationScope
    @Provides
    public CryptoManager provideCryptoManager(DeviceIdProvider deviceIdProvider) {
        return new CryptoManager(deviceIdProvider);
    }

    @Provides
    public IServiceFeedbackRouter provideServiceFeedbackRouter() {
        return new ServiceFeedbackRouter();
    }

    @ApplicationScope
    @Provides
    public RootBeer provideRootBeer(Context context) {
        // One RootBeer bound to the application Context is built and cached per component.
        return new RootBeer(context);
    }

    /**
     * This and the following interface providers return the injected implementation unchanged; the
     * scope on each method decides caching, so IFeaturesRepository is kept once while
     * IFeaturesUseCase is resolved again on each request.
     */
    @Provides @NonNull
    public IDelayedTimerUseCase delayedTimerUseCase(@NonNull DelayedTimerUseCase delayedTimerUseCase) {
        return delayedTimerUseCase;
    }

    @ApplicationScope
    @Provides
    public IFeaturesRepository featuresRepository(FeaturesRepository repository) {
        return repository;
    }

    @ApplicationScope
    @Provides
    public IUserProfileModularizedRepository profileModularizedRepository(PreferencesUserProfileRepository profileRepository){
        // Returns the shared scoped repository under a second interface, so writes through either
        // binding hit the same preferences object.
        return profileRepository;
    }

    @ApplicationScope
    @Provides
    public Observable<UserProfileObserver> profileObservable(PreferencesUserProfileRepository profileRepository){
        // The same repository also serves as the Observable that UserProfileObserver instances
        // register with, so observers see changes made through the other profile bindings.
        return profileRepository;
    }

    @ApplicationScope
    @Provides
    public IAdvertisingIdProvider provideAdvertisingIdProvider(AdvertisingIdProvider advertisingIdProvider) {
        return advertisingIdProvider;
    }

    @ApplicationScope
    @Provides
    public IAppInfoUseCase provideAppInfoUseCase(AppInfoUseCase appInfoUseCase) {
        return appInfoUseCase;
    }

    /**
     * Unscoped, unlike the neighbouring app info and version bindings, so each request gets
     * whatever AppTourUseCase injection produces.
     */
    @Provides
    public IAppTourUseCase provideAppTourUseCase(AppTourUseCase appTourUseCase) {
        return appTourUseCase;
    }

    @ApplicationScope
    @Provides
    public IAppVersionUseCase provideAppVersionUseCase(AppVersionUseCase appVersionUseCase) {
        return appVersionUseCase;
    }

    @Provides
    public IBarcodeUseCase provideBarcodeUseCase(BarcodeUseCase barcodeUseCase) {
        return barcodeUseCase;
    }

    @Provides
    public IBrandConfig provideBrandConfig(@NonNull BrandConfig brandConfig) {
        return brandConfig;
    }

    @ApplicationScope
    @Provides
    public ICloudMessagingUseCase provideCloudMessagingUseCase(CloudMessagingUseCase cloudMessagingUseCase) {
        return cloudMessagingUseCase;
    }

    @Provides
    public IDateTimeUseCase provideDateTimeUseCase(DateTimeUseCase dateTimeUseCase) {
        return dateTimeUseCase;
    }

    @Provides
    public IFeaturesUseCase provideFeaturesUseCase(FeaturesUseCase featuresUseCase) {
        return featuresUseCase;
    }

    @Provides
    public IFindFeatureUseCase provideFindFeatureUseCase(FindFeatureUseCase findFeatureUseCase) {
        return findFeatureUseCase;
    }

    @Provides
    public IGooglePayBarcodeUseCase provideGooglePayBarcodeUseCase(GooglePayBarcodeUseCase googlePayBarcodeUseCase) {
        return googlePayBarcodeUseCase;
    }

    @Provides
    public IHomeClubTimeZoneUseCase provideHomeClubTimeZoneUseCase(HomeClubTimeZoneUseCase homeClubTimeZoneUseCase) {
        return homeClubTimeZoneUseCase;
    }

    @IsTestingRun
    @Provides
    public boolean provideIsTestingRun(@IsUnitTest boolean isUnitTest, @IsInstrumentationTest boolean isInstrumentationTest) {
        return isUnitTest || isInstrumentationTest;
    }

    @ApplicationScope
    @Provides
    public DeepLinkApi provideMigrationToContainerApi(DeepLinkClient deepLinkClient) {
        return deepLinkClient;
    }

    @Provides
    public ITortevoIntentsFactory provideTortevoIntentsFactory(TortevoIntentFactory tortevoIntentFactory) {
        return tortevoIntentFactory;
    }

    @Provides
    public INotificationsIntentsFactory provideNotificationsIntentsFactory(NotificationsIntentsFactory notificationsIntentsFactory) {
        return notificationsIntentsFactory;
    }

    @ApplicationScope
    @Provides
    public IPackageManagerExtension providePackageManagerExtension(PackageManagerExtension packageManagerExtension) {
        return packageManagerExtension;
    }

    @Provides
    public IPrivacyModularizedUseCase providePrivacyModularizedUseCase(PrivacyModularizedUseCase privacyModularizedUseCase) {
        return privacyModularizedUseCase;
    }

    @Provides
    public IServiceFeedbackCampaignUseCase provideServiceFeedbackCampaignUseCase(ServiceFeedbackCampaignUseCase serviceFeedbackCampaignUseCase) {
        return serviceFeedbackCampaignUseCase;
    }

    @Provides
    public IAppShortcutFeatureUseCase provideShortcutFeatureUseCase(AppShortcutFeatureUseCase shortcutFeatureUseCase) {
        return shortcutFeatureUseCase;
    }

    @Provides
    public IAppShortcutUseCase provideShortcutUseCase(AppShortcutUseCase shortcutUseCase) {
        return shortcutUseCase;
    }

    @Provides
    public IStaticConfig provideStaticConfig(StaticConfig staticConfig) {
        return staticConfig;
    }

    @Provides
    public ISupportDataUseCase provideSupportDataUseCase(SupportDataUseCase supportDataUseCase) {
        return supportDataUseCase;
    }

    @ApplicationScope
    @Provides
    public ISystemConfig provideSystemConfig(SystemConfig systemConfig) {
        return systemConfig;
    }

    @Provides
    public TasksManager provideTasksManager(RealTasksManager realTasksManager) {
        return realTasksManager;
    }

    @ApplicationScope
    @Provides
    public IToaster provideToaster(Toaster toaster) {
        return toaster;
    }

    @ApplicationScope
    @Provides @NonNull
    public ISystemUtils systemUtils(@NonNull SystemUtils systemUtils) {
        return systemUtils;
    }

    @ApplicationScope
    @Provides
    public IUserProfileRepository userProfileRepository(PreferencesUserProfileRepository profileRepository) {
        return profileRepository;
    }
}
