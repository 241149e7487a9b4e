/*
 * h() returns one item from e_2.a_2.a, flagged suspend or not by descriptor.x, or an empty list
 * for other x values.
 */
package nd

import ef.l_2
import pd.v_2

class d_2(storageManager: l_2, containingClass: b_2) : ye.e_2(storageManager, containingClass) {
    override fun h(): List<v_2> {
        val descriptor = this.b as b_2
        val isSuspend: Boolean = when (descriptor.x) {
            f_2.a_2.c -> false
            f_2.d_2.c -> true
            else -> return emptyList()
        }
        return listOf(e_2.a_2.a(descriptor, isSuspend))
    }
}
