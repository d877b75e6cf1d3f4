package com.zalvalio.hlw.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row holding the chosen identity: state 1 = customer, 2 = master.
 * DataRepository keeps at most one row (delete all, then insert).
 */
@Entity
public class IdentityEntity {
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
