/*
 * Shows burnt cards in a RecyclerView, with a trailing cell for adding one. updateDeadCards
 * replaces the shared deadCards list and animates the change through BurntCardDiffCallback, which
 * matches cards by index. Tapping a card cell or the add cell sends the CardPicker a BURNT_CARDS
 * pick request. A card cell sends its position and card, and the add cell sends the count of
 * non-null entries. Holders capture the picker when they are created, so setPicker must come
 * first.
 */
package app.cards2;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.Card;

import databinding.AddDeadCardCellBinding;
import databinding.DeadCardBinding;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import app.manualinput.ManualInputFragment.SlotType;

import net.weltanex.pokeroddscamera.presentation.ui.widget.CardPicker;

import kotlin.jvm.internal.Intrinsics;

public final class BurntCardAdapter extends RecyclerView.Adapter {

    /**
     * This list is shared by reference with every AddCardViewHolder, so a tap counts the entries
     * from the latest updateDeadCards call. The entry at the last index is never drawn as a card,
     * because that position gets the add cell.
     */
    private final List<Card> deadCards;
    /**
     * Can stay null, in which case taps do nothing. A later setPicker does not reach holders that
     * already exist.
     */
    private CardPicker picker;

    public BurntCardAdapter() {
        // Starts with a single null entry, so a fresh adapter has one position, and
        // getItemViewType makes that position the add cell.
        this.deadCards = CollectionsKt.mutableListOf(new Card[]{null});
    }

    public final void setPicker(CardPicker picker) {
        this.picker = picker;
    }

    public final void updateDeadCards(List<Card> newDeadCards) {
        Intrinsics.checkNotNullParameter(newDeadCards, "newDeadCards");
        // The callback holds this same list as oldList, not a copy, so the diff must be computed
        // before clear(). Otherwise it would compare against an emptied list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BurntCardAdapter.BurntCardDiffCallback(this.deadCards, newDeadCards));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(diffCallback)");
        this.deadCards.clear();
        this.deadCards.addAll(newDeadCards);
        // Dispatch only after the contents are replaced, so getItemCount() already reports the new size.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.deadCards.size();
    }

    // The last cell is the "add card" cell.
    @Override
    public int getItemViewType(int position) {
        // Type 0 makes onCreateViewHolder() inflate a card cell and type 1 the add cell; keep these
        // values in step with onCreateViewHolder().
        return position != getItemCount() - 1 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder type decides the binding. A card cell binds only a non-null entry, so a null
        // at a card position keeps that holder's earlier card and position. The add cell is always
        // reset to no card.
        if (holder instanceof CardViewHolder) {
            Card card = CollectionsKt.getOrNull(this.deadCards, position);
            if(card != null) {

                ((CardViewHolder)holder).bind(card, position);
            }
        } else if (holder instanceof AddCardViewHolder) {
            ((AddCardViewHolder)holder).bindCard(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Type 0 is every position except the last. The add cell also receives deadCards itself,
        // so it can count picks at click time.
        if (viewType == 0) {
            DeadCardBinding cardBinding = DeadCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(cardBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            viewHolder = new CardViewHolder(cardBinding, this.picker);
        } else {
            AddDeadCardCellBinding addBinding = AddDeadCardCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(addBinding, "inflate(\n               \u2026  false\n                )");
            viewHolder = new AddCardViewHolder(addBinding, this.picker, this.deadCards);
        }

        return viewHolder;
    }

    /**
     * Tells DiffUtil how the old and new dead-card lists line up. Items match when their card
     * index is equal, and contents reuse the same test, so two cards with equal index count as
     * unchanged.
     */
    public static final class BurntCardDiffCallback extends DiffUtil.Callback {

        private final List<Card> oldList;
        private final List<Card> newList;

        public BurntCardDiffCallback(List<Card> oldList, List<Card> newList) {
            super();
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return areItemsTheSame(oldItemPosition, newItemPosition);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Each side maps a card to its index, and a null entry or out-of-range position to
            // null. For example, index 12 against index 12 matches, null against null matches, and
            // 12 against null does not.
            Card oldCard = CollectionsKt.getOrNull(this.oldList, oldItemPosition);
            Integer oldIndex = oldCard != null ? Integer.valueOf(oldCard.getIndex()) : null;
            Card newCard = CollectionsKt.getOrNull(this.newList, newItemPosition);
            return Intrinsics.areEqual(oldIndex, newCard != null ? Integer.valueOf(newCard.getIndex()) : null);
        }
    }

    public static final class AddCardViewHolder extends RecyclerView.ViewHolder {

        private final AddDeadCardCellBinding binding;
        private Card card;
        private final List<Card> deadCards;

        public AddCardViewHolder(AddDeadCardCellBinding binding, CardPicker picker, List<Card> deadCards) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(deadCards, "deadCards");
            this.binding = binding;
            this.deadCards = deadCards;
            // Card cell sized relative to the shorter screen side.
            DisplayMetrics dm = binding.getRoot().getResources().getDisplayMetrics();
            int maxSize = Math.min(dm.widthPixels, dm.heightPixels);
            // With a 1080-pixel shorter side, the cell is 1080*5/49 = 110 by 1080/7 = 154 pixels,
            // because integer division drops the fractions.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(maxSize * 5 / 49, maxSize / 7);
            binding.card.setLayoutParams(params);
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCardClick(picker, AddCardViewHolder.this, view);
                }
            });
        }

        private static final void onCardClick(CardPicker picker, AddCardViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (picker != null) {
                SlotType slotType = SlotType.BURNT_CARDS;
                Iterable<Card> cards = holder.deadCards;
                // Number of burnt cards already picked.
                int count;
                // Counts the non-null entries, so [A, B, null] gives 2, and an empty collection
                // short-cuts to 0. throwCountOverflow throws if the count wraps negative.
                if (cards instanceof Collection && ((Collection) cards).isEmpty()) {
                    count = 0;
                } else {
                    count = 0;
                    for (Card card : cards) {
                        if (card != null) {
                            if (++count < 0) {
                                CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                }

                // holder.card is whatever bindCard last set, and onBindViewHolder() always passes null there.
                CardPicker.PickRequest request = new CardPicker.PickRequest(slotType, count, null);
                picker.requestCardPick(request, holder.card);
            }

        }

        /**
         * Stores the card sent with later pick requests and redraws the cell. fillCard gets true
         * here and false in CardViewHolder.bind.
         */
        public final void bindCard(Card card) {
            this.card = card;
            this.binding.card.fillCard(true, card);
        }
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {

        private final DeadCardBinding binding;
        /**
         * Stays -1 until bind runs, so a tap on a cell that was never bound requests position -1.
         */
        private Integer position;
        private Card card;

        public CardViewHolder(DeadCardBinding binding, CardPicker picker) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.position = -1;
            DisplayMetrics dm = binding.getRoot().getResources().getDisplayMetrics();
            int maxSize = Math.min(dm.widthPixels, dm.heightPixels);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(maxSize * 5 / 49, maxSize / 7);
            binding.card.setLayoutParams(params);
            binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCardClick(picker, CardViewHolder.this, view);
                }
            });
        }

        private static final void onCardClick(CardPicker picker, CardViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (picker != null) {
                CardPicker.PickRequest request = new CardPicker.PickRequest(
                        SlotType.BURNT_CARDS,
                        holder.position,
                        null
                );
                picker.requestCardPick(request, holder.card);
            }
        }

        public final void bind(Card card, int position) {
            Intrinsics.checkNotNullParameter(card, "card");
            this.position = position;
            this.card = card;
            this.binding.card.fillCard(false, card);
        }
    }
}
