package app.di

import base.BaseViewModel
import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleVM
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM
import javax.inject.Provider

/**
 * Providers of the line and stop screens' view models by class name, built as
 * ViewModelFactoriesImpl's SwitchingProvider builds them (see StartViewModels).
 */
class LinesViewModels(val singletonComponent: AppComponent) {

    private fun <T : BaseViewModel> T.injected(): T = apply {
        refreshAPI = singletonComponent.provideApiService.get()
        myAppHelper = singletonComponent.provideLocalRepository.get()
    }

    val map: Map<String, Provider<*>> = mapOf(
        BuslineDetailVM::class.java.name to Provider {
            BuslineDetailVM(singletonComponent.provideApiService.get(), singletonComponent.provideLocalDataSource()).injected()
        },
        BuslineScheduleVM::class.java.name to Provider {
            BuslineScheduleVM(singletonComponent.provideApiService.get()).injected()
        },
    )
}
