package app.mvp;

/**
 * A presenter; it drives its view between attachView and detachView.
 */
public interface MvpPresenter {

    void attachView(MvpView view);

    void detachView();
}
