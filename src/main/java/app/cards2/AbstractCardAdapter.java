/*
 * Base RecyclerView adapter over an untyped item list: onBindViewHolder casts each holder to
 * OddsViewHolder, and bindItem gives it the item at that position. Subclasses must create
 * OddsViewHolder instances, or the cast fails.
 */
package app.cards2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.ui.odds.OddsViewHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCardAdapter extends RecyclerView.Adapter {

    private List items;

    public List getItems() {
        return items;
    }

    public void bindItem(OddsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List items = this.getItems();
        
        Object item = null;
        if(items != null) {
            // getOrNull yields null for a position past the end, so an out-of-range position or a
            // null element skips bind and leaves the holder as it was.
            item = CollectionsKt.getOrNull(items, position);
            if(item != null) {
                holder.bind(item);
            }
        }
    }

    public void setItems(List items) {
        this.items = items;
        // notifyDataSetChanged() runs after every set, including null, which getItemCount() treats as an empty list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<?> list = this.getItems();
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((OddsViewHolder)holder, position);
    }
}
