/*
 * Lists HandOdd rows with one ManualHandViewHolder each. Every holder receives the card picker,
 * range picker and presenter given to the constructor, so all rows share them. setItems only swaps
 * the list reference, and refresh calls notifyDataSetChanged to rebind the rows. Position lookups
 * go through getOrNull, so a position past the end of the list binds nothing.
 */
package app.cards2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.manualinput.ManualInputPresenter;
import app.ui.odds.ManualHandViewHolder;

import databinding.CellManualHandBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.weltanex.pokeroddscamera.presentation.ui.widget.CardPicker;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.RangePicker;

import model.HandOdd;

public final class HandRangeAdapter extends RecyclerView.Adapter<ManualHandViewHolder> {
    private final ManualInputPresenter presenter;
    /**
     * Starts as an empty list. setItems may still store null, which getItemCount treats as zero
     * rows.
     */
    private List<HandOdd> items = new ArrayList<>();
    private final CardPicker cardPicker;
    private final RangePicker rangePicker;
    public final List<HandOdd> getItems() {
        return this.items;
    }

    /**
     * The reference itself is kept, so later edits the caller makes to the same list are seen on
     * the next bind or refresh.
     */
    public final void setItems(List<HandOdd> items) {
        this.items = items;
    }

    /**
     * Rebinds every row after the items or their results changed.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        List<HandOdd> items = this.getItems();
        return items != null ? items.size() : 0;
    }

    public void bind(ManualHandViewHolder holder, int position) {
        List<HandOdd> items = this.getItems();
        if (items != null) {
            // getOrNull returns null for a position at or beyond the list size, for example when
            // the list shrank before refresh ran. The row is then skipped.
            HandOdd item = CollectionsKt.getOrNull(items, position);
            if (item != null) {
                // The position is passed along with the item so the holder knows which row it is
                // editing.
                holder.bind(item, position);
            }
        }
    }


    @Override
    public ManualHandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellManualHandBinding binding = CellManualHandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Each new holder gets the same three shared collaborators.
        return new ManualHandViewHolder(binding, cardPicker, rangePicker, presenter);
    }

    @Override
    public void onBindViewHolder(ManualHandViewHolder holder, int position) {
        this.bind(holder, position);
    }

    public HandRangeAdapter(CardPicker cardPicker, RangePicker rangePicker, ManualInputPresenter manualInputPresenter) {
        super();
        this.cardPicker = cardPicker;
        this.rangePicker = rangePicker;
        this.presenter = manualInputPresenter;
    }
}
