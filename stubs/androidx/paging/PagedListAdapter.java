// Stand-in for paging-runtime 3's PagedListAdapter, which is not served: the served paging-runtime 2.1.2's
// adapter hands the list to its AsyncPagedListDiffer, which calls PagedList members (isContiguous) that
// paging-common-jvm 3.3.2 no longer has. This one shows the current PagedList, sends the page hints of
// getItem to it (loadAround) and tells the RecyclerView which rows the list's loads insert, change or remove.
package androidx.paging;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private PagedList<T> currentList;

    private final PagedList.Callback loadCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
    }

    public void submitList(PagedList<T> pagedList) {
        submitList(pagedList, null);
    }

    /** Shows the new list in place of the old one (a new PagedList is a new load: the rows are all rebound). */
    public void submitList(PagedList<T> pagedList, Runnable commitCallback) {
        if (pagedList != currentList) {
            PagedList<T> previous = currentList;
            if (previous != null) {
                previous.removeWeakCallback(loadCallback);
            }
            currentList = pagedList;
            if (pagedList != null) {
                pagedList.addWeakCallback(loadCallback);
            }
            notifyDataSetChanged();
            onCurrentListChanged(previous, pagedList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    protected T getItem(int position) {
        currentList.loadAround(position);
        return currentList.get(position);
    }

    @Override
    public int getItemCount() {
        return currentList == null ? 0 : currentList.size();
    }

    public PagedList<T> getCurrentList() {
        return currentList;
    }

    public void onCurrentListChanged(PagedList<T> previousList, PagedList<T> currentList) {
    }
}
