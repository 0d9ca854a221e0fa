package com.skt.jumpvr.activity

import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.fragment.MeetupRoomInsertObserver
import com.skt.jumpvr.repository.UserRepository

class RunnableTask(
    @JvmField val target: Any,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : Runnable {

    // kind 0 scrolls a list, kind 1 scrolls the meetup chat to the bottom, any other kind drops a user index
    override fun run() {
        when (kind) {
            // index is an item count here, so index - 1 is the last position.
            0 -> (target as RecyclerView).scrollToPosition(index - 1)
            1 -> {
                val insertObserver = target as MeetupRoomInsertObserver
                // Scrolls the chat to the bottom, animated only when more than one item is present.
                insertObserver.fragment.chatScrollBottom(index > 1)
            }
            else -> {
                val repository = target as UserRepository
                // Snapshot of the entries equal to index; each one is removed once below, so
                // duplicates all go.
                val matches = repository.userIndexTrigger.value
                    ?.filter { it == index }
                    ?: emptyList()
                matches.forEach { count ->
                    val list = repository.userIndexTrigger.value?.apply {
                        remove(count)
                    }
                    when {
                        // Reassigns the same list so observers of the trigger hear about the
                        // removal.
                        list != null -> repository.userIndexTrigger.value = list
                    }
                }
            }
        }

    }

}
