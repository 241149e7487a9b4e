package app.di

import base.BaseViewModel
import com.cydavex.mobiett.ui.fragments.brameRio.BrameRioVM
import com.cydavex.mobiett.ui.fragments.brameRio.ListVMBrameRio
import com.cydavex.mobiett.ui.fragments.brameRio.MapVMBrameRio
import javax.inject.Provider

/** Providers of the nearest-stops view models, built as ViewModelFactoriesImpl builds them. */
class NearbyViewModels(val singletonComponent: AppComponent) {

    private fun <T : BaseViewModel> T.injected(): T = apply {
        refreshAPI = singletonComponent.provideApiService.get()
        myAppHelper = singletonComponent.provideLocalRepository.get()
    }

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
