package app.results;

import androidx.fragment.app.Fragment;

/**
 * The injector graph registers this fragment in both drawer activities; it has no injected members
 * and no screen opens it.
 */
public class ResultsFragment extends Fragment {
}
