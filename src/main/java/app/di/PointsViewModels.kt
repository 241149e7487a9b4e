package app.di

import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsListVM
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsMapVM
import com.cydavex.mobiett.ui.fragments.isparkPoints.IsparkPointsVM
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.IstanbulCardPointsVM
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.ListVMIstanbulCardPoints
import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.MapVMIstanbulCardPoints
import javax.inject.Provider

/** Providers of the park-and-ride and travel-card points view models, built as ViewModelFactoriesImpl builds them. */
class PointsViewModels(singletonComponent: AppComponent) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        IsparkPointsVM::class.java.name to Provider { IsparkPointsVM().injected() },
        IsparkPointsListVM::class.java.name to Provider { IsparkPointsListVM(singletonComponent.provideApiService.get()).injected() },
        IsparkPointsMapVM::class.java.name to Provider { IsparkPointsMapVM(singletonComponent.provideApiService.get()).injected() },
        IstanbulCardPointsVM::class.java.name to Provider { IstanbulCardPointsVM().injected() },
        ListVMIstanbulCardPoints::class.java.name to Provider {
            ListVMIstanbulCardPoints(singletonComponent.provideApiService.get()).injected()
        },
        MapVMIstanbulCardPoints::class.java.name to Provider {
            MapVMIstanbulCardPoints(singletonComponent.provideApiService.get()).injected()
        },
    )
}
