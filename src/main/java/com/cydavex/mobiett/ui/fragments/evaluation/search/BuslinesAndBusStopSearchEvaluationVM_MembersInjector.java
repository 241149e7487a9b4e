/*
 * Injects refreshAPI and myAppHelper into an already constructed view model, taking one value from
 * each provider per call. The api service given to the constructor is not handled here; the
 * factory supplies it and then performs these same two assignments itself. injectMembers
 * overwrites whatever the fields already hold.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search;

import app.api.IettApiService;

import app.notify.ResourceStringProvider;

import inject.Provider;

import members.MembersInjector;

public final class BuslinesAndBusStopSearchEvaluationVM_MembersInjector implements MembersInjector<BuslinesAndBusStopSearchEvaluationVM> {
  private final Provider<IettApiService> refreshAPIProvider;

  private final Provider<ResourceStringProvider> myAppHelperProvider;

  public BuslinesAndBusStopSearchEvaluationVM_MembersInjector(
      Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    this.refreshAPIProvider = refreshAPIProvider;
    this.myAppHelperProvider = myAppHelperProvider;
  }

  public static MembersInjector<BuslinesAndBusStopSearchEvaluationVM> create(
      Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    return new BuslinesAndBusStopSearchEvaluationVM_MembersInjector(refreshAPIProvider, myAppHelperProvider);
  }

  @Override
  public void injectMembers(BuslinesAndBusStopSearchEvaluationVM instance) {
    instance.refreshAPI = refreshAPIProvider.get();
    instance.myAppHelper = myAppHelperProvider.get();
  }
}
