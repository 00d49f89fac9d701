/*
 * Holds typed references to the views of the activity_add_or_edit_goods layout. That layout is a
 * LinearLayout root with labels, editable fields, images, a RecyclerView and plain Views. Both
 * inflate methods build the view tree from the layout and hand it to bind, which can also be used
 * on a tree inflated elsewhere. bind looks up each required child by ID and passes them all to the
 * private constructor. Every field is final and set once, so a binding always reflects the tree it
 * was built from. If a required ID is absent, bind throws NullPointerException naming the first
 * missing resource.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate methods also route
 * through bind.
 */
public final class ActivityAddOrEditGoodsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; its static type is
   * LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public final fields give direct, non-null access to each required view, and none of them
   * can be reassigned after construction.
   */
  @NonNull
  public final TextView addGoodsSpecificationTv;

  @NonNull
  public final TextView addSellTimeTv;

  @NonNull
  public final TextView baseInfoTipsTv;

  @NonNull
  public final TextView detailsLeftTv;

  /**
   * This class only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView detailsPicRv;

  @NonNull
  public final TextView expirationDateLeftTv;

  @NonNull
  public final EditText expirationDateTv;

  @NonNull
  public final EditText goodsDescribeEt;

  @NonNull
  public final TextView goodsDescribeLeftTv;

  @NonNull
  public final EditText goodsInventoryEt;

  @NonNull
  public final ImageView goodsMainPicIv;

  @NonNull
  public final TextView goodsMainPicTv;

  @NonNull
  public final EditText goodsNameEt;

  @NonNull
  public final TextView goodsNameLeftTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final ImageView goodsPicIv2;

  @NonNull
  public final TextView goodsPicTv;

  @NonNull
  public final EditText goodsPriceEt;

  @NonNull
  public final TextView goodsTagLeftTv;

  @NonNull
  public final TextView goodsTagTv;

  /**
   * goodsView1 through goodsView11 are typed only as View, so callers get no widget-specific
   * methods on them; they are still required, and bind throws if any is absent.
   */
  @NonNull
  public final View goodsView1;

  @NonNull
  public final View goodsView10;

  @NonNull
  public final View goodsView11;

  @NonNull
  public final View goodsView2;

  @NonNull
  public final View goodsView3;

  @NonNull
  public final View goodsView4;

  @NonNull
  public final View goodsView5;

  @NonNull
  public final View goodsView6;

  @NonNull
  public final View goodsView7;

  @NonNull
  public final View goodsView8;

  @NonNull
  public final View goodsView9;

  @NonNull
  public final TextView inventoryLeftTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView netContentLeftTv;

  @NonNull
  public final EditText netContentTv;

  @NonNull
  public final ImageView noIv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView otherInfoTipsTv;

  @NonNull
  public final TextView placeOfOriginLeftTv;

  @NonNull
  public final EditText placeOfOriginTv;

  @NonNull
  public final TextView preservationConditionLeftTv;

  @NonNull
  public final EditText preservationConditionTv;

  @NonNull
  public final TextView priceLeftTv;

  @NonNull
  public final TextView sellTimeTipsTv;

  @NonNull
  public final TextView sizeLeftTv;

  @NonNull
  public final EditText sizeTv;

  @NonNull
  public final ImageView yesIv;

  @NonNull
  public final TextView yesTv;

  /**
   * Stores each looked-up view as given, with no checks of its own; bind is its only caller and
   * has already rejected nulls. Many parameters share a type, so swapping two TextView arguments
   * would still compile and bind the wrong views.
   */
  private ActivityAddOrEditGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodsSpecificationTv, @NonNull TextView addSellTimeTv,
      @NonNull TextView baseInfoTipsTv, @NonNull TextView detailsLeftTv,
      @NonNull RecyclerView detailsPicRv, @NonNull TextView expirationDateLeftTv,
      @NonNull EditText expirationDateTv, @NonNull EditText goodsDescribeEt,
      @NonNull TextView goodsDescribeLeftTv, @NonNull EditText goodsInventoryEt,
      @NonNull ImageView goodsMainPicIv, @NonNull TextView goodsMainPicTv,
      @NonNull EditText goodsNameEt, @NonNull TextView goodsNameLeftTv,
      @NonNull ImageView goodsPicIv, @NonNull ImageView goodsPicIv2, @NonNull TextView goodsPicTv,
      @NonNull EditText goodsPriceEt, @NonNull TextView goodsTagLeftTv,
      @NonNull TextView goodsTagTv, @NonNull View goodsView1, @NonNull View goodsView10,
      @NonNull View goodsView11, @NonNull View goodsView2, @NonNull View goodsView3,
      @NonNull View goodsView4, @NonNull View goodsView5, @NonNull View goodsView6,
      @NonNull View goodsView7, @NonNull View goodsView8, @NonNull View goodsView9,
      @NonNull TextView inventoryLeftTv, @NonNull TextView leftTv,
      @NonNull TextView netContentLeftTv, @NonNull EditText netContentTv, @NonNull ImageView noIv,
      @NonNull TextView noTv, @NonNull TextView otherInfoTipsTv,
      @NonNull TextView placeOfOriginLeftTv, @NonNull EditText placeOfOriginTv,
      @NonNull TextView preservationConditionLeftTv, @NonNull EditText preservationConditionTv,
      @NonNull TextView priceLeftTv, @NonNull TextView sellTimeTipsTv, @NonNull TextView sizeLeftTv,
      @NonNull EditText sizeTv, @NonNull ImageView yesIv, @NonNull TextView yesTv) {
    // Each assignment copies one argument into its same-named field; adding a view to the binding
    // needs a new field, parameter, assignment and lookup in bind, kept in the same order.
    this.rootView = rootView;
    this.addGoodsSpecificationTv = addGoodsSpecificationTv;
    this.addSellTimeTv = addSellTimeTv;
    this.baseInfoTipsTv = baseInfoTipsTv;
    this.detailsLeftTv = detailsLeftTv;
    this.detailsPicRv = detailsPicRv;
    this.expirationDateLeftTv = expirationDateLeftTv;
    this.expirationDateTv = expirationDateTv;
    this.goodsDescribeEt = goodsDescribeEt;
    this.goodsDescribeLeftTv = goodsDescribeLeftTv;
    this.goodsInventoryEt = goodsInventoryEt;
    this.goodsMainPicIv = goodsMainPicIv;
    this.goodsMainPicTv = goodsMainPicTv;
    this.goodsNameEt = goodsNameEt;
    this.goodsNameLeftTv = goodsNameLeftTv;
    this.goodsPicIv = goodsPicIv;
    this.goodsPicIv2 = goodsPicIv2;
    this.goodsPicTv = goodsPicTv;
    this.goodsPriceEt = goodsPriceEt;
    this.goodsTagLeftTv = goodsTagLeftTv;
    this.goodsTagTv = goodsTagTv;
    this.goodsView1 = goodsView1;
    this.goodsView10 = goodsView10;
    this.goodsView11 = goodsView11;
    this.goodsView2 = goodsView2;
    this.goodsView3 = goodsView3;
    this.goodsView4 = goodsView4;
    this.goodsView5 = goodsView5;
    this.goodsView6 = goodsView6;
    this.goodsView7 = goodsView7;
    this.goodsView8 = goodsView8;
    this.goodsView9 = goodsView9;
    this.inventoryLeftTv = inventoryLeftTv;
    this.leftTv = leftTv;
    this.netContentLeftTv = netContentLeftTv;
    this.netContentTv = netContentTv;
    this.noIv = noIv;
    this.noTv = noTv;
    this.otherInfoTipsTv = otherInfoTipsTv;
    this.placeOfOriginLeftTv = placeOfOriginLeftTv;
    this.placeOfOriginTv = placeOfOriginTv;
    this.preservationConditionLeftTv = preservationConditionLeftTv;
    this.preservationConditionTv = preservationConditionTv;
    this.priceLeftTv = priceLeftTv;
    this.sellTimeTipsTv = sellTimeTipsTv;
    this.sizeLeftTv = sizeLeftTv;
    this.sizeTv = sizeTv;
    this.yesIv = yesIv;
    this.yesTv = yesTv;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching, so the root's layout_
   * attributes get no LayoutParams from a parent, and the caller must add the view to a hierarchy.
   */
  @NonNull
  public static ActivityAddOrEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityAddOrEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still lets it build
    // matching LayoutParams for the root. Attaching is done below instead, so the returned View is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_or_edit_goods, parent, false);
    if (attachToParent) {
      // Added as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree, which must have the layout's LinearLayout as its root; otherwise the
   * cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityAddOrEditGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break the code below the block knows
    // which view was absent.
    int id;
    // Labeled block: any lookup that returns null breaks out to the exception code, and only
    // reaching the end of the block returns a binding.
    missingId: {
      id = R.id.add_goods_specification_tv;
      // findViewById searches rootView and all its descendants and returns the first view with the
      // ID, or null. The result is assigned to the declared type, so a widget of another class
      // under that ID throws ClassCastException.
      TextView addGoodsSpecificationTv = rootView.findViewById(id);
      if (addGoodsSpecificationTv == null) {
        break missingId;
      }

      id = R.id.add_sell_time_tv;
      TextView addSellTimeTv = rootView.findViewById(id);
      if (addSellTimeTv == null) {
        break missingId;
      }

      id = R.id.base_info_tips_tv;
      TextView baseInfoTipsTv = rootView.findViewById(id);
      if (baseInfoTipsTv == null) {
        break missingId;
      }

      id = R.id.details_left_tv;
      TextView detailsLeftTv = rootView.findViewById(id);
      if (detailsLeftTv == null) {
        break missingId;
      }

      id = R.id.details_pic_rv;
      RecyclerView detailsPicRv = rootView.findViewById(id);
      if (detailsPicRv == null) {
        break missingId;
      }

      id = R.id.expiration_date_left_tv;
      TextView expirationDateLeftTv = rootView.findViewById(id);
      if (expirationDateLeftTv == null) {
        break missingId;
      }

      id = R.id.expiration_date_tv;
      EditText expirationDateTv = rootView.findViewById(id);
      if (expirationDateTv == null) {
        break missingId;
      }

      id = R.id.goods_describe_et;
      EditText goodsDescribeEt = rootView.findViewById(id);
      if (goodsDescribeEt == null) {
        break missingId;
      }

      id = R.id.goods_describe_left_tv;
      TextView goodsDescribeLeftTv = rootView.findViewById(id);
      if (goodsDescribeLeftTv == null) {
        break missingId;
      }

      id = R.id.goods_inventory_et;
      EditText goodsInventoryEt = rootView.findViewById(id);
      if (goodsInventoryEt == null) {
        break missingId;
      }

      id = R.id.goods_main_pic_iv;
      ImageView goodsMainPicIv = rootView.findViewById(id);
      if (goodsMainPicIv == null) {
        break missingId;
      }

      id = R.id.goods_main_pic_tv;
      TextView goodsMainPicTv = rootView.findViewById(id);
      if (goodsMainPicTv == null) {
        break missingId;
      }

      id = R.id.goods_name_et;
      EditText goodsNameEt = rootView.findViewById(id);
      if (goodsNameEt == null) {
        break missingId;
      }

      id = R.id.goods_name_left_tv;
      TextView goodsNameLeftTv = rootView.findViewById(id);
      if (goodsNameLeftTv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv;
      ImageView goodsPicIv = rootView.findViewById(id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.goods_pic_iv2;
      ImageView goodsPicIv2 = rootView.findViewById(id);
      if (goodsPicIv2 == null) {
        break missingId;
      }

      id = R.id.goods_pic_tv;
      TextView goodsPicTv = rootView.findViewById(id);
      if (goodsPicTv == null) {
        break missingId;
      }

      id = R.id.goods_price_et;
      EditText goodsPriceEt = rootView.findViewById(id);
      if (goodsPriceEt == null) {
        break missingId;
      }

      id = R.id.goods_tag_left_tv;
      TextView goodsTagLeftTv = rootView.findViewById(id);
      if (goodsTagLeftTv == null) {
        break missingId;
      }

      id = R.id.goods_tag_tv;
      TextView goodsTagTv = rootView.findViewById(id);
      if (goodsTagTv == null) {
        break missingId;
      }

      // Lookups run in field-name order, where goodsView10 and goodsView11 come before goodsView2,
      // and the first missing ID in that order is the one reported; for example, if goods_view2
      // and yes_tv are both absent, the exception names goods_view2.
      id = R.id.goods_view1;
      View goodsView1 = rootView.findViewById(id);
      if (goodsView1 == null) {
        break missingId;
      }

      id = R.id.goods_view10;
      View goodsView10 = rootView.findViewById(id);
      if (goodsView10 == null) {
        break missingId;
      }

      id = R.id.goods_view11;
      View goodsView11 = rootView.findViewById(id);
      if (goodsView11 == null) {
        break missingId;
      }

      id = R.id.goods_view2;
      View goodsView2 = rootView.findViewById(id);
      if (goodsView2 == null) {
        break missingId;
      }

      id = R.id.goods_view3;
      View goodsView3 = rootView.findViewById(id);
      if (goodsView3 == null) {
        break missingId;
      }

      id = R.id.goods_view4;
      View goodsView4 = rootView.findViewById(id);
      if (goodsView4 == null) {
        break missingId;
      }

      id = R.id.goods_view5;
      View goodsView5 = rootView.findViewById(id);
      if (goodsView5 == null) {
        break missingId;
      }

      id = R.id.goods_view6;
      View goodsView6 = rootView.findViewById(id);
      if (goodsView6 == null) {
        break missingId;
      }

      id = R.id.goods_view7;
      View goodsView7 = rootView.findViewById(id);
      if (goodsView7 == null) {
        break missingId;
      }

      id = R.id.goods_view8;
      View goodsView8 = rootView.findViewById(id);
      if (goodsView8 == null) {
        break missingId;
      }

      id = R.id.goods_view9;
      View goodsView9 = rootView.findViewById(id);
      if (goodsView9 == null) {
        break missingId;
      }

      id = R.id.inventory_left_tv;
      TextView inventoryLeftTv = rootView.findViewById(id);
      if (inventoryLeftTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.net_content_left_tv;
      TextView netContentLeftTv = rootView.findViewById(id);
      if (netContentLeftTv == null) {
        break missingId;
      }

      id = R.id.net_content_tv;
      EditText netContentTv = rootView.findViewById(id);
      if (netContentTv == null) {
        break missingId;
      }

      id = R.id.no_iv;
      ImageView noIv = rootView.findViewById(id);
      if (noIv == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.other_info_tips_tv;
      TextView otherInfoTipsTv = rootView.findViewById(id);
      if (otherInfoTipsTv == null) {
        break missingId;
      }

      id = R.id.place_of_origin_left_tv;
      TextView placeOfOriginLeftTv = rootView.findViewById(id);
      if (placeOfOriginLeftTv == null) {
        break missingId;
      }

      id = R.id.place_of_origin_tv;
      EditText placeOfOriginTv = rootView.findViewById(id);
      if (placeOfOriginTv == null) {
        break missingId;
      }

      id = R.id.preservation_condition_left_tv;
      TextView preservationConditionLeftTv = rootView.findViewById(id);
      if (preservationConditionLeftTv == null) {
        break missingId;
      }

      id = R.id.preservation_condition_tv;
      EditText preservationConditionTv = rootView.findViewById(id);
      if (preservationConditionTv == null) {
        break missingId;
      }

      id = R.id.price_left_tv;
      TextView priceLeftTv = rootView.findViewById(id);
      if (priceLeftTv == null) {
        break missingId;
      }

      id = R.id.sell_time_tips_tv;
      TextView sellTimeTipsTv = rootView.findViewById(id);
      if (sellTimeTipsTv == null) {
        break missingId;
      }

      id = R.id.size_left_tv;
      TextView sizeLeftTv = rootView.findViewById(id);
      if (sizeLeftTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      EditText sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.yes_iv;
      ImageView yesIv = rootView.findViewById(id);
      if (yesIv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAddOrEditGoodsBinding((LinearLayout) rootView, addGoodsSpecificationTv,
          addSellTimeTv, baseInfoTipsTv, detailsLeftTv, detailsPicRv, expirationDateLeftTv,
          expirationDateTv, goodsDescribeEt, goodsDescribeLeftTv, goodsInventoryEt, goodsMainPicIv,
          goodsMainPicTv, goodsNameEt, goodsNameLeftTv, goodsPicIv, goodsPicIv2, goodsPicTv,
          goodsPriceEt, goodsTagLeftTv, goodsTagTv, goodsView1, goodsView10, goodsView11, goodsView2,
          goodsView3, goodsView4, goodsView5, goodsView6, goodsView7, goodsView8, goodsView9,
          inventoryLeftTv, leftTv, netContentLeftTv, netContentTv, noIv, noTv, otherInfoTipsTv,
          placeOfOriginLeftTv, placeOfOriginTv, preservationConditionLeftTv, preservationConditionTv,
          priceLeftTv, sellTimeTipsTv, sizeLeftTv, sizeTv, yesIv, yesTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller gets either a binding with every
    // field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
