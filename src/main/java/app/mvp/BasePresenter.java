package app.mvp;

/**
 * Keeps the attached view; getView is null while none is attached.
 */
public abstract class BasePresenter implements MvpPresenter {

    private MvpView view;

    @Override
    public void attachView(MvpView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public MvpView getView() {
        return view;
    }
}
