package app.cards2;

import androidx.recyclerview.widget.RecyclerView;

import ia.o_2;

import java.util.List;

import app.ui.odds.OddsViewHolder;

import ua.m_2;

public abstract class AbstractCardAdapter extends RecyclerView.Adapter {

    private List items;

    public List getItems() {
        return items;
    }

    public void bindItem(OddsViewHolder holder, int position) {
        m_2.f(holder, "holder");
        // Reads through getItems(), so a subclass override decides the source list.
        List items = this.getItems();
        
        Object item = null;
        if(items != null) {
            int idx = position;
            item = o_2.E(items, idx);
            if(item != null) {
                holder.bind(item);
            }
        }
    }

    public void setItems(List items) {
        this.items = items;
        // h() runs after every set, including null, which c() treats as an empty list.
        this.h();
    }

    @Override
    public int c() {
        List<?> list = this.getItems();
        return list != null ? list.size() : 0;
    }

    @Override
    public void p(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((OddsViewHolder)holder, position);
    }
}
