package app.di

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusLineMapVM
import com.cydavex.mobiett.ui.fragments.busstopdetails.BusRouteMapVM
import javax.inject.Provider

/** Providers of the route map's and line map's view models, built as ViewModelFactoriesImpl builds them. */
class MapViewModels(singletonComponent: AppComponent) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        BusRouteMapVM::class.java.name to Provider {
            BusRouteMapVM(singletonComponent.provideApiService.get(), singletonComponent.provideLocalDataSource()).injected()
        },
        BusLineMapVM::class.java.name to Provider {
            BusLineMapVM(singletonComponent.provideApiService.get()).injected()
        },
    )
}
