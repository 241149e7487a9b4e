/*
 * Wires the network and storage objects by hand. Init gives each binding a SwitchingProvider keyed
 * by an id and wraps it in DoubleCheck, so each object is built on the first get and reused
 * afterwards. Builds pull dependencies from the other providers: the OkHttp client needs both
 * interceptors, Retrofit needs the client and Gson, and the API service needs Retrofit. The
 * companion builds the preference store and the remote data source. View model providers come from
 * a fresh subcomponent per request.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import app.api.IettApiService as ApiService
import app.api.AuthInterceptor
import app.checks.Checks
import app.context.AppContextHolder
import app.notify.PreferenceStore
import app.notify.ResourceStringProvider
import app.repository.UserInfoRepository as RemoteDataSource
import app.trust.NetworkModule
import com.google.gson.Gson
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

public class AppComponent(
  public val activity: dagger.hilt.android.internal.modules.ApplicationContextModule,
  public val networkModule: NetworkModule,
  public val appContextHolder: AppContextHolder,
  public val moduleRepository: Checks,
) : BaseComponent() {
  public val self: AppComponent = this@AppComponent

  public lateinit var gsonProvider: Provider<Gson>

  public lateinit var loggingInterceptorProvider: Provider<HttpLoggingInterceptor>

  public lateinit var authInterceptorProvider: Provider<AuthInterceptor>

  public lateinit var okHttpClientProvider: Provider<OkHttpClient>

  public lateinit var retrofitProvider: Provider<Retrofit>

  public lateinit var provideApiService: Provider<ApiService>

  public lateinit var provideLocalRepository: Provider<ResourceStringProvider>

  init {
    // Nothing is built here, so the assignment order is free. Any get that runs before all seven
    // fields are assigned would fail on an uninitialized lateinit.
    gsonProvider = DoubleCheck.provider(SwitchingProvider<Gson>(this, 0))
    loggingInterceptorProvider = DoubleCheck.provider(SwitchingProvider<HttpLoggingInterceptor>(this, 4))
    authInterceptorProvider = DoubleCheck.provider(SwitchingProvider<AuthInterceptor>(this, 5))
    okHttpClientProvider = DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 3))
    retrofitProvider = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 2))
    provideApiService = DoubleCheck.provider(SwitchingProvider<ApiService>(this, 1))
    provideLocalRepository = DoubleCheck.provider(SwitchingProvider<ResourceStringProvider>(this, 6))
  }

  override fun initialize() {}

  /**
   * Every call makes a new Subcomponent. viewModelProviders calls this each time, so each request
   * gets its own.
   */
  override fun createSubcomponent(): Subcomponent = Subcomponent(self)

  override fun collectBindings(): Set<Boolean> {
    // Always returns an empty immutable set.
    return java.util.Collections.emptySet()
  }

  /**
   * Not cached: each call builds a new PreferenceStore, while its Gson comes from the single
   * shared provider.
   */
  public fun provideLocalDataSource(): PreferenceStore = provideLocalDataSource(this)

  /**
   * Not held in a provider here, so each call asks moduleRepository again, passing the one cached
   * API service.
   */
  public fun provideRemoteDataSource(): RemoteDataSource = remoteDataSource(this)

  /** The view models' providers by class name, for the requesting owner's SavedStateHandle. */
  public fun viewModelProviders(savedStateHandle: SavedStateHandle): Map<String, Provider<*>> =
      ViewModelFactoriesImpl(this, createSubcomponent(), savedStateHandle).getViewModelMap()

  // Builds the binding chosen by id; each instance is wrapped in DoubleCheck so it is created once.
  public class SwitchingProvider<T>(
    @JvmField public val component: AppComponent,
    @JvmField public val id: Int,
  ) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun `get`(): T = when (id) {
      0 -> component.networkModule.gson as T
      // The first get for id 1 cascades. Retrofit (2) needs the client (3), which needs the
      // interceptors (4 and 5). Retrofit also needs Gson (0). Each of these is then cached by its
      // DoubleCheck.
      1 -> component.networkModule.provideApiService(component.retrofitProvider.get()) as T
      2 -> component.networkModule.provideRetrofit(component.okHttpClientProvider.get(),
          component.gsonProvider.get()) as T
      3 -> component.networkModule.provideOkHttpClient(component.loggingInterceptorProvider.get(),
          component.authInterceptorProvider.get()) as T
      4 -> component.networkModule.loggingInterceptor as T
      5 -> component.networkModule.authInterceptor as T
      6 -> {
        val appContext: Context = component.appContextHolder.provideContext()
        checkNotNull(appContext)
        // Gets its own new PreferenceStore from the companion rather than a shared instance.
        ResourceStringProvider(appContext, AppComponent.provideLocalDataSource(component)) as T
      }
      else -> throw AssertionError(id)
    }
  }

  public companion object {
    @JvmStatic
    public fun provideLocalDataSource(component: AppComponent): PreferenceStore {
      val appContext: Context = component.appContextHolder.provideContext()
      checkNotNull(appContext)
      // Mode 0 is Context.MODE_PRIVATE. The file name is fixed, so every store made here reads the
      // same preferences.
      val sharedPreferences: SharedPreferences = appContext.getSharedPreferences("BASE_SHARED_PREF_KEY", 0)
      return PreferenceStore(sharedPreferences, component.gsonProvider.get())
    }

    @JvmStatic
    public fun remoteDataSource(component: AppComponent): RemoteDataSource =
        component.moduleRepository.provideRemoteDataSource(component.provideApiService.get())
  }
}
