/*
 * Makes the models package's UserInfo reachable from the user package as well.
 */
package uz.atto.android.core.models.user

typealias UserInfo = uz.atto.android.core.models.UserInfo
