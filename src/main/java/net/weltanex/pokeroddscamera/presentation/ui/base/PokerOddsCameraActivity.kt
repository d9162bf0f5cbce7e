/*
 * Base activity that inflates a subclass's view binding, installs the optional toolbar and builds
 * a navigation drawer. It rebuilds the drawer items each time the purchase-status LiveData emits.
 * A drawer click is matched to a NavigationItems entry by id, which may swap the fragment in the
 * container, run an action, or both. The lateinit fields must be assigned before onCreate runs,
 * because onCreate reads purchaseStatusManager and the drawer handlers read the rest.
 */
package net.weltanex.pokeroddscamera.presentation.ui.base

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.host.BillingHostActivity
import billing.Availability
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import drawerhost.DrawerHost
import navigation.Mode
import navigation.NavigationItems
import net.weltanex.pokeroddscamera.PokerOddsCameraApp
import net.weltanex.pokeroddscamera.R
import purchase.PurchaseStatusManager

abstract class PokerOddsCameraActivity<B : ViewBinding> : AppCompatActivity(),
    HasAndroidInjector, DrawerHost, BillingHostActivity {

    /**
     * Read in onCreate, so it must be set before super.onCreate returns control here, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var purchaseStatusManager: PurchaseStatusManager

    /**
     * Null until onCreate inflates it; subclasses can read it but cannot replace it.
     */
    protected var binding: B? = null
        private set


    /**
     * Assigned in onCreate, so onBackPressed or the observer firing before that would throw.
     */
    private lateinit var drawer: Drawer

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * isBillingReady casts this to PokerOddsCameraApp, so the assigned instance must be of that
     * type.
     */
    lateinit var pokerOddsCameraApp: Application

    lateinit var sharedPreferences: SharedPreferences

    /**
     * Its id is used as the drawer identifier of this screen's own entry.
     */
    abstract val navigationConfig: Mode

    protected abstract val toolbar: Toolbar?

    abstract fun inflateBinding(inflater: LayoutInflater): B

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onBackPressed() {
        // On another entry, back reselects this screen's own item instead of leaving.
        if (drawer.currentSelection != navigationConfig.id)
            drawer.setSelection(navigationConfig.id)
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the drawer is built, because DrawerBuilder.withActivity
        // wraps the activity's content.
        binding = inflateBinding(layoutInflater)?.also {
            setContentView(it.root)
        }
        toolbar?.let { setSupportActionBar(it) }

        // The drawer must exist before the observer is registered. observeForever delivers an
        // already-set value at once, and updateDrawer reads drawer.
        drawer = createDrawer()
        // observeForever ignores the lifecycle, so onDestroy must remove the observer to avoid
        // keeping this activity alive.
        purchaseStatusManager.status.observeForever(drawerObserver)
    }

    override fun onDestroy() {
        purchaseStatusManager.status.removeObserver(drawerObserver)
        super.onDestroy()
    }

    /**
     * Property initializers run at construction, so this exists before onCreate registers it, even
     * though it is declared later.
     */
    private val drawerObserver = Observer<Boolean> {
        updateDrawer(it)
    }

    private fun updateDrawer(hasPurchased: Boolean) {
        // Replacing the whole list makes the visible entries track the current result of each
        // item's enable check.
        drawer.setItems(buildDrawerItems())
        drawer.actionBarDrawerToggle?.syncState()
        // Reselecting restores the highlight on this screen's entry after the list has been
        // replaced.
        drawer.setSelection(navigationConfig.id)
    }

    private fun createDrawer() = DrawerBuilder()
        .withActivity(this)
        .withActionBarDrawerToggle(true)
        .withActionBarDrawerToggleAnimated(true)
        .withTranslucentStatusBar(true)
        .withDisplayBelowStatusBar(false)
        .withOnDrawerItemClickListener(object :
            Drawer.OnDrawerItemClickListener {
            override fun onItemClick(
                view: View?,
                position: Int,
                drawerItem: IDrawerItem<*>
            ): Boolean {
                // Clicks whose identifier matches no navigation item do nothing. The handler still
                // returns true, so the drawer treats the click as handled and closing is left to
                // this code.
                NavigationItems.getItems().firstOrNull {
                    it.id == drawerItem.identifier
                }?.let { item ->
                    item.fragment?.invoke()?.let {
                        // The new fragment replaces the container under the item's tag, and the
                        // drawer is closed in the same step.
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container, it, item.tag
                            ).apply {
                                drawer.closeDrawer()
                            }.commit()

                    }
                    item.action?.invoke(
                        this@PokerOddsCameraActivity,
                        pokerOddsCameraApp, sharedPreferences
                    )
                    // Invisible items only run an action, so the drawer is closed explicitly for
                    // them.
                    if (!item.isVisible) {
                        drawer.closeDrawer()
                    }
                }
                return true
            }

        })
        .apply {
            toolbar?.let { withToolbar(it) }
        }
        .build()
        .apply {
            // This non-selectable item with identifier 1001 is in the drawer until the first
            // purchase-status emission calls setItems.
            addItem(SecondaryDrawerItem().withSelectable(false).withIdentifier(1001))
        }

    /**
     * For example, if three items pass enable, the result is four entries, with the divider at
     * index 0 above them.
     */
    private fun buildDrawerItems() = NavigationItems.getItems().filter {
        it.enable(this, navigationConfig, purchaseStatusManager)
    }.map {
        PrimaryDrawerItem()
            .withIdentifier(it.id)
            .withName(it.titleRes)
            .withTextColorRes(R.color.onSurfaceTextColorVeryLight)
            .withSelectedTextColorRes(R.color.onSurfaceActiveSecondaryTextColor)
            .withIcon(it.iconRes)
            .withSelectedIconColorRes(R.color.onSurfaceActiveSecondaryTextColor)
            .withIconColorRes(R.color.onSurfaceTextColorVeryLight)
            .withSelectable(true) as IDrawerItem<*>
    }.toMutableList().apply {
        add(0, DividerDrawerItem())
    }

    override var isDrawerEnabled: Boolean = true

    private var billingErrorShown = false

    /**
     * A null availability value, before the billing client reports one, yields false.
     */
    override fun isBillingReady(): Boolean =
        (pokerOddsCameraApp as PokerOddsCameraApp).billingClientLifecycle.availability.value == Availability.AVAILABLE

    override fun setBillingErrorShown(shown: Boolean) {
        billingErrorShown = shown
    }

}
