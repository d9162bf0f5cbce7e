/*
 * Immutable description of one navigation entry. It holds a stable id and tag, title and icon
 * resource ids, an enable predicate over context, mode and purchase status, an optional fragment
 * supplier, an optional action over context, application and preferences, and a visibility flag.
 * The tag and the enable predicate must be non-null, while fragment and action may be null. Fields
 * are set once in the constructor and read only through getters.
 */
package navigation;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import purchase.PurchaseStatusManager;

public final class NavigationItem {
    private final long id;
    private final String tag;
    private final int titleRes;
    private final int iconRes;
    private final Function3 action;
    private final Function0 fragment;
    /**
     * Never null after construction, because the masked constructor also passes through the null
     * check on enable.
     */
    private final Function3 enable;
    private final boolean visible;

    public NavigationItem(long id, String tag, int titleRes, int iconRes, Function3<? super Context, ? super Mode, ? super PurchaseStatusManager, Boolean> enable, Function0 fragment, Function3<? super Context, ? super Application, ? super SharedPreferences, Unit> action, boolean visible) {
        super();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(enable, "enable");
        this.id = id;
        this.tag = tag;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.enable = enable;
        this.fragment = fragment;
        this.action = action;
        this.visible = visible;
    }

    // Replaces the arguments whose bits are set in mask with their defaults.
    public NavigationItem(long id, String tag, int titleRes, int iconRes, Function3 enable, Function0 fragment, Function3 action, boolean visible, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 replaces enable with AlwaysEnabled, 0x20 and 0x40 null out fragment and action,
        // and 0x80 forces visible to true; lower bits change nothing. Example: mask 208 is
        // 0x80+0x40+0x10, so a null enable becomes AlwaysEnabled before the delegated null check,
        // and visible ends true.
        this(id, tag, titleRes, iconRes, (mask & 0x10) != 0 ? AlwaysEnabled.INSTANCE : enable, (mask & 0x20) != 0 ? null : fragment, (mask & 0x40) != 0 ? null : action,
                (mask & 0x80) != 0 ? true : visible);
    }

    public final Function3<Context, Application, SharedPreferences, Unit> getAction() {
        return action;
    }

    public final Function3<Context, Mode, PurchaseStatusManager, Boolean> getEnable() {
        return enable;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final long getId() {
        return id;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final Function0<Fragment> getFragment() {
        return fragment;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final String getTag() {
        return tag;
    }
}
