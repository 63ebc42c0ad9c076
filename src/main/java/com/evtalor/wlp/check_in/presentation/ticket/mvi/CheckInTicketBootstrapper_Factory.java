/*
 * Builds CheckInTicketBootstrapper objects for Dagger from three providers: a latest-check-in
 * lookup, a feedback-event registration use case and a screen-tracking use case. The factory holds
 * the providers and creates nothing until get() is called. get() then resolves one value from each
 * provider and passes them through newInstance to the constructor. create() wires a factory from
 * providers, and newInstance builds a bootstrapper from already-resolved values.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi;

import com.evtalor.wlp.check_in.domain.usecase.GetLatestCheckInUseCase;
import com.evtalor.wlp.check_in.domain.usecase.RegisterCheckInFeedbackEventUseCase;
import com.evtalor.wlp.check_in.domain.usecase.TrackAnalyticsScreenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInTicketBootstrapper_Factory implements Factory<CheckInTicketBootstrapper> {
  // The three provider fields keep the order of the constructor parameters. get() reads them in
  // that same order, so any added dependency must be added in matching order in all four places.
  public final Provider<GetLatestCheckInUseCase> getLatestCheckInProvider;

  public final Provider<RegisterCheckInFeedbackEventUseCase> registerFeedbackEventProvider;

  public final Provider<TrackAnalyticsScreenUseCase> trackAnalyticsScreenProvider;

  public CheckInTicketBootstrapper_Factory(
      Provider<GetLatestCheckInUseCase> getLatestCheckInProvider,
      Provider<RegisterCheckInFeedbackEventUseCase> registerFeedbackEventProvider,
      Provider<TrackAnalyticsScreenUseCase> trackAnalyticsScreenProvider) {
    this.getLatestCheckInProvider = getLatestCheckInProvider;
    this.registerFeedbackEventProvider = registerFeedbackEventProvider;
    this.trackAnalyticsScreenProvider = trackAnalyticsScreenProvider;
  }

  @Override
  public CheckInTicketBootstrapper get() {
    // Each call yields a separate bootstrapper. Dependencies are resolved on every call, and if a
    // provider throws, the later providers are not queried.
    return newInstance(getLatestCheckInProvider.get(), registerFeedbackEventProvider.get(), trackAnalyticsScreenProvider.get());
  }

  public static CheckInTicketBootstrapper_Factory create(
      Provider<GetLatestCheckInUseCase> getLatestCheckInProvider,
      Provider<RegisterCheckInFeedbackEventUseCase> registerFeedbackEventProvider,
      Provider<TrackAnalyticsScreenUseCase> trackAnalyticsScreenProvider) {
    return new CheckInTicketBootstrapper_Factory(getLatestCheckInProvider, registerFeedbackEventProvider, trackAnalyticsScreenProvider);
  }

  // Parameter order here must match the bootstrapper constructor, because values are forwarded
  // positionally with no conversion.
  public static CheckInTicketBootstrapper newInstance(GetLatestCheckInUseCase getLatestCheckIn,
      RegisterCheckInFeedbackEventUseCase registerFeedbackEvent,
      TrackAnalyticsScreenUseCase trackAnalyticsScreenUseCase) {
    return new CheckInTicketBootstrapper(getLatestCheckIn, registerFeedbackEvent, trackAnalyticsScreenUseCase);
  }
}
