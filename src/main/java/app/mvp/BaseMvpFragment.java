package app.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.inject.Injectable;

/**
 * A fragment whose view is a view binding and whose presenter drives getMvpView while the view
 * exists. The injector sets the subclass's fields when the fragment is created.
 */
public abstract class BaseMvpFragment<B extends ViewBinding, V extends MvpView> extends Fragment implements Injectable {

    private B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract V getMvpView();

    public abstract MvpPresenter getPresenter();

    public MvpPresenter getMvpPresenter() {
        return getPresenter();
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public B getBinding() {
        return binding;
    }

    @Override
    public void inject() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMvpPresenter().attachView(getMvpView());
    }

    @Override
    public void onDestroyView() {
        getMvpPresenter().detachView();
        binding = null;
        super.onDestroyView();
    }
}
