/*
 * Performs field injection on an existing EvalutionVM by assigning refreshAPI and myAppHelper from
 * providers. EvalutionVM_Factory.get makes the same two assignments, so either path leaves both
 * fields set.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

import app.api.IettApiService;
import app.notify.ResourceStringProvider;

import inject.Provider;

import members.MembersInjector;

public final class EvalutionVM_MembersInjector implements MembersInjector<EvalutionVM> {
  private final Provider<IettApiService> refreshAPIProvider;

  private final Provider<ResourceStringProvider> myAppHelperProvider;

  public EvalutionVM_MembersInjector(Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    this.refreshAPIProvider = refreshAPIProvider;
    this.myAppHelperProvider = myAppHelperProvider;
  }

  public static MembersInjector<EvalutionVM> create(
      Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    return new EvalutionVM_MembersInjector(refreshAPIProvider, myAppHelperProvider);
  }

  /**
   * Reads each provider on every call, so injecting the same instance twice replaces both fields
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(EvalutionVM instance) {
    instance.refreshAPI = refreshAPIProvider.get();
    instance.myAppHelper = myAppHelperProvider.get();
  }
}
