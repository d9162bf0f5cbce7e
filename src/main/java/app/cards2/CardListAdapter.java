/*
 * Lists HandOdd rows. onCreateViewHolder inflates CameraHandCellBinding into a HandOddViewHolder
 * that carries the callback, and onBindViewHolder routes through bindItem to give each holder the
 * HandOdd at its position. The item count follows the current list, and a null list counts as
 * zero.
 */
package app.cards2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CameraHandCellBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import model.HandOdd;

import app.ui.odds.HandOddViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardListAdapter extends RecyclerView.Adapter {

    private List<HandOdd> items;
    /**
     * Handed to every view holder created in onCreateViewHolder().
     */
    private final Function1 callback;

    public CardListAdapter(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Clears items, then calls notifyDataSetChanged(); after this getItemCount() reports 0.
     */
    public final void clearItems() {
        items = null;
        notifyDataSetChanged();
    }

    public final List<HandOdd> getItems() {
        return items;
    }

    public void bindItem(HandOddViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<HandOdd> items = this.items;
        
        HandOdd item = null;
        if (items != null) {
            // getOrNull returns null for a position beyond the list, so such positions and null
            // entries skip bind and leave the holder untouched.
            item = CollectionsKt.getOrNull(items, position);
            if (item != null) {
                holder.bind(item);
            }
        }
    }

    @Override
    public HandOddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CameraHandCellBinding binding = CameraHandCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new HandOddViewHolder(binding, callback);
    }

    /**
     * Unlike clearItems, no notifyDataSetChanged() call follows here.
     */
    public final void setItems(List<HandOdd> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        List<HandOdd> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter's onCreateViewHolder only ever returns
        // HandOddViewHolder.
        this.bindItem((HandOddViewHolder)holder, position);
    }
}
