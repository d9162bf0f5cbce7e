/*
 * Fragment supplier for the manual-input navigation item. invoke leaves creation to
 * ManualInputFragment's instance object, so whether each call returns a fresh fragment depends on
 * that create method.
 */
package navigation;

import androidx.fragment.app.Fragment;

import app.manualinput.ManualInputFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManualInputFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final ManualInputFragmentFactory INSTANCE = new ManualInputFragmentFactory();

    ManualInputFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return ManualInputFragment.instance.create();
    }
}
