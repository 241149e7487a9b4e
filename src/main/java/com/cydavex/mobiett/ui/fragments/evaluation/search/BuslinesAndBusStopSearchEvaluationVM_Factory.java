/*
 * Builds the evaluation-search view model for dependency injection. get() creates it through the
 * constructor with an api service, then assigns the refreshAPI and myAppHelper fields directly,
 * the same two fields the members injector sets. Each get() returns a new instance and calls each
 * provider exactly once.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search;

import app.api.IettApiService;

import app.notify.ResourceStringProvider;

import javax.inject.Provider;

public final class BuslinesAndBusStopSearchEvaluationVM_Factory implements Provider<BuslinesAndBusStopSearchEvaluationVM> {
  private final Provider<IettApiService> apiProvider;

  /**
   * A separate provider of the same service type as apiProvider, so the two fields can receive
   * different instances.
   */
  private final Provider<IettApiService> refreshAPIProvider;

  private final Provider<ResourceStringProvider> myAppHelperProvider;

  public BuslinesAndBusStopSearchEvaluationVM_Factory(Provider<IettApiService> apiProvider,
      Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    this.apiProvider = apiProvider;
    this.refreshAPIProvider = refreshAPIProvider;
    this.myAppHelperProvider = myAppHelperProvider;
  }

  @Override
  public BuslinesAndBusStopSearchEvaluationVM get() {
    BuslinesAndBusStopSearchEvaluationVM instance = newInstance(apiProvider.get());
    instance.refreshAPI = refreshAPIProvider.get();
    instance.myAppHelper = myAppHelperProvider.get();
    return instance;
  }

  public static BuslinesAndBusStopSearchEvaluationVM_Factory create(
      Provider<IettApiService> apiProvider, Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    return new BuslinesAndBusStopSearchEvaluationVM_Factory(apiProvider, refreshAPIProvider, myAppHelperProvider);
  }

  public static BuslinesAndBusStopSearchEvaluationVM newInstance(IettApiService api) {
    return new BuslinesAndBusStopSearchEvaluationVM(api);
  }
}
