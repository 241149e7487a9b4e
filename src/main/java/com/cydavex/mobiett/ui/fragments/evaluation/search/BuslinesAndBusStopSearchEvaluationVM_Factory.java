package com.cydavex.mobiett.ui.fragments.evaluation.search;

import api.ApiService;

import app.notify.ResourceStringProvider;

import inject.Provider;

/**
 * Builds the view model for dependency injection; each get() returns a new instance.
 */
public final class BuslinesAndBusStopSearchEvaluationVM_Factory implements Provider<BuslinesAndBusStopSearchEvaluationVM> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ApiService> refreshAPIProvider;

  private final Provider<ResourceStringProvider> myAppHelperProvider;

  public BuslinesAndBusStopSearchEvaluationVM_Factory(Provider<ApiService> apiProvider,
      Provider<ApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    this.apiProvider = apiProvider;
    this.refreshAPIProvider = refreshAPIProvider;
    this.myAppHelperProvider = myAppHelperProvider;
  }

  @Override
  public BuslinesAndBusStopSearchEvaluationVM get() {
    // The constructor takes only the api service; the refresh service and string provider are
    // assigned to fields afterwards, so they are null until get() sets them.
    BuslinesAndBusStopSearchEvaluationVM instance = newInstance(apiProvider.get());
    instance.refreshAPI = refreshAPIProvider.get();
    instance.myAppHelper = myAppHelperProvider.get();
    return instance;
  }

  public static BuslinesAndBusStopSearchEvaluationVM_Factory create(
      Provider<ApiService> apiProvider, Provider<ApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    return new BuslinesAndBusStopSearchEvaluationVM_Factory(apiProvider, refreshAPIProvider, myAppHelperProvider);
  }

  public static BuslinesAndBusStopSearchEvaluationVM newInstance(ApiService api) {
    return new BuslinesAndBusStopSearchEvaluationVM(api);
  }
}
