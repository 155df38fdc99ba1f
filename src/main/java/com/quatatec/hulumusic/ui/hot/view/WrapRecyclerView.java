/*
 * Puts header views ahead of any adapter's items by wrapping the adapter set on it. Every position
 * below the header count is a header. A later position p maps to the inner adapter's position p
 * minus the header count, both for view types and for binding. Change notices from the inner
 * adapter are forwarded with the same offset, so the RecyclerView updates the right rows. Adding a
 * header refreshes the whole list.
 */
package com.quatatec.hulumusic.ui.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView whose header views come before the adapter's items.
 */
public class WrapRecyclerView extends RecyclerView {

    private final List<View> mHeaderViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        // A view that is already a header is ignored, so each header appears only once.
        if (!mHeaderViews.contains(view)) {
            mHeaderViews.add(view);
            // Before setAdapter there is no wrapper yet; the wrapper reads mHeaderViews directly,
            // so a header added earlier still shows.
            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Each call builds a new wrapper, which registers its own observer on the given adapter.
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * Header view types count down from -1000: header 0 is -1000 and header 2 is -1002. An
         * inner type in that range would be taken for a header.
         */
        private static final int TYPE_HEADER_BASE = -1000;

        private final Adapter<ViewHolder> mAdapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Example: with 2 headers, a change to inner item 3 is reported at position 5.
                    notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is reported as a full data change, not as an offset move.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaderViews.size()) {
                return TYPE_HEADER_BASE - position;
            }
            return mAdapter.getItemViewType(position - mHeaderViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Checks that the type is in the header range before indexing the list; any other type
            // goes to the inner adapter.
            if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < mHeaderViews.size()) {
                // The stored header view becomes the holder's itemView.
                return new ViewHolder(mHeaderViews.get(TYPE_HEADER_BASE - viewType)) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers need no binding; only inner positions are passed on, shifted back by the
            // header count.
            if (position >= mHeaderViews.size()) {
                mAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
            }
        }

        @Override
        public int getItemCount() {
            // With 2 headers and 10 inner items, this returns 12.
            return mHeaderViews.size() + mAdapter.getItemCount();
        }
    }
}
