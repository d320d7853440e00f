/*
 * Adapter that lays out one RecyclerView as headers, then data items, then footers, or as a single
 * full-height state row for loading, error or empty. loadState picks the mode: only STATE_NORMAL
 * shows the three lists. getItemCount, getItemViewType and onBindViewHolder all map a position by
 * subtracting headerList.size() and then dataList.size(). Subclasses supply the item and empty
 * holders and may override the other create and bind hooks. onCreateViewHolder attaches click
 * listeners whose delayed runnables read this adapter's listener fields.
 */
package com.ralnorel.mall.presentation.widget.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnorel.mall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载更多（列表视图）的适配器
 */
public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter {

    /**
     * Never null after the constructor or setData, which both put an empty list in place of null.
     */
    public List<T> dataList;// 数据列表
    public List<Object> headerList;// 头部列表
    public List<Object> footerList;// 尾部列表
    /**
     * Holds a STATE_ constant. STATE_LOADING, STATE_ERROR and STATE_EMPTY each show one state row;
     * STATE_NORMAL shows headers, data and footers.
     */
    public int loadState;// 加载状态
    /**
     * Read by FooterClickRunnable when it runs after a footer click; while null,
     * FooterClickListener ignores footer clicks.
     */
    public OnRetryListener retryListener;
    /**
     * Read by ItemClickRunnable, which passes it the clicked view's tag; while null, data-row
     * clicks are ignored.
     */
    public OnItemClickListener itemClickListener;
    /**
     * A null value in any of these four makes the matching click listener return without posting a
     * task.
     */
    OnEmptyClickListener emptyClickListener;
    OnErrorClickListener errorClickListener;
    OnHeaderClickListener headerClickListener;
    OnItemLongClickListener itemLongClickListener;

    /**
     * Pixels subtracted from the RecyclerView height when sizing the state rows, e.g. a height of
     * 1200 with an offset of 100 gives an 1100 px row.
     */
    protected int itemHeightOffset; // item的高度偏移量

    /**
     * 构造函数
                   * @param dataList 数据列表
                                    */
    public LoadMoreAdapter(List<T> dataList) {
        // A non-null list is kept by reference, so later addData calls append to the caller's
        // list.
        this.dataList = null == dataList ? new ArrayList<T>() : dataList;
        headerList = new ArrayList<>();
        footerList = new ArrayList<>();
        // The first state follows the data: an empty list starts in STATE_EMPTY, so the empty
        // holder is shown.
        this.loadState = this.dataList.isEmpty() ? LoadMoreConstants.STATE_EMPTY : LoadMoreConstants.STATE_NORMAL;
        itemHeightOffset = 0;
    }

    /**
     * 获取尾部列表的长度
     */
    public final int getFooterCount() {
        return footerList.size();
    }

    /**
     * 正常列表样式视图持有者
     */
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

    /**
     * 按视图类型创建正常列表样式视图持有者
     */
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType by default. onCreateViewHolder calls it for any type that is not a
        // state, header or footer type, so subclasses can override it to use several item layouts.
        return createItemViewHolder(parent);
    }

    /**
     * 加载数据状态视图持有者
     */
    public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * 空视图状态视图持有者
     */
    public abstract RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent);

    /**
     * 错误视图状态视图持有者
     */
    public RecyclerView.ViewHolder createErrorViewHolder(ViewGroup parent) {
        return null;
    }

    /** * 创建尾部视图持有者 */
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so inflate does not apply the layout parameters of the
        // layout's root; onCreateViewHolder then adds a FooterClickListener.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_load_more_footer, null);
        return new FooterViewHolder(inflate);
    }

    /** * 创建头部视图持有者 */
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * 添加头部列表
     */
    public final void addHeader(Object header) {
        // Headers are added only in STATE_NORMAL and only once per equal object. A new header's
        // adapter position is its index in headerList, because headers come first.
        if (loadState != LoadMoreConstants.STATE_NORMAL) return;
        if (headerList.contains(header)) return;
        headerList.add(header);
        notifyItemInserted(headerList.size() - 1);
    }

    /**
     * 添加尾部列表
     */
    public final void addFooter(Object footer) {
        if (loadState != LoadMoreConstants.STATE_NORMAL) return;
        if (footerList.contains(footer)) return;
        footerList.add(footer);
        // The footer goes after all headers, data and earlier footers, e.g. 1 header, 10 items and
        // now 2 footers gives position 12.
        notifyItemInserted(headerList.size() + dataList.size() + footerList.size() - 1);
    }

    /**
     * 移除尾部列表
     */
    public final void removeFooter(Object footer) {
        // Footers are matched by equals, so any equal string, such as NO_MORE_DATA, removes the
        // stored entry. Unlike addFooter, this works in any state.
        if (!footerList.contains(footer)) return;
        final int position = footerList.indexOf(footer);
        footerList.remove(position);
        // Adapter position is footer index + headers + data, e.g. footer index 0 with 1 header and
        // 10 items removes position 11.
        notifyItemRemoved(position + headerList.size() + dataList.size());
    }

    /**
     * 绑定正常列表项视图
     */
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * 绑定头部列表项视图
     */
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * 绑定尾部列表项视图
     */
    public void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }


    /**
     * 设置列表状态
     */
    public final void setLoadState(int state) {
        if (state < 0 || state > 1003) {
            this.loadState = 0;
        } else {
            this.loadState = state;
        }
        // Redraws everything, because a state change switches the item count between 1 and the
        // full list size.
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public final void setData(List<T> dataList) {
        this.dataList = null == dataList ? new ArrayList<T>() : dataList;
        // New data also resets the state, leaving any loading or error state. Headers and footers
        // are kept.
        this.loadState = this.dataList.isEmpty() ? LoadMoreConstants.STATE_EMPTY : LoadMoreConstants.STATE_NORMAL;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public final void addData(List<T> dataList) {
        if (null == dataList || dataList.isEmpty()) return;
        // New items go after the existing data and before the footers, e.g. with 1 header and 10
        // items they are inserted from position 11.
        final int insertIndex = this.dataList.size() + this.headerList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(insertIndex, dataList.size());
    }

    // 确定列表项的个数
    @Override
    public int getItemCount() {
        // Outside STATE_NORMAL the list shows exactly one row, the state view.
        return loadState == LoadMoreConstants.STATE_NORMAL ? dataList.size() + headerList.size() + footerList.size() : 1;
    }

    // 确定列表的视图类型
    @Override
    public int getItemViewType(int position) {
        // The state checks run first, so outside STATE_NORMAL every position has the state's view
        // type. The STATE_ constants also serve as view types.
        if (loadState == LoadMoreConstants.STATE_LOADING) return LoadMoreConstants.STATE_LOADING;
        else if (loadState == LoadMoreConstants.STATE_ERROR) return LoadMoreConstants.STATE_ERROR;
        else if (loadState == LoadMoreConstants.STATE_EMPTY) return LoadMoreConstants.STATE_EMPTY;
        else if (position < headerList.size()) return LoadMoreConstants.STATE_HEADER;
        else if (position >= headerList.size() + dataList.size()) return LoadMoreConstants.STATE_FOOTER;
        else return LoadMoreConstants.STATE_NORMAL;
    }

    // 绑定数据
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (loadState == LoadMoreConstants.STATE_LOADING) return;
        else if (loadState == LoadMoreConstants.STATE_ERROR) return;
        else if (loadState == LoadMoreConstants.STATE_EMPTY) return;

        // Positions below the header count are headers, then come the data rows, and the rest are
        // footers. Footer indexes are relative, e.g. with 1 header and 10 items, position 12 binds
        // footer 1.
        if (position < headerList.size()) {
            if (headerList.size() > 0)
                bindHeaderViewHolder(holder, position);
        } else if (position >= headerList.size() + dataList.size()) {
            if (footerList.size() > 0)
                bindFooterViewHolder(holder, position - headerList.size() - dataList.size());
        } else {
            bindItemViewHolder(holder, position - headerList.size());
        }
    }

    // 创建持有者
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // State rows take the RecyclerView's full height minus itemHeightOffset, so the single row
        // fills the list.
        if (viewType == LoadMoreConstants.STATE_LOADING) {
            viewHolder = createLoadingViewHolder(parent);
            final ViewGroup.LayoutParams layoutParamsLoading = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() - itemHeightOffset);
            viewHolder.itemView.setLayoutParams(layoutParamsLoading);
        } else if (viewType == LoadMoreConstants.STATE_ERROR) {
            viewHolder = createErrorViewHolder(parent);
            final ViewGroup.LayoutParams layoutParamsError = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() - itemHeightOffset);
            viewHolder.itemView.setLayoutParams(layoutParamsError);
            viewHolder.itemView.setOnClickListener(new ErrorViewClickListener(this));
        } else if (viewType == LoadMoreConstants.STATE_EMPTY) {
            viewHolder = createEmptyViewHolder(parent);
            final ViewGroup.LayoutParams layoutParamsEmpty = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() - itemHeightOffset);
            viewHolder.itemView.setLayoutParams(layoutParamsEmpty);
            viewHolder.itemView.setOnClickListener(new EmptyViewClickListener(this));
        } else if (viewType == LoadMoreConstants.STATE_HEADER) {
            viewHolder = createHeaderViewHolder(parent);
            viewHolder.itemView.setOnClickListener(new HeaderClickListener(this));
        } else if (viewType == LoadMoreConstants.STATE_FOOTER) {
            viewHolder = createFooterViewHolder(parent);
            viewHolder.itemView.setOnClickListener(new FooterClickListener(this));
        } else {
            // Any other view type, including STATE_NORMAL or a subclass's own types, is treated as
            // a data item and gets both a click and a long-click listener.
            viewHolder = createItemViewHolder(parent, viewType);
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this));
            viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this));
        }

        return viewHolder;
    }

}
