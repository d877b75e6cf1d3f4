package com.zalvalio.hlw.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row holding the guide state: state 1 once the guide has been passed.
 * DataRepository keeps at most one row (delete all, then insert).
 */
@Entity
public class LeadEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
