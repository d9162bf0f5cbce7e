/*
 * Shows HandOdd results with one HandImprovementBinding row per entry, each wrapped in a
 * HandResultViewHolder that takes no callback. bindItem gives each holder the entry at its
 * position, and getItemCount treats a null list as empty.
 */
package app.cards2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HandImprovementBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import model.HandOdd;

import app.ui.odds.HandResultViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PlainCardAdapter extends RecyclerView.Adapter {

    private List<HandOdd> items;

    public void bindItem(HandResultViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<HandOdd> items = this.items;
        
        HandOdd item = null;
        if (items != null) {
            // An out-of-range position or a null element makes getOrNull return null, and the
            // holder is left unbound.
            item = CollectionsKt.getOrNull(items, position);
            if (item != null) {
                holder.bind(item);
            }
        }
    }

    @Override
    public HandResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HandImprovementBinding binding = HandImprovementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new HandResultViewHolder(binding);
    }

    /**
     * No notifyDataSetChanged() call follows, unlike AbstractCardAdapter.setItems, so callers handle any refresh.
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
        // Holders reaching here were built by onCreateViewHolder above, which returns only
        // HandResultViewHolder.
        this.bindItem((HandResultViewHolder)holder, position);
    }
}
