/*
 * Moves the activity's map camera.
 */
package com.zalvalio.hlw.activity

import com.amap.api.maps.CameraUpdate

private suspend fun TyreRepairOrderInfoTwoAct.moveMapCamera(cameraUpdate: CameraUpdate) {
                    // Skipped when aMap is null.
                    aMap?.moveCamera(cameraUpdate)
}
