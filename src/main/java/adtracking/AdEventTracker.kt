package adtracking

import action.AdAction
import app.di.AdsManager
import uz.atto.android.core.models.ads.AdInfo

// The ads manager as the ad screens' event tracker: track reports an action on an ad.
typealias AdEventTracker = AdsManager

fun AdsManager.track(ad: AdInfo, action: AdAction) = reportAdAction(ad, action)
