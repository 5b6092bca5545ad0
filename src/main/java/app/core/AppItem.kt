package app.core

/**
 * One row of AppListAdapter. A local item's icon name is a drawable's name; any other is an address.
 */
class AppItem(private val title: String, private val iconName: String, private val local: Boolean) {
    fun getTitle(): String { return this.title }
    fun getIconName(): String { return this.iconName }
    fun isLocal(): Boolean { return this.local }
}
