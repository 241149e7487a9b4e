package app.di

import com.cydavex.mobiett.ui.fragments.busLineShedule.BuslineScheduleVM
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslineDetailVM
import com.cydavex.mobiett.ui.fragments.buslinesearch.BuslineSearchVM
import javax.inject.Provider

/**
 * Providers of the line and stop screens' view models by class name, built as
 * ViewModelFactoriesImpl's SwitchingProvider builds them (see StartViewModels).
 */
class LinesViewModels(singletonComponent: AppComponent) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        BuslineDetailVM::class.java.name to Provider {
            BuslineDetailVM(singletonComponent.provideApiService.get(), singletonComponent.provideLocalDataSource()).injected()
        },
        BuslineScheduleVM::class.java.name to Provider {
            BuslineScheduleVM(singletonComponent.provideApiService.get()).injected()
        },
        BuslineSearchVM::class.java.name to Provider {
            BuslineSearchVM(singletonComponent.provideApiService.get()).injected()
        },
    )
}
