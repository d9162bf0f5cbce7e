/*
 * Fragment supplier for the privacy policy item. Each call to invoke asks PrivacyPolicyFragment's
 * companion newInstance for the fragment.
 */
package navigation;

import androidx.fragment.app.Fragment;

import privacy.PrivacyPolicyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicyFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final PrivacyPolicyFragmentFactory INSTANCE = new PrivacyPolicyFragmentFactory();

    PrivacyPolicyFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return PrivacyPolicyFragment.Companion.newInstance();
    }
}
