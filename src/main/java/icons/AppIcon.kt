/*
 * Lists the launcher icon choices as constants, each carrying a fully qualified component name
 * under the same package prefix.
 */
package icons

/** The launcher icons; each is an activity-alias of SplashActivity in the manifest. */
enum class AppIcon(val componentName: String) {
    /**
     * Declaration order fixes each constant's ordinal, so reordering the constants changes the
     * order of values().
     */
    ORIGINAL("com.cydavex.mobiett.IconOriginal"),
    IconWithSugar("com.cydavex.mobiett.IconWithSugar"),
    IconWithMosque("com.cydavex.mobiett.IconWithMosque"),
    IconWithChildren("com.cydavex.mobiett.IconWithChildren"),
    Icon19Mayis("com.cydavex.mobiett.Icon19Mayis"),
    IconKurbanBayrami("com.cydavex.mobiett.IconKurbanBayrami"),
    Icon30Agustos("com.cydavex.mobiett.Icon30Agustos"),
    Icon29Ekim("com.cydavex.mobiett.Icon29Ekim"),
    Icon10Kasim("com.cydavex.mobiett.Icon10Kasim"),
    IconSoforler("com.cydavex.mobiett.IconSoforler"),
    IconYeniYil("com.cydavex.mobiett.IconYeniYil"),
}
