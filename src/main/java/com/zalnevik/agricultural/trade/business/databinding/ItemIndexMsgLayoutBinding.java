/*
 * Binds the five views of a message list item to typed fields: an image view, title, content and
 * time text views, and one plain view. Both inflate overloads end in bind, which looks up each ID
 * in order inside the given root and passes the results to the private constructor. Instances come
 * only from bind, so every field is non-null. A missing ID stops binding with an exception that
 * names it.
 */
package com.zalnevik.agricultural.trade.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnevik.agricultural.trade.business.R;

public final class ItemIndexMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView msgContentTv;

    @NonNull
    public final ImageView msgIv;

    @NonNull
    public final TextView msgTimeTv;

    @NonNull
    public final TextView msgTitleTv;

    /**
     * Held as a plain View, so any widget type with this ID passes the lookup without a cast.
     */
    @NonNull
    public final View msgUnReadView;

    private ItemIndexMsgLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView msgContentTv, @NonNull ImageView msgIv, @NonNull TextView msgTimeTv,
            @NonNull TextView msgTitleTv, @NonNull View msgUnReadView) {
        this.rootView = rootView;
        this.msgContentTv = msgContentTv;
        this.msgIv = msgIv;
        this.msgTimeTv = msgTimeTv;
        this.msgTitleTv = msgTitleTv;
        this.msgUnReadView = msgUnReadView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its LayoutParams. Attaching is a separate addView call,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_index_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexMsgLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id set to the ID just tried. For example, if
        // msg_time_tv is missing, the first two lookups pass, the third fails, and the message
        // names msg_time_tv.
        missingId: {
            id = R.id.msg_content_tv;
            TextView msgContentTv = (TextView) rootView.findViewById(id);
            if (msgContentTv == null) {
                break missingId;
            }

            id = R.id.msg_iv;
            ImageView msgIv = (ImageView) rootView.findViewById(id);
            if (msgIv == null) {
                break missingId;
            }

            id = R.id.msg_time_tv;
            TextView msgTimeTv = (TextView) rootView.findViewById(id);
            if (msgTimeTv == null) {
                break missingId;
            }

            id = R.id.msg_title_tv;
            TextView msgTitleTv = (TextView) rootView.findViewById(id);
            if (msgTitleTv == null) {
                break missingId;
            }

            id = R.id.msg_un_read_view;
            View msgUnReadView = rootView.findViewById(id);
            if (msgUnReadView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new ItemIndexMsgLayoutBinding((ConstraintLayout) rootView, msgContentTv, msgIv,
                    msgTimeTv, msgTitleTv, msgUnReadView);
        }
        // getResourceName gives the full package:type/entry name, which makes the exception
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
