/*
 * Extends CreationExtras with typed get and put on its map, starting from a copy of the given
 * extras or from none.
 */
package app.viewmodel

class MutableExtras : CreationExtras {
	constructor() : this(CreationExtras.Empty)

	constructor(initialExtras: CreationExtras) : super() {
		map.putAll(initialExtras.map)
	}

	fun <T> getExtra(key: CreationExtras.Key<T>): T =
		map[key] as T

	fun <T> putExtra(key: CreationExtras.Key<T>, value: T) {
		map[key] = value
	}
}
