package app.cards2

/** MainScreen's name for the ads manager. */
typealias BannerAdManager = app.di.AdsManager
