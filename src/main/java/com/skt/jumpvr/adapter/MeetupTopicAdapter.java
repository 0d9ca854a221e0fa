/*
 * Lists meetup topics and tracks which of them are chosen. topics drives the rows, while
 * selectedTopics maps each selectable topic to its chosen flag in insertion order. toggleSelection
 * flips a flag and refreshes that row, and getSelectedTopics gathers the chosen ones. Only topics
 * the caller has already put into selectedTopics can be toggled.
 */
package com.skt.jumpvr.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.MeetupTopic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.MeetupTopicBinding;
import app.text.UnityEventHandler;

public class MeetupTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<MeetupTopic> topics = new ArrayList<>();
    public Map<MeetupTopic, Boolean> selectedTopics = new LinkedHashMap<>();
    public OnTopicSelectedListener topicListener;

    public MeetupTopicAdapter() {
    }

    public ArrayList<MeetupTopic> getSelectedTopics() {
        ArrayList<MeetupTopic> array = new ArrayList<>();

        // Results follow the map's insertion order, not the row order of topics.
        for (Map.Entry<MeetupTopic, Boolean> entry : selectedTopics.entrySet()) {
            if (entry.getValue()) {
                array.add(entry.getKey());
            }
        }

        return array;
    }

    public void toggleSelection(MeetupTopic topic) {
        // An unknown topic is ignored rather than added, so toggling never grows the map.
        if (!selectedTopics.containsKey(topic)) return;

        // A null flag in the map would throw here when unboxed.
        selectedTopics.replace(topic, !selectedTopics.get(topic));
        // Only the first row whose topic equals the given one is refreshed, since indexOf stops at
        // the first match.
        notifyItemChanged(topics.indexOf(topic));
    }

    @Override
    public int getItemCount() {
        // A null topics list counts as empty instead of throwing.
        return topics == null ? 0 : topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicHolder = (TopicViewHolder) holder;
        topicHolder.binding.setMeetupTopic(topics.get(position));
        // Topics missing from the map are shown as not chosen.
        topicHolder.binding.setHasShare(selectedTopics.containsKey(topics.get(position)) ? selectedTopics.get(topics.get(position)) : false);
        topicHolder.binding.setTopicAdapter(topicListener);
        topicHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MeetupTopicBinding binding = (MeetupTopicBinding) UnityEventHandler.inflateBinding(parent, R.layout.room_topic_list_item, parent, false);
        return new TopicViewHolder(binding);
    }

    public interface OnTopicSelectedListener {
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public final MeetupTopicBinding binding;

        public TopicViewHolder(@NonNull MeetupTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
