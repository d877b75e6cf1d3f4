/*
 * Opens the address search with address_status 0, opens its city picker, and checks that the first
 * entry is the located city and that picking it sets the screen's left title.
 */
package com.zalvalio.hlw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvalio.hlw.AppTest;
import com.zalvalio.hlw.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** C06: the address search's city picker lists the located city first, and the pick names the search area. */
public class CityPickerTest extends AppTest {

    @Test
    public void pickTheLocatedCityForTheSearch() {
        SearchAddressAct1 act = launch(SearchAddressAct1.class,
                new Intent(app, SearchAddressAct1.class).putExtra("address_status", 0));
        click(act.findViewById(R.id.lin_left_city));
        Dialog picker = latestDialog();
        ListView cities = findList(picker);
        // the screen answers the picker's locate request 100 ms later
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        String located = String.valueOf(cities.getAdapter().getItem(0));
        // Entry 0 is the located city; while location is pending it reads 定位中..., so any other
        // value shows the reply arrived.
        assertNotEquals("定位中...", located);

        // Clicking through the ListView fires its item-click listener for position 0 with no view;
        // idling then lets the pick reach the title.
        cities.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(located, ((TextView) act.findViewById(R.id.left_title)).getText().toString());
    }

    /**
     * Breadth-first search of the dialog's view tree for the first ListView; a dialog without one
     * fails the test with an AssertionError rather than returning null.
     */
    private static ListView findList(Dialog d) {
        android.view.ViewGroup root = (android.view.ViewGroup) d.getWindow().getDecorView();
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof ListView) return (ListView) v;
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no list in the picker");
    }
}
