@file:JvmName("PurchaseStatusChecks")

package billing.manager

import net.weltanex.pokeroddscamera.PokerOddsCameraApp

/**
 * Asks billing again for the purchases the user owns; the status follows its answer. Billing that is
 * not connected is connected first with [reconnect], and not asked without. [onChecked] gets the
 * status once billing has answered.
 */
fun checkStatus(app: PokerOddsCameraApp, reconnect: Boolean, onChecked: ((Boolean) -> Unit)?) {
    val status = app.getPurchaseStatusManager().getStatus()
    app.getBillingClientLifecycle().queryPurchases(reconnect) { onChecked?.invoke(status.value!!) }
}
