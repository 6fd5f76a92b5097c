/*
 * Maps the app's data-binding layouts to their binding classes. DataBindingUtil hands it a layout
 * id and the inflated root; getDataBinder turns the id into a local number, checks the root's
 * "layout/<name>_0" tag that the layout carries, and builds the matching Impl. getLayoutId goes
 * the other way, from a tag to a layout id, and convertBrIdToString names a BR id. Layouts that
 * use view binding only are not listed, so the lookup returns null for them.
 */
package com.tortador;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tortador.databinding.ActivityIdeaDetailBindingImpl;
import com.tortador.databinding.ActivitySettingBindingImpl;
import com.tortador.databinding.ActivityStrategyDetailBindingImpl;
import com.tortador.databinding.DialogGenericBindingImpl;
import com.tortador.databinding.ItemCategoryBindingImpl;
import com.tortador.databinding.ItemChatBindingImpl;
import com.tortador.databinding.ItemDetailPriceRowBindingImpl;
import com.tortador.databinding.ItemNotificationBindingImpl;
import com.tortador.databinding.ItemNotificationListBindingImpl;
import com.tortador.databinding.ItemSerachViewBindingImpl;
import com.tortador.databinding.ItemStrategiesBindingImpl;
import com.tortador.databinding.ItemTradeIdeaBindingImpl;
import com.tortador.databinding.LayoutGroupBindingImpl;
import com.tortador.databinding.LayoutSectionBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup in both directions depends on four places staying in step: a local number, its entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a switch case holding the "layout/<name>_0" tag, and the same tag
 * in InnerLayoutIdLookup. Local numbers start at 1 because SparseIntArray.get returns 0 for a
 * missing key, so 0 can only mean a layout this mapper does not handle. The two nested lookup
 * classes hold their maps in static fields, so each map is filled the first time its method runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every new layout needs the next free number here, a put below, a case in getDataBinder and a
   * tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYIDEADETAIL = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ACTIVITYSTRATEGYDETAIL = 3;

  private static final int LAYOUT_DIALOGGENERIC = 4;

  private static final int LAYOUT_ITEMCATEGORY = 5;

  private static final int LAYOUT_ITEMCHAT = 6;

  private static final int LAYOUT_ITEMDETAILPRICEROW = 7;

  private static final int LAYOUT_ITEMNOTIFICATION = 8;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 9;

  private static final int LAYOUT_ITEMSERACHVIEW = 10;

  private static final int LAYOUT_ITEMSTRATEGIES = 11;

  private static final int LAYOUT_ITEMTRADEIDEA = 12;

  private static final int LAYOUT_LAYOUTGROUP = 13;

  private static final int LAYOUT_LAYOUTSECTION = 14;

  /**
   * R.layout ids are not compile-time constants here, so they are turned into the local numbers
   * above once, and the switch below runs on those.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids and values are local numbers; for example, R.layout.item_chat maps to
    // 6, and getDataBinder then takes the LAYOUT_ITEMCHAT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.activity_idea_detail, LAYOUT_ACTIVITYIDEADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.activity_strategy_detail, LAYOUT_ACTIVITYSTRATEGYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.dialog_generic, LAYOUT_DIALOGGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_detail_price_row, LAYOUT_ITEMDETAILPRICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_serach_view, LAYOUT_ITEMSERACHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_strategies, LAYOUT_ITEMSTRATEGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.item_trade_idea, LAYOUT_ITEMTRADEIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.layout_group, LAYOUT_LAYOUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortador.R.layout.layout_section, LAYOUT_LAYOUTSECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as the view-binding-only activity_category, gives 0,
    // skips the block and returns null, so a merged mapper goes on to its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout name, so it fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A root whose tag names another layout was inflated from a different file, so it is
      // refused instead of being mapped with the wrong slots.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIDEADETAIL: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the IllegalArgumentException rather than a ClassCastException.
          if ("layout/activity_idea_detail_0".equals(tag)) {
            return new ActivityIdeaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idea_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYDETAIL: {
          if ("layout/activity_strategy_detail_0".equals(tag)) {
            return new ActivityStrategyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERIC: {
          if ("layout/dialog_generic_0".equals(tag)) {
            return new DialogGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILPRICEROW: {
          if ("layout/item_detail_price_row_0".equals(tag)) {
            return new ItemDetailPriceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_price_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new ItemNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERACHVIEW: {
          if ("layout/item_serach_view_0".equals(tag)) {
            return new ItemSerachViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_serach_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTRATEGIES: {
          if ("layout/item_strategies_0".equals(tag)) {
            return new ItemStrategiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_strategies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEIDEA: {
          if ("layout/item_trade_idea_0".equals(tag)) {
            return new ItemTradeIdeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_idea is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUP: {
          if ("layout/layout_group_0".equals(tag)) {
            return new LayoutGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTION: {
          if ("layout/layout_section_0".equals(tag)) {
            return new LayoutSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section is invalid. Received: " + tag);
        }
      }
    }
    // Every local number from 1 to 14 has a case that returns or throws, so only unmapped ids
    // reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root come through here, and the app has none.
    if(views == null || views.length == 0) {
      // Returning early for an empty array keeps views[0] below from indexing past the end.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a mapped layout passed as an array still falls through to null once
      // its root's tag has been checked for null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is never a valid resource id, so a null tag and an unknown tag give the same "not found"
      // answer.
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and fills its map; a tag missing from the map gives
    // null, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; 15, for example, gives null, because
    // BR leaves that number unused.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The adapters library brings its own mapper; MergedDataBinderMapper adds it on first use.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the 17 strings are built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is the number of puts below: ids 0 to 14, then 16 and 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "chat");
      sKeys.put(3, "copyTextColor");
      sKeys.put(4, "handler");
      sKeys.put(5, "item");
      sKeys.put(6, "label");
      sKeys.put(7, "message");
      sKeys.put(8, "notification");
      sKeys.put(9, "price");
      sKeys.put(10, "priceColor");
      sKeys.put(11, "primaryButtonText");
      sKeys.put(12, "row");
      sKeys.put(13, "secondaryButtonText");
      sKeys.put(14, "title");
      // No entry for 15 matches BR, so the ids stay in step with the constants there.
      sKeys.put(16, "trade");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag; its strings have to match the ones
   * getDataBinder compares, or getLayoutId and getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // For example, getLayoutId("layout/item_chat_0") returns R.layout.item_chat, and passing
      // that id to getDataBinder with the same tag builds an ItemChatBindingImpl.
      sKeys.put("layout/activity_idea_detail_0", com.tortador.R.layout.activity_idea_detail);
      sKeys.put("layout/activity_setting_0", com.tortador.R.layout.activity_setting);
      sKeys.put("layout/activity_strategy_detail_0", com.tortador.R.layout.activity_strategy_detail);
      sKeys.put("layout/dialog_generic_0", com.tortador.R.layout.dialog_generic);
      sKeys.put("layout/item_category_0", com.tortador.R.layout.item_category);
      sKeys.put("layout/item_chat_0", com.tortador.R.layout.item_chat);
      sKeys.put("layout/item_detail_price_row_0", com.tortador.R.layout.item_detail_price_row);
      sKeys.put("layout/item_notification_0", com.tortador.R.layout.item_notification);
      sKeys.put("layout/item_notification_list_0", com.tortador.R.layout.item_notification_list);
      sKeys.put("layout/item_serach_view_0", com.tortador.R.layout.item_serach_view);
      sKeys.put("layout/item_strategies_0", com.tortador.R.layout.item_strategies);
      sKeys.put("layout/item_trade_idea_0", com.tortador.R.layout.item_trade_idea);
      sKeys.put("layout/layout_group_0", com.tortador.R.layout.layout_group);
      sKeys.put("layout/layout_section_0", com.tortador.R.layout.layout_section);
    }
  }
}
