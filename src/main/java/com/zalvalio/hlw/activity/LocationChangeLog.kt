/*
 * Logs a received location's latitude and longitude at info level.
 */
package com.zalvalio.hlw.activity

import android.location.Location
import android.util.Log

private suspend fun TyreRepairOrderInfoTwoAct.logLocationChange(location: Location?) {
            Log.i("test99", "onMyLocationChange");
            // A null location throws NullPointerException here.
            Log.i("test99", "location=" + location!!.getLatitude());
            Log.i("test99", "longitude=" + location!!.getLongitude());
        }
