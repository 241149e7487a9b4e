package callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactories

/**
 * Base of the app's activities, in place of Hilt's generated one: view models asked from the
 * default factory are built from the app's component.
 */
abstract class BaseActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.create(this, super.defaultViewModelProviderFactory)
}
