package callbacks

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import viewmodel.ViewModelFactories

/**
 * Base of the app's activities, in place of Hilt's generated one: it injects the stores of the
 * activity and of its fragments from the app's component, and view models asked from the default
 * factory are built from that component.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        if (this is app.base.BaseActivity<*, *>) baseSharedHelper = component.provideLocalDataSource()
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is app.base.BaseFragment<*, *>) f.baseSharedHelper = component.provideLocalDataSource()
            }
        }, true)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.create(this, super.defaultViewModelProviderFactory)
}
