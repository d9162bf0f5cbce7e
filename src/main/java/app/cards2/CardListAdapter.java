package app.cards2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CameraHandCellBinding;

import ia.o_2;

import java.util.List;

import model.HandOdd;

import app.ui.odds.HandOddViewHolder;

import ta.l_2;

import ua.m_2;

public final class CardListAdapter extends RecyclerView.Adapter {

    private List<HandOdd> items;
    /**
     * Handed to every view holder created in r().
     */
    private final l_2 callback;

    public CardListAdapter(l_2 callback) {
        this.callback = callback;
    }

    /**
     * Clears items, then calls h(); after this c() reports 0.
     */
    public final void clearItems() {
        items = null;
        h();
    }

    public final List<HandOdd> getItems() {
        return items;
    }

    public void bindItem(HandOddViewHolder holder, int position) {
        m_2.f(holder, "holder");
        List<HandOdd> items = this.items;
        
        // Nothing is bound when items is null or no item is found at position.
        HandOdd item = null;
        if (items != null) {
            int idx = position;
            item = (HandOdd) o_2.E(items, idx);
            if (item != null) {
                HandOddViewHolder viewHolder = holder;
                Object obj = item;
                viewHolder.bind((HandOdd)obj);
            }
        }
    }

    @Override
    public HandOddViewHolder r(ViewGroup parent, int viewType) {
        m_2.f(parent, "parent");
        CameraHandCellBinding binding = CameraHandCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        m_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new HandOddViewHolder(binding, callback);
    }

    /**
     * Unlike clearItems, no h() call follows here.
     */
    public final void setItems(List<HandOdd> items) {
        this.items = items;
    }

    @Override
    public int c() {
        List<HandOdd> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public void p(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((HandOddViewHolder)holder, position);
    }
}
