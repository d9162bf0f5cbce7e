/*
 * Abstract Fragment base that adds nothing beyond a no-argument constructor.
 */
package navigation;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
        super();
    }

}
