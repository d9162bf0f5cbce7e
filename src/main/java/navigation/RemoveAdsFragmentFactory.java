/*
 * Fragment supplier for the remove_ads item. Each call to invoke asks RemoveAdsFragment's factory
 * for a new instance.
 */
package navigation;

import androidx.fragment.app.Fragment;

import app.removeads.ui.RemoveAdsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemoveAdsFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final RemoveAdsFragmentFactory INSTANCE = new RemoveAdsFragmentFactory();

    RemoveAdsFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return RemoveAdsFragment.factory.newInstance();
    }
}
