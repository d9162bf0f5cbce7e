/*
 * Binds the sixteen child views of the range picker layout to typed fields: eleven selector
 * buttons, a confirm button, a percentage label, a seek bar, a flexbox container and a custom
 * two-card picker. bind looks each child up under a root in a fixed order and throws, naming the
 * first missing resource, before any binding is built. inflate adds the layout to a parent and
 * binds against that parent. The binding holds references only and sets no listeners or state on
 * the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.xw.repo.BubbleSeekBar;

import net.weltanex.pokeroddscamera.R;
import net.weltanex.pokeroddscamera.presentation.ui.widget.rangepicker.TwoCardsRangePicker;

public final class RangePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton broadwaySelector;

  @NonNull
  public final MaterialButton confirmRange;

  @NonNull
  public final MaterialButton connectorSelector;

  @NonNull
  public final MaterialButton emptySelector;

  @NonNull
  public final MaterialButton offsuitConnectorSelector;

  @NonNull
  public final MaterialButton offsuitOneGapperSelector;

  @NonNull
  public final MaterialButton offsuitSelector;

  @NonNull
  public final MaterialButton oneGapperSelector;

  @NonNull
  public final MaterialButton pairsSelector;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final FlexboxLayout rangeButtons;

  @NonNull
  public final BubbleSeekBar seekBar;

  @NonNull
  public final MaterialButton suitedConnectorSelector;

  @NonNull
  public final MaterialButton suitedOneGapperSelector;

  @NonNull
  public final MaterialButton suitedSelector;

  @NonNull
  public final TwoCardsRangePicker twoCardsRangePicker;

  /**
   * Private: instances come only from bind, after every child has been found, so no field is null.
   */
  private RangePickerBinding(@NonNull View rootView,
      @NonNull MaterialButton broadwaySelector, @NonNull MaterialButton confirmRange,
      @NonNull MaterialButton connectorSelector, @NonNull MaterialButton emptySelector,
      @NonNull MaterialButton offsuitConnectorSelector,
      @NonNull MaterialButton offsuitOneGapperSelector, @NonNull MaterialButton offsuitSelector,
      @NonNull MaterialButton oneGapperSelector, @NonNull MaterialButton pairsSelector,
      @NonNull AppCompatTextView percent, @NonNull FlexboxLayout rangeButtons,
      @NonNull BubbleSeekBar seekBar, @NonNull MaterialButton suitedConnectorSelector,
      @NonNull MaterialButton suitedOneGapperSelector, @NonNull MaterialButton suitedSelector,
      @NonNull TwoCardsRangePicker twoCardsRangePicker) {
    this.rootView = rootView;
    this.broadwaySelector = broadwaySelector;
    this.confirmRange = confirmRange;
    this.connectorSelector = connectorSelector;
    this.emptySelector = emptySelector;
    this.offsuitConnectorSelector = offsuitConnectorSelector;
    this.offsuitOneGapperSelector = offsuitOneGapperSelector;
    this.offsuitSelector = offsuitSelector;
    this.oneGapperSelector = oneGapperSelector;
    this.pairsSelector = pairsSelector;
    this.percent = percent;
    this.rangeButtons = rangeButtons;
    this.seekBar = seekBar;
    this.suitedConnectorSelector = suitedConnectorSelector;
    this.suitedOneGapperSelector = suitedOneGapperSelector;
    this.suitedSelector = suitedSelector;
    this.twoCardsRangePicker = twoCardsRangePicker;
  }

  /**
   * Returns the view given to bind; after inflate this is the parent, not a view created by the
   * inflater.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RangePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run alphabetically by ID name; if percent and seek_bar are both missing, only
    // percent is reported, because the first failed lookup breaks out before the rest run.
    missingId: {
      id = R.id.broadway_selector;
      // findChildViewById returns the child cast to the declared type, so a layout view of another
      // class fails with ClassCastException here rather than with the missing-view message.
      MaterialButton broadwaySelector = ViewBindings.findChildViewById(rootView, id);
      if (broadwaySelector == null) {
        break missingId;
      }

      id = R.id.confirm_range;
      MaterialButton confirmRange = ViewBindings.findChildViewById(rootView, id);
      if (confirmRange == null) {
        break missingId;
      }

      id = R.id.connector_selector;
      MaterialButton connectorSelector = ViewBindings.findChildViewById(rootView, id);
      if (connectorSelector == null) {
        break missingId;
      }

      id = R.id.empty_selector;
      MaterialButton emptySelector = ViewBindings.findChildViewById(rootView, id);
      if (emptySelector == null) {
        break missingId;
      }

      id = R.id.offsuit_connector_selector;
      MaterialButton offsuitConnectorSelector = ViewBindings.findChildViewById(rootView, id);
      if (offsuitConnectorSelector == null) {
        break missingId;
      }

      id = R.id.offsuit_one_gapper_selector;
      MaterialButton offsuitOneGapperSelector = ViewBindings.findChildViewById(rootView, id);
      if (offsuitOneGapperSelector == null) {
        break missingId;
      }

      id = R.id.offsuit_selector;
      MaterialButton offsuitSelector = ViewBindings.findChildViewById(rootView, id);
      if (offsuitSelector == null) {
        break missingId;
      }

      id = R.id.one_gapper_selector;
      MaterialButton oneGapperSelector = ViewBindings.findChildViewById(rootView, id);
      if (oneGapperSelector == null) {
        break missingId;
      }

      id = R.id.pairs_selector;
      MaterialButton pairsSelector = ViewBindings.findChildViewById(rootView, id);
      if (pairsSelector == null) {
        break missingId;
      }

      id = R.id.percent;
      AppCompatTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.range_buttons;
      FlexboxLayout rangeButtons = ViewBindings.findChildViewById(rootView, id);
      if (rangeButtons == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      BubbleSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.suited_connector_selector;
      MaterialButton suitedConnectorSelector = ViewBindings.findChildViewById(rootView, id);
      if (suitedConnectorSelector == null) {
        break missingId;
      }

      id = R.id.suited_one_gapper_selector;
      MaterialButton suitedOneGapperSelector = ViewBindings.findChildViewById(rootView, id);
      if (suitedOneGapperSelector == null) {
        break missingId;
      }

      id = R.id.suited_selector;
      MaterialButton suitedSelector = ViewBindings.findChildViewById(rootView, id);
      if (suitedSelector == null) {
        break missingId;
      }

      id = R.id.two_cards_range_picker;
      // TwoCardsRangePicker is this app's own view class, so the layout entry must use that class
      // for the typed lookup to succeed.
      TwoCardsRangePicker twoCardsRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (twoCardsRangePicker == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; twelve of them are
      // MaterialButtons, so a swap still compiles and binds one field to another's view.
      return new RangePickerBinding(rootView, broadwaySelector, confirmRange, connectorSelector,
          emptySelector, offsuitConnectorSelector, offsuitOneGapperSelector, offsuitSelector,
          oneGapperSelector, pairsSelector, percent, rangeButtons, seekBar, suitedConnectorSelector,
          suitedOneGapperSelector, suitedSelector, twoCardsRangePicker);
    }
    // Only reached by a break, with id holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull is not checked at runtime; without a parent there would be nothing
    // to attach the layout to or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent with no attach flag attaches the views to it, so the bind on the next
    // line searches parent and getRoot returns parent.
    inflater.inflate(R.layout.custom_range_picker, parent);
    return bind(parent);
  }
}
