package app.di

import com.cydavex.mobiett.ui.fragments.buslinedetails.BusStopDetailVM
import com.cydavex.mobiett.ui.fragments.metrobusStops.AnnouncementsDialogVM
import com.cydavex.mobiett.ui.fragments.metrobusStops.MetrobusStopsVM
import javax.inject.Provider

/** Providers of the stop detail's and metrobus stops' view models, built as ViewModelFactoriesImpl builds them. */
class StopViewModels(singletonComponent: AppComponent) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        BusStopDetailVM::class.java.name to Provider {
            BusStopDetailVM(singletonComponent.provideApiService.get()).injected()
        },
        AnnouncementsDialogVM::class.java.name to Provider {
            AnnouncementsDialogVM(singletonComponent.provideApiService.get()).injected()
        },
        MetrobusStopsVM::class.java.name to Provider {
            MetrobusStopsVM(singletonComponent.provideApiService.get()).injected()
        },
    )
}
