/*
 * Holds two lists of Meetup records, meetup and social, behind plain getters and setters. Both
 * lists stay null until their setter runs.
 */
package com.skt.jumpvr.model.social;

import java.util.ArrayList;

public class Data {
    private ArrayList<Meetup> meetup;
    private ArrayList<Meetup> social;

    public ArrayList<Meetup> getMeetup() {
        return meetup;
    }

    public ArrayList<Meetup> getSocial() {
        return social;
    }

    public void setMeetup(ArrayList<Meetup> meetup) {
        this.meetup = meetup;
    }

    public void setSocial(ArrayList<Meetup> social) {
        this.social = social;
    }
}
