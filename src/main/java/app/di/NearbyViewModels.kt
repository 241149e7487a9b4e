package app.di

import com.cydavex.mobiett.ui.fragments.brameRio.BrameRioVM
import com.cydavex.mobiett.ui.fragments.brameRio.ListVMBrameRio
import com.cydavex.mobiett.ui.fragments.brameRio.MapVMBrameRio
import javax.inject.Provider

/** Providers of the nearest-stops view models, built as ViewModelFactoriesImpl builds them. */
class NearbyViewModels(singletonComponent: AppComponent) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        BrameRioVM::class.java.name to Provider { BrameRioVM().injected() },
        ListVMBrameRio::class.java.name to Provider {
            ListVMBrameRio(singletonComponent.provideApiService.get()).injected()
        },
        MapVMBrameRio::class.java.name to Provider {
            MapVMBrameRio(singletonComponent.provideApiService.get()).injected()
        },
    )
}
