package com.dratara.map.app.finder.location

/** The view ids that screens read as ViewIds.x, each the same value as R.id.x. */
object ViewIds {
    val adView = R.id.adView
    val cardViewSearch = R.id.cardViewSearch
    val clearBtn = R.id.clearBtn
    val cvCurrentLoc = R.id.cvCurrentLoc
    val cvStreetView = R.id.cvStreetView
    val editText = R.id.editText
    val ivBackMapTraffic = R.id.ivBackMapTraffic
    val mapViewerTraffic = R.id.mapViewerTraffic
    val progressBar = R.id.progressBar
    val recyclerView = R.id.recyclerView
    val tvHeaderMapViewer = R.id.tvHeaderMapViewer
    val tvSpeedometer = R.id.tvSpeedometer
    val tvSpeedometerLimit = R.id.tvSpeedometerLimit
    val tvSpeedometerMax = R.id.tvSpeedometerMax
    val tvSpeedometerUnit = R.id.tvSpeedometerUnit
    val wikiViewer = R.id.wikiViewer
}
