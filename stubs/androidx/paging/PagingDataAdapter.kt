// Stand-in for paging-runtime 3's PagingDataAdapter, which is not served: a RecyclerView adapter that
// presents PagingData through paging-common-jvm's PagingDataPresenter (which loads, tracks load states
// and takes the page hints that getItem sends) and tells the RecyclerView which rows changed, using the
// adapter's DiffUtil callback when a refresh replaces the list.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Unlike the library, this stub takes no worker dispatcher and does not hold back state
 * restoration while the list is empty. It also leaves setHasStableIds as RecyclerView.Adapter has
 * it, where the library throws. It has no withLoadStateHeader, withLoadStateFooter or
 * pages-updated listener members.
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    mainDispatcher: CoroutineContext = Dispatchers.Main,
) : RecyclerView.Adapter<VH>() {

    private var lifecycleJob: Job? = null

    private val presenter = object : PagingDataPresenter<T>(mainDispatcher) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            when (event) {
                is PagingDataEvent.Refresh -> presentRefresh(event.previousList, event.newList)
                is PagingDataEvent.Prepend ->
                    presentRange(0, event.oldPlaceholdersBefore, event.inserted.size + event.newPlaceholdersBefore)
                is PagingDataEvent.Append ->
                    presentRange(event.startIndex, event.oldPlaceholdersAfter, event.inserted.size + event.newPlaceholdersAfter)
                is PagingDataEvent.DropPrepend ->
                    presentRange(0, event.dropCount + event.oldPlaceholdersBefore, event.newPlaceholdersBefore)
                is PagingDataEvent.DropAppend ->
                    presentRange(event.startIndex, event.dropCount + event.oldPlaceholdersAfter, event.newPlaceholdersAfter)
            }
        }
    }

    /** A region at [start] that held [oldCount] rows now holds [newCount]. */
    private fun presentRange(start: Int, oldCount: Int, newCount: Int) {
        val common = minOf(oldCount, newCount)
        if (common > 0) notifyItemRangeChanged(start, common)
        if (newCount > oldCount) notifyItemRangeInserted(start + common, newCount - oldCount)
        if (oldCount > newCount) notifyItemRangeRemoved(start + common, oldCount - newCount)
    }

    private fun presentRefresh(old: PlaceholderPaddedList<T>, new: PlaceholderPaddedList<T>) {
        fun itemAt(list: PlaceholderPaddedList<T>, position: Int): T? {
            val index = position - list.placeholdersBefore
            return if (index in 0 until list.dataCount) list.getItem(index) else null
        }
        // The library computes this diff on its worker dispatcher. Here DiffUtil.calculateDiff
        // runs inside the presenter's own call with no switch to a background dispatcher, so a
        // long list is diffed there.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val a = itemAt(old, oldItemPosition)
                val b = itemAt(new, newItemPosition)
                return if (a == null || b == null) a == null && b == null else diffCallback.areItemsTheSame(a, b)
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val a = itemAt(old, oldItemPosition)
                val b = itemAt(new, newItemPosition)
                return if (a == null || b == null) a == null && b == null else diffCallback.areContentsTheSame(a, b)
            }
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val a = itemAt(old, oldItemPosition) ?: return null
                val b = itemAt(new, newItemPosition) ?: return null
                return diffCallback.getChangePayload(a, b)
            }
        }).dispatchUpdatesTo(this)
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycleJob?.cancel()
        lifecycleJob = lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    fun retry() = presenter.retry()

    fun refresh() = presenter.refresh()

    protected fun getItem(position: Int): T? = presenter[position]

    fun peek(index: Int): T? = presenter.peek(index)

    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    override fun getItemCount(): Int = presenter.size

    val loadStateFlow: Flow<CombinedLoadStates> get() = presenter.loadStateFlow.filterNotNull()

    val onPagesUpdatedFlow: Flow<Unit> get() = presenter.onPagesUpdatedFlow

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.removeLoadStateListener(listener)
}
