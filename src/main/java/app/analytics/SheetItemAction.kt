package app.analytics

/** What the user did with an ad (VIEW, DETAIL_VIEW, CLOSE, REDIRECT): the first commit's action.ViewAction. */
typealias SheetItemAction = action.ViewAction
