/*
 * Supplies the fragment's lazy view model. It builds a factory from the activity and the
 * fragment's default factory, then fetches MapVMIstanbulCardPoints from the fragment's own
 * ViewModelProvider, so calls return the same instance while that store lives.
 */
package telvolin

import androidx.lifecycle.ViewModelProvider

import com.cydavex.mobiett.ui.fragments.istanbulCardPoints.MapVMIstanbulCardPoints

class ViewModelInitializer(val fragment: IstanbulTelvoLinFragment) : Function0<MapVMIstanbulCardPoints> {

    override fun invoke(): MapVMIstanbulCardPoints {
        val activity = fragment.requireActivity()
        fragment.activity?.intent?.extras
        val factory = viewmodel.ViewModelFactories.create(
            activity,
            fragment.defaultViewModelProviderFactory
        )
        return ViewModelProvider(fragment, factory).get(
            MapVMIstanbulCardPoints::class.java
        )
    }
}
