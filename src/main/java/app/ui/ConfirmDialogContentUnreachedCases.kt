package app.ui

// Case of ConfirmDialogContent that nothing in the app starts (it is built only with kind 2, by
// app.ui.flow.ConfirmationDialog) and that names a class the first commit lacks under any name:
// app.ui.PermissionDialog, the permission dialog whose restart kind 1 is (case 1). Moved here
// unchanged; this file stays out of the build (build/excluded.txt).

private fun case1(kind: Int, onCancel: () -> Unit, onConfirm: () -> Unit, p0: b3.p_2, p1: Int) {
        when (kind) {
            1 -> {
                PermissionDialog.permissionDialog(onCancel, onConfirm, p0, b3.c_2.K(1))
            }
        }
}
