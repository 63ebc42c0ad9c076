/*
 * Creates CheckInTicketExecutor objects for Dagger from a single provider of the ticket-expiration
 * use case. get() resolves that provider anew on each call and forwards the result through
 * newInstance to the constructor. create() and the constructor only store the provider.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi;

import com.evtalor.wlp.check_in.domain.usecase.CheckInTicketExpirationUseCase;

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
public final class CheckInTicketExecutor_Factory implements Factory<CheckInTicketExecutor> {
  public final Provider<CheckInTicketExpirationUseCase> shouldCloseTicketProvider;

  public CheckInTicketExecutor_Factory(
      Provider<CheckInTicketExpirationUseCase> shouldCloseTicketProvider) {
    this.shouldCloseTicketProvider = shouldCloseTicketProvider;
  }

  @Override
  public CheckInTicketExecutor get() {
    // A new executor is returned each time. Whether executors share one expiration use case
    // depends on how that provider is bound.
    return newInstance(shouldCloseTicketProvider.get());
  }

  public static CheckInTicketExecutor_Factory create(
      Provider<CheckInTicketExpirationUseCase> shouldCloseTicketProvider) {
    return new CheckInTicketExecutor_Factory(shouldCloseTicketProvider);
  }

  public static CheckInTicketExecutor newInstance(
      CheckInTicketExpirationUseCase shouldCloseTicket) {
    return new CheckInTicketExecutor(shouldCloseTicket);
  }
}
