/*
 * Base row holder whose subclasses bind one untyped data object to their views.
 */
package app.ui.odds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OddsViewHolder extends RecyclerView.ViewHolder {
    public OddsViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object data);
}
