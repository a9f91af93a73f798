package app.permission

/** The permission's current status (the `status` property, as R8 left its getter). */
fun PermissionState.status(): PermissionStatus = status

/** Asks for the permission (`launch()`). */
fun PermissionState.request() = launch()
