/*
 * Checked exception that carries a DynamiteModule.a_2 value as its cause.
 */
package castsession;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(DynamiteModule.a_2 cause) {
        super(cause);
    }
}
