package app.cards2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HandImprovementBinding;

import ia.o_2;

import java.util.List;

import model.HandOdd;

import app.ui.odds.HandResultViewHolder;

import ua.m_2;

public final class PlainCardAdapter extends RecyclerView.Adapter {

    private List<HandOdd> items;

    /**
     * If items is null or no item is found at position, the holder is left unbound.
     */
    public void bindItem(HandResultViewHolder holder, int position) {
        m_2.f(holder, "holder");
        List<HandOdd> items = this.items;
        
        HandOdd item = null;
        if (items != null) {
            int idx = position;
            item = (HandOdd) o_2.E(items, idx);
            if (item != null) {
                HandResultViewHolder viewHolder = holder;
                Object obj = item;
                viewHolder.bind((HandOdd)obj);
            }
        }
    }

    @Override
    public HandResultViewHolder r(ViewGroup parent, int viewType) {
        m_2.f(parent, "parent");
        HandImprovementBinding binding = HandImprovementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new HandResultViewHolder(binding);
    }

    /**
     * No h() call follows, unlike AbstractCardAdapter.setItems, so callers handle any refresh.
     */
    public final void setItems(List<HandOdd> items) {
        this.items = items;
    }

    @Override
    public int c() {
        List<HandOdd> items = this.items;
        // Null items counts as an empty list.
        return items != null ? items.size() : 0;
    }

    @Override
    public void p(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((HandResultViewHolder)holder, position);
    }
}
