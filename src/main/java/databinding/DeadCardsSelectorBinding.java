/*
 * Binds the views of the dead cards selector layout: a RecyclerView of cards, its container, a
 * count text, two image views whose ids name deleting the last card and opening the list, and a
 * toggle row. inflate attaches the layout to a parent and binds against that parent. bind checks
 * six ids in a fixed order and throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.pokeroddscamera.R;

public final class DeadCardsSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView deadCards;

  @NonNull
  public final LinearLayoutCompat deadCardsContainer;

  @NonNull
  public final AppCompatTextView deadCardsCount;

  @NonNull
  public final AppCompatImageView deleteLastDeadCard;

  @NonNull
  public final AppCompatImageView openDeadCards;

  @NonNull
  public final LinearLayoutCompat toggleDeadCards;

  /**
   * Only bind calls this, after every view was found. The fields are final, so a binding keeps
   * these view references for its lifetime.
   */
  private DeadCardsSelectorBinding(@NonNull View rootView, @NonNull RecyclerView deadCards,
      @NonNull LinearLayoutCompat deadCardsContainer,
      @NonNull AppCompatTextView deadCardsCount, @NonNull AppCompatImageView deleteLastDeadCard,
      @NonNull AppCompatImageView openDeadCards,
      @NonNull LinearLayoutCompat toggleDeadCards) {
    this.rootView = rootView;
    this.deadCards = deadCards;
    this.deadCardsContainer = deadCardsContainer;
    this.deadCardsCount = deadCardsCount;
    this.deleteLastDeadCard = deleteLastDeadCard;
    this.openDeadCards = openDeadCards;
    this.toggleDeadCards = toggleDeadCards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeadCardsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs the @NonNull annotation, which is not enforced, and throws before
    // the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views go under parent and parent is passed to bind, getRoot returns the caller's
    // group, not a view created by this call.
    inflater.inflate(R.layout.custom_dead_cards_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static DeadCardsSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dead_cards;
      // The generic lookup takes RecyclerView from the assignment, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the missing-view path.
      RecyclerView deadCards = ViewBindings.findChildViewById(rootView, id);
      if (deadCards == null) {
        break missingId;
      }

      id = R.id.dead_cards_container;
      LinearLayoutCompat deadCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deadCardsContainer == null) {
        break missingId;
      }

      id = R.id.dead_cards_count;
      AppCompatTextView deadCardsCount = ViewBindings.findChildViewById(rootView, id);
      if (deadCardsCount == null) {
        break missingId;
      }

      id = R.id.delete_last_dead_card;
      AppCompatImageView deleteLastDeadCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteLastDeadCard == null) {
        break missingId;
      }

      id = R.id.open_dead_cards;
      AppCompatImageView openDeadCards = ViewBindings.findChildViewById(rootView, id);
      if (openDeadCards == null) {
        break missingId;
      }

      id = R.id.toggle_dead_cards;
      LinearLayoutCompat toggleDeadCards = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeadCards == null) {
        break missingId;
      }

      return new DeadCardsSelectorBinding(rootView, deadCards, deadCardsContainer, deadCardsCount,
          deleteLastDeadCard, openDeadCards, toggleDeadCards);
    }
    // This is only reached via break, so id names the failed lookup. For example, a layout with
    // dead_cards and dead_cards_container but no dead_cards_count yields a message naming
    // dead_cards_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
