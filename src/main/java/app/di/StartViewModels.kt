package app.di

import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import com.cydavex.mobiett.ui.activity.MainViewModel
import com.cydavex.mobiett.ui.activity.OnBoardingViewModel
import com.cydavex.mobiett.ui.activity.SplashVM
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import com.cydavex.mobiett.ui.fragments.tabFragments.MainScreenVM
import com.cydavex.mobiett.ui.fragments.tabFragments.NoticesVM
import javax.inject.Provider

/**
 * Providers of the start path's view models by class name, built as ViewModelFactoriesImpl's
 * SwitchingProvider builds them. AppComponent hands this map out until ViewModelFactoriesImpl,
 * which names every screen's view model, compiles.
 */
class StartViewModels(singletonComponent: AppComponent, val savedStateHandle: SavedStateHandle) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        SplashVM::class.java.name to Provider {
            SplashVM(savedStateHandle, singletonComponent.provideApiService.get()).injected()
        },
        OnBoardingViewModel::class.java.name to Provider {
            OnBoardingViewModel(singletonComponent.provideLocalRepository.get()).injected()
        },
        MainViewModel::class.java.name to Provider {
            MainViewModel(singletonComponent.provideLocalRepository.get(), singletonComponent.provideApiService.get()).injected()
        },
        MainScreenVM::class.java.name to Provider { MainScreenVM(singletonComponent.provideApiService.get()).injected() },
        NoticesVM::class.java.name to Provider { NoticesVM(singletonComponent.provideApiService.get()).injected() },
        BuslinesAndBusStopSearchVM::class.java.name to Provider {
            BuslinesAndBusStopSearchVM(singletonComponent.provideApiService.get()).injected()
        },
    )
}

/** What every screen group's providers share: the singleton component and how it fills a view model. */
abstract class ScreenViewModels(val singletonComponent: AppComponent) {

    protected val api get() = singletonComponent.provideApiService.get()

    protected fun <T : BaseViewModel> T.injected(): T = apply {
        refreshAPI = singletonComponent.provideApiService.get()
        myAppHelper = singletonComponent.provideLocalRepository.get()
    }
}
