package drawerhost

/**
 * An activity with a navigation drawer.
 */
interface DrawerHost {
    var isDrawerEnabled: Boolean
}
