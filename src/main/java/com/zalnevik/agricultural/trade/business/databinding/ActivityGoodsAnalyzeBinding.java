/*
 * Binds the activity_goods_analyze layout, the largest of these bindings, with fifteen children
 * under a ConstraintLayout root. They are a RecyclerView, seven text views and seven plain views.
 * inflate builds the tree and passes the root to bind. bind looks up every child by id in
 * declaration order and builds the binding only when all fifteen are present, so each public field
 * is non-null. The first absent id ends bind with NullPointerException naming it. The remaining
 * lookups are skipped.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ActivityGoodsAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only RecyclerView here; callers must still attach an adapter and layout manager
   * themselves.
   */
  @NonNull
  public final RecyclerView analyzeGoodsRv;

  @NonNull
  public final TextView analyzeTv1;

  @NonNull
  public final TextView analyzeTv2;

  @NonNull
  public final TextView analyzeTv3;

  @NonNull
  public final TextView analyzeTv4;

  /**
   * analyzeView1 to analyzeView4 are typed as plain View, so only View methods are available on
   * them.
   */
  @NonNull
  public final View analyzeView1;

  @NonNull
  public final View analyzeView2;

  @NonNull
  public final View analyzeView3;

  @NonNull
  public final View analyzeView4;

  @NonNull
  public final TextView saleroomTv;

  @NonNull
  public final TextView salesVolumeTv;

  @NonNull
  public final TextView signGoodsSoftTv;

  /**
   * Filled from the ids view_1, view_2 and view_3. The field names drop the underscore, so these
   * are not the view1 and view2 ids used by the comment manager binding.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, with bind as its only caller, which passes fifteen children already checked for null.
   */
  private ActivityGoodsAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView analyzeGoodsRv, @NonNull TextView analyzeTv1,
      @NonNull TextView analyzeTv2, @NonNull TextView analyzeTv3, @NonNull TextView analyzeTv4,
      @NonNull View analyzeView1, @NonNull View analyzeView2, @NonNull View analyzeView3,
      @NonNull View analyzeView4, @NonNull TextView saleroomTv, @NonNull TextView salesVolumeTv,
      @NonNull TextView signGoodsSoftTv, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.analyzeGoodsRv = analyzeGoodsRv;
    this.analyzeTv1 = analyzeTv1;
    this.analyzeTv2 = analyzeTv2;
    this.analyzeTv3 = analyzeTv3;
    this.analyzeTv4 = analyzeTv4;
    this.analyzeView1 = analyzeView1;
    this.analyzeView2 = analyzeView2;
    this.analyzeView3 = analyzeView3;
    this.analyzeView4 = analyzeView4;
    this.saleroomTv = saleroomTv;
    this.salesVolumeTv = salesVolumeTv;
    this.signGoodsSoftTv = signGoodsSoftTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent below just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in sequence, each setting id before searching. On the first null the
    // labeled block is left with id unchanged. For example, if analyze_view3 and view_2 are both
    // missing, the first eight succeed, the ninth fails, and the message names analyze_view3.
    // view_2 is never searched. Reordering these steps changes which name is reported when several
    // views are absent.
    missingId: {
      id = R.id.analyze_goods_rv;
      RecyclerView analyzeGoodsRv = rootView.findViewById(id);
      if (analyzeGoodsRv == null) {
        break missingId;
      }

      id = R.id.analyze_tv1;
      TextView analyzeTv1 = rootView.findViewById(id);
      if (analyzeTv1 == null) {
        break missingId;
      }

      id = R.id.analyze_tv2;
      TextView analyzeTv2 = rootView.findViewById(id);
      if (analyzeTv2 == null) {
        break missingId;
      }

      id = R.id.analyze_tv3;
      TextView analyzeTv3 = rootView.findViewById(id);
      if (analyzeTv3 == null) {
        break missingId;
      }

      id = R.id.analyze_tv4;
      TextView analyzeTv4 = rootView.findViewById(id);
      if (analyzeTv4 == null) {
        break missingId;
      }

      id = R.id.analyze_view1;
      View analyzeView1 = rootView.findViewById(id);
      if (analyzeView1 == null) {
        break missingId;
      }

      id = R.id.analyze_view2;
      View analyzeView2 = rootView.findViewById(id);
      if (analyzeView2 == null) {
        break missingId;
      }

      id = R.id.analyze_view3;
      View analyzeView3 = rootView.findViewById(id);
      if (analyzeView3 == null) {
        break missingId;
      }

      id = R.id.analyze_view4;
      View analyzeView4 = rootView.findViewById(id);
      if (analyzeView4 == null) {
        break missingId;
      }

      id = R.id.saleroom_tv;
      TextView saleroomTv = rootView.findViewById(id);
      if (saleroomTv == null) {
        break missingId;
      }

      id = R.id.sales_volume_tv;
      TextView salesVolumeTv = rootView.findViewById(id);
      if (salesVolumeTv == null) {
        break missingId;
      }

      id = R.id.sign_goods_soft_tv;
      TextView signGoodsSoftTv = rootView.findViewById(id);
      if (signGoodsSoftTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root element throws
      // ClassCastException here.
      return new ActivityGoodsAnalyzeBinding((ConstraintLayout) rootView, analyzeGoodsRv,
          analyzeTv1, analyzeTv2, analyzeTv3, analyzeTv4, analyzeView1, analyzeView2, analyzeView3,
          analyzeView4, saleroomTv, salesVolumeTv, signGoodsSoftTv, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
