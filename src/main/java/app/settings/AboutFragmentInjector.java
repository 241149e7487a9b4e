/*
 * HiltAboutFragmentBase casts its generated component to this type and passes an AboutFragment to
 * it.
 */
package app.settings;

import com.cydavex.mobiett.ui.fragments.settings.AboutFragment;

public interface AboutFragmentInjector {
    void injectAboutFragment(AboutFragment aboutFragment);
}
