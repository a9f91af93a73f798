package smsinfo

/**
 * What the SMS info status screen shows: whether notifications were turned on or off (the
 * activity's statusState, read as uiState).
 */
typealias SmsInfoUiState = app.smsinfo.screen.SmsAction
