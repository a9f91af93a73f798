package app.di

/** An ad as the home tab's banners and their click hand it on: the ads manager's AdInfo. */
typealias Advertisement = uz.atto.android.core.models.ads.AdInfo
