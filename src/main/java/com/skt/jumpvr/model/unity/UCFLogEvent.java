/*
 * Builds an analytics event from a name and an ordered list of key-value parameters, then sends it
 * to Firebase through the app's tracker. Callers chain addParameter calls and then call
 * onSendFirebase, which turns each value into a string.
 */
package com.skt.jumpvr.model.unity;

import analytics.AnalyticsParams;

import android.content.Context;

import com.skt.jumpvr.util.AnalyticsTracker;

import java.util.ArrayList;

import org.json.JSONException;

public class UCFLogEvent {

    private String eventName;

    /**
     * Starts empty; setParameters can replace it, even with null.
     */
    private ArrayList<UCFLogValue> parameters = new ArrayList<UCFLogValue>();

    /**
     * Defaults to false; nothing in this class reads it.
     */
    private boolean roomDataNeeded;

    public UCFLogEvent(String eventName) {
        super();
        this.eventName = eventName;
    }

    /**
     * Appends without checking keys, so a repeated key makes two entries, and both are passed on
     * when sent.
     */
    public  UCFLogEvent addParameter(String key, Object value) {
        parameters.add(new UCFLogValue(key, value));
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public ArrayList<UCFLogValue> getParameters() {
        return parameters;
    }

    public boolean getRoomDataNeeded() {
        return roomDataNeeded;
    }

    /**
     * A null value makes toString throw, and a JSONException is rethrown unchecked, so one bad
     * parameter stops the send. An empty or null list still logs the event with no parameters.
     */
    public void onSendFirebase(Context context) {
        AnalyticsParams params = new AnalyticsParams();
        if (getParameters() != null && getParameters().size() > 0) {
            for (int i = 0; i < getParameters().size(); i++) {
                try {
                    params.put(getParameters().get(i).key, getParameters().get(i).value.toString());

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        AnalyticsTracker.getInstance(context).logFirebase(getEventName(), params);
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setParameters(ArrayList<UCFLogValue> parameters) {
        this.parameters = parameters;
    }

    public void setRoomDataNeeded(boolean roomDataNeeded) {
        this.roomDataNeeded = roomDataNeeded;
    }

    /**
     * A non-static inner class, so each value can only be created through an enclosing event.
     */
    public class UCFLogValue {
        public String key;
        public Object value;

        public UCFLogValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

}
