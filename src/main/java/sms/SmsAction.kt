package sms

/** app.smsinfo.screen.SmsAction under the package the SMS screens name. */
typealias SmsAction = app.smsinfo.screen.SmsAction
