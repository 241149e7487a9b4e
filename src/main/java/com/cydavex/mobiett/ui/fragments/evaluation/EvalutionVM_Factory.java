/*
 * Creates EvalutionVM instances for dependency injection. Five use cases go to the constructor
 * through newInstance, and the API service and string provider are then assigned to public fields,
 * the same way EvalutionVM_MembersInjector does it. Every get call reads every provider again and
 * builds a new view model, while create and the constructor only store the providers.
 */
package com.cydavex.mobiett.ui.fragments.evaluation;

import app.api.IettApiService;
import app.notify.ResourceStringProvider;

import usecase.CreateDynamicBusStopEvaluateUIUseCase;
import usecase.CreateTravelReviewUIUseCase;
import usecase.FeedBackUIUseCase;
import app.feedback.SendFeedBackUseCase;
import usecase.UploadFileUseCase;

import javax.inject.Provider;

public final class EvalutionVM_Factory implements Provider<EvalutionVM> {
  /**
   * Providers are held instead of their values, so no dependency is resolved until get runs.
   */
  private final Provider<SendFeedBackUseCase> sendFeedBackUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<CreateTravelReviewUIUseCase> createTravelReviewUIUseCaseProvider;

  private final Provider<CreateDynamicBusStopEvaluateUIUseCase> createDynamicBusStopEvaluateUIUseCaseProvider;

  private final Provider<FeedBackUIUseCase> feedBackUIUseCaseProvider;

  private final Provider<IettApiService> refreshAPIProvider;

  private final Provider<ResourceStringProvider> myAppHelperProvider;

  public EvalutionVM_Factory(Provider<SendFeedBackUseCase> sendFeedBackUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<CreateTravelReviewUIUseCase> createTravelReviewUIUseCaseProvider,
      Provider<CreateDynamicBusStopEvaluateUIUseCase> createDynamicBusStopEvaluateUIUseCaseProvider,
      Provider<FeedBackUIUseCase> feedBackUIUseCaseProvider, Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    this.sendFeedBackUseCaseProvider = sendFeedBackUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.createTravelReviewUIUseCaseProvider = createTravelReviewUIUseCaseProvider;
    this.createDynamicBusStopEvaluateUIUseCaseProvider = createDynamicBusStopEvaluateUIUseCaseProvider;
    this.feedBackUIUseCaseProvider = feedBackUIUseCaseProvider;
    this.refreshAPIProvider = refreshAPIProvider;
    this.myAppHelperProvider = myAppHelperProvider;
  }

  @Override
  public EvalutionVM get() {
    // Constructor injection comes first. refreshAPI and myAppHelper are still unset while the
    // EvalutionVM constructor runs, so that constructor cannot rely on them.
    EvalutionVM instance = newInstance(sendFeedBackUseCaseProvider.get(), uploadFileUseCaseProvider.get(), createTravelReviewUIUseCaseProvider.get(), createDynamicBusStopEvaluateUIUseCaseProvider.get(), feedBackUIUseCaseProvider.get());
    // These are the same two assignments as EvalutionVM_MembersInjector.injectMembers, so a view
    // model built here ends up with the same fields set.
    instance.refreshAPI = refreshAPIProvider.get();
    instance.myAppHelper = myAppHelperProvider.get();
    return instance;
  }

  /**
   * Static equivalent of the constructor. The arguments follow the order get uses them: five
   * constructor dependencies, then the two field dependencies.
   */
  public static EvalutionVM_Factory create(Provider<SendFeedBackUseCase> sendFeedBackUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<CreateTravelReviewUIUseCase> createTravelReviewUIUseCaseProvider,
      Provider<CreateDynamicBusStopEvaluateUIUseCase> createDynamicBusStopEvaluateUIUseCaseProvider,
      Provider<FeedBackUIUseCase> feedBackUIUseCaseProvider, Provider<IettApiService> refreshAPIProvider,
      Provider<ResourceStringProvider> myAppHelperProvider) {
    return new EvalutionVM_Factory(sendFeedBackUseCaseProvider, uploadFileUseCaseProvider, createTravelReviewUIUseCaseProvider, createDynamicBusStopEvaluateUIUseCaseProvider, feedBackUIUseCaseProvider, refreshAPIProvider, myAppHelperProvider);
  }

  /**
   * Performs constructor injection only; a caller that uses it directly gets an instance whose
   * refreshAPI and myAppHelper are not set.
   */
  public static EvalutionVM newInstance(SendFeedBackUseCase sendFeedBackUseCase, UploadFileUseCase uploadFileUseCase,
      CreateTravelReviewUIUseCase createTravelReviewUIUseCase,
      CreateDynamicBusStopEvaluateUIUseCase createDynamicBusStopEvaluateUIUseCase, FeedBackUIUseCase feedBackUIUseCase) {
    return new EvalutionVM(sendFeedBackUseCase, uploadFileUseCase, createTravelReviewUIUseCase, createDynamicBusStopEvaluateUIUseCase, feedBackUIUseCase);
  }
}
