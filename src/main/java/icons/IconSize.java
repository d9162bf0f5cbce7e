package icons;

import androidx.annotation.DimenRes;

import net.weltanex.pokeroddscamera.R;

/**
 * The sizes an icon is shown at, each backed by a dimension resource.
 */
public enum IconSize {
    SMALL(R.dimen.icon_size_small),
    MEDIUM(R.dimen.icon_size_medium),
    LARGE(R.dimen.icon_size_large);

    private final int dimenRes;

    IconSize(@DimenRes int dimenRes) {
        this.dimenRes = dimenRes;
    }

    public @DimenRes int getDimenRes() {
        return dimenRes;
    }
}
