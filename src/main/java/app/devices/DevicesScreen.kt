/*
 * Shows the signed-in sessions and lets the user end one of the other sessions or all of them.
 * ActiveDevicesScreen reads orbit state, a loading flow and an error flow from the view model, and
 * passes them to DevicesContent along with view-model method references. DevicesContent holds only
 * one piece of local state, whether the "end all" dialog is open. It draws the current device in
 * CurrentDeviceCard and every other device as a DeviceRow. A row's trash button only selects a
 * device; the confirm dialog that appears while a device is selected does the deactivation.
 */
package app.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.LoadingDialog
import app.coroutines5.ActiveDevicesUiState
import app.coroutines5.ActiveDevicesViewModel
import app.coroutines5.devices
import fonts.stolzl
import org.orbitmvi.orbit.compose.collectAsState
import theme.Accent
import theme.LocalColors
import utils.nonScaledSp
import uz.atto.android.core.models.devices.ActiveDevice
import uz.genesis.asop.R

/**
 * Stateless apart from the dialog flag: every change goes out through the callbacks, and the
 * screen redraws from the new state, errors and isLoading.
 */
@Composable
private fun DevicesContent(
    state: ActiveDevicesUiState,
    onBackClick: () -> Unit,
    onLoadActiveDevices: () -> Unit,
    onSelectDevice: (ActiveDevice) -> Unit,
    onDeselect: () -> Unit,
    onDeactivateAll: () -> Unit,
    onDeactivateDevice: (ActiveDevice) -> Unit,
    errors: List<String>,
    onErrorShown: () -> Unit,
    isLoading:Boolean,
    modifier: Modifier = Modifier
){
    val colorScheme = LocalColors.current.colors
    // Held with remember, not rememberSaveable, so the open dialog closes again if the activity is
    // recreated, for example on rotation.
    var showDeactivateAllDialog by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows the oldest pending error, then drops it from the queue
    LaunchedEffect(errors) {
        errors.firstOrNull()?.let { error ->
            snackbarHostState.showSnackbar(error)
            // Runs only after showSnackbar returns on dismissal or timeout. If the errors list
            // changes before then, the effect restarts keyed on the new list and begins again from
            // its first entry.
            onErrorShown()
        }
    }
    // Keyed on Unit, so devices load once when this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onLoadActiveDevices()
    }

    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colorScheme.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxWidth().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScreenTopBetweenText(title = "",
                onBackClick = onBackClick)

            // With no other devices, isCurrent is true and the card hides its "terminate other
            // sessions" row. The card is skipped entirely while currentDevice is null.
            state.currentDevice?.let { CurrentDeviceCard(
                device = it,
                isCurrent = state.devices.isEmpty(),
                onDeactivateAll = { showDeactivateAllDialog = true }
            ) }

            LazyColumn(
                contentPadding = PaddingValues(16.dp),
            ) {
                items(state.devices){
                    // The row's trash callback goes to onSelectDevice, so tapping it only marks
                    // the device selected. Deactivation waits for the dialog below.
                    DeviceRow(device = it, onDeactivateDevice = onSelectDevice, modifier = Modifier)
                    HorizontalDivider(thickness = 1.dp, color = colorScheme.divider)
                }
            }

        }
    }

    // Confirms deactivation of the device picked from the list
    if (state.selectedDevice != null) {
        // Confirm reads selectedDevice when clicked, not when composed, and does not deselect. The
        // dialog stays until the view model sets selectedDevice back to null.
        DeactivateDeviceDialog(
            onConfirm = { state.selectedDevice?.let(onDeactivateDevice) },
            onDismiss = { onDeselect() }
        )
    }

    if (showDeactivateAllDialog) {
        // singleDevice = false picks the all-devices variant. The flag is cleared right after
        // onDeactivateAll, so the dialog closes without waiting for the result.
        DeactivateDeviceDialog(
            onConfirm = {
                onDeactivateAll()
                showDeactivateAllDialog = false
            },
            onDismiss = { showDeactivateAllDialog = false },
            singleDevice = false
        )
    }

    // Drawn after the Scaffold and dialogs, so it shows whenever the view model's loading flow is
    // true.
    LoadingDialog(isLoading)
}

/**
 * Entry point that turns view-model flows into plain values and method references for
 * DevicesContent.
 */
@Composable
fun ActiveDevicesScreen(
    onBackClick: () -> Unit,
    viewModel: ActiveDevicesViewModel = hiltViewModel()
) {
    val state by viewModel.collectAsState()
    val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()
    // Each error becomes its message, with a null message turned into an empty string. This keeps
    // one entry per error, so deleteFirstError removes the entry that was just shown.
    val errors by viewModel.errors.collectAsStateWithLifecycle()
    DevicesContent(
        state = state,
        onBackClick = onBackClick,
        onLoadActiveDevices = viewModel::loadActiveDevices,
        onSelectDevice = viewModel::selectDevice,
        onDeselect = viewModel::deselect,
        onDeactivateAll = viewModel::deactivateAllDevices,
        onDeactivateDevice = viewModel::deactivateDevice,
        onErrorShown = viewModel::deleteFirstError,
        errors = errors.map { it.message.orEmpty() },
        isLoading = isLoading
    )
}

/**
 * Rounded card with a label, the current device without a trash button, and, when isCurrent is
 * false, a divider and a row that asks to end all other sessions.
 */
@Composable
fun CurrentDeviceCard(
    device: ActiveDevice,
    isCurrent: Boolean,
    onDeactivateAll: () -> Unit
) {
    val colorScheme = LocalColors.current.colors
    Column(modifier = Modifier.fillMaxWidth()
        .padding(start = 20.dp, end = 20.dp).background(colorScheme.cardBackground, RoundedCornerShape(24.dp))) {
        Text(
            text = stringResource(R.string.current_device),
            modifier = Modifier.padding(top = 12.dp).padding(horizontal = 12.dp),
            color = colorScheme.textSecondary,
            fontSize = 12.nonScaledSp,
            fontWeight =  FontWeight.Medium,
            fontFamily = stolzl
        )
        // isActive = false gives the green icon and hides the trash button, so the empty callback
        // is never called.
        DeviceRow(
            device = device,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
            isActive = false,
            onDeactivateDevice = {}
        )
        // When the current device is the only one, nothing follows the row.
        if (isCurrent) {
        } else {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 12.dp),
                thickness = 1.dp,
                color = colorScheme.divider
            )
            // The clip comes before clickable so the ripple stays inside the card's rounded bottom
            // corners, which match its 24.dp radius.
            Row(modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
                .clickable { onDeactivateAll() }
                .padding(horizontal = 12.dp, vertical = 20.dp),
                verticalAlignment =  Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_power),
                    contentDescription = null,
                    tint = Accent,
                    modifier = Modifier.padding(end = 12.dp).size(24.dp),
                )
                Text(
                    text = stringResource(R.string.terminate_other_sessions),
                    color = Accent,
                    fontSize = 16.nonScaledSp,
                    fontWeight =  FontWeight.Medium,
                    fontFamily = stolzl,
                )
            }

        }
    }
}


/**
 * Layout of one device: icon, name and IP on the left, and a trash button on the right only when
 * isActive.
 */
@Composable
fun DeviceRow(
    device: ActiveDevice,
    onDeactivateDevice: (ActiveDevice)-> Unit,
    modifier: Modifier,
    isActive: Boolean = true
) {
    val colorScheme = LocalColors.current.colors
    // Blue for devices in the list, green for the current device shown with isActive = false.
    val icon  = if(isActive) R.drawable.img_phone_blue else R.drawable.img_phone_green
    Row(
        modifier = modifier.fillMaxWidth() ,
        verticalAlignment = Alignment.CenterVertically
    ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp).size(40.dp),
            )
        // Weight 1f gives the text all the width left after the icon and button, so long names and
        // IPs ellipsize on one line instead of pushing the button off.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = device.name ?: "",
                color = colorScheme.textPrimary,
                fontSize = 16.nonScaledSp,
                fontWeight =  FontWeight.Medium,
                fontFamily = stolzl,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = device.ipAddress ?: "",
                color =  colorScheme.textSecondary,
                fontSize = 12.nonScaledSp,
                fontWeight =  FontWeight.Medium,
                fontFamily = stolzl,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (isActive) {
            Box(modifier = Modifier.size(width = 52.dp, height = 40.dp)
                .clip(CircleShape)
                .background(colorScheme.cardBackground)
                .clickable {
                    // Passes this row's own device, so the parent needs no index lookup to know
                    // which entry was tapped.
                    onDeactivateDevice(device)
                },
                contentAlignment = Alignment.Center) {
                 Icon(
                     painter = painterResource(R.drawable.ic_trash_v2),
                     contentDescription = null,
                     tint =  Accent,modifier = Modifier.size(20.dp)
                 )
            }
        }
    }
}
