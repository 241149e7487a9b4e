package app.di

import androidx.lifecycle.SavedStateHandle
import app.repository.BusLineRepository
import app.repository.FavoritesRepository
import com.cydavex.mobiett.ui.fragments.alarms.AddAlarmVM
import com.cydavex.mobiett.ui.fragments.alarms.AlarmDaySelectFragmentVM
import com.cydavex.mobiett.ui.fragments.alarms.AlarmsVM
import com.cydavex.mobiett.ui.fragments.favorites.AddFavoritePoiVM
import com.cydavex.mobiett.ui.fragments.favorites.FavoritesVM
import com.cydavex.mobiett.ui.fragments.notifications.NotificationVM
import javax.inject.Provider

/**
 * Providers of the favorites, alarms and notifications view models by class name, built as
 * ViewModelFactoriesImpl's SwitchingProvider builds them.
 */
class PersonalViewModels(singletonComponent: AppComponent, val savedStateHandle: SavedStateHandle) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        FavoritesVM::class.java.name to Provider {
            FavoritesVM(
                api,
                FavoritesRepository(api),
                singletonComponent.provideRemoteDataSource(),
                BusLineRepository(api),
                singletonComponent.provideRemoteDataSource(),
                FavoritesRepository(api)
            ).injected()
        },
        AddFavoritePoiVM::class.java.name to Provider { AddFavoritePoiVM(api).injected() },
        AlarmsVM::class.java.name to Provider { AlarmsVM(api).injected() },
        AddAlarmVM::class.java.name to Provider { AddAlarmVM(api).injected() },
        AlarmDaySelectFragmentVM::class.java.name to Provider { AlarmDaySelectFragmentVM().injected() },
        NotificationVM::class.java.name to Provider {
            val remote = singletonComponent.provideRemoteDataSource()
            NotificationVM(savedStateHandle, remote, remote, remote, api).injected()
        },
    )
}
