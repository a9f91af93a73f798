/*
 * Renders a form for adding a card (number, expiry date and name), works out the card type from
 * prefix patterns, and enables saving only when the entries are valid. Typed input and card scan
 * results go through the same change handlers, so both are formatted, typed and validated the same
 * way. Two collectors run for the life of the screen: one fills the fields from scan results, the
 * other turns effect events into dialog flags. The camera scan is gated by a runtime permission
 * flow, and an NFC progress sheet stays visible while the caller's running state is true. Save
 * sends digit-only strings to onAddCard.
 */
package app.card.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Nfc
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.card.model.AddCardEffect
import app.card.model.CardScanResultFlow
import app.card.model.CardType
import app.ui.components.AppTextField
import app.ui.components.CardErrorDialog
import app.ui.components.CardNumberTextField
import app.ui.components.CardWarningDialog
import app.ui.components.ExpireDateTextField
import app.ui.components.IconTextButton
import app.ui.components.NfcSettingsDialog
import app.ui.components.PermissionDialog
import app.ui.components.PrimaryButton
import app.ui.components.TopBar
import app.ui.components.VerifyIdentitySheetContent
import app.ui.theme.AppFontFamily
import app.ui.theme.ErrorColor
import app.ui.theme.IconColor
import app.ui.theme.LocalAppTheme
import app.ui.theme.ScreenPadding
import app.ui.theme.ScrimColor
import app.ui.theme.SuccessColor
import app.ui.theme.UnfocusedIconColor
import app.ui.theme.nonScaledSp
import app.util.findActivity
import app.util.toPrefixRegex
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.flow.Flow
import uz.atto.android.core.models.cards.CardPrefixPatterns
import uz.genesis.asop.R

/**
 * Matches any single non-digit. It strips spaces and other separators from user text, scanned text
 * and the values sent on save.
 */
private val NON_DIGIT_REGEX = Regex("\\D")

// Length of a full card number: 16 digits grouped by 4 with spaces
private const val FULL_CARD_NUMBER_LENGTH = 19

/**
 * Stateless toward its caller: every result leaves through the callbacks, and all field state is
 * held here. The card number, expiry, name and type use rememberSaveable, so they survive
 * recreation. The dialog flags use plain remember and reset when the screen is recreated.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun AddCardScreen(
    isMainScreen: Boolean,
    isNfcScannerRunning: State<Boolean>,
    cardPrefixPatterns: CardPrefixPatterns?,
    onBackClick: () -> Unit,
    openCameraScanner: () -> Unit,
    onScanWithNfcClick: () -> Unit,
    onStopNfcScan: () -> Unit,
    onVerifyIdentity: () -> Unit,
    onAddCard: (cardNumber: String, expireDate: String, cardName: String) -> Unit,
    flowCardScanResults: CardScanResultFlow,
    flowAddCardEffects: Flow<AddCardEffect>,
    modifier: Modifier,
) {
    val colors = LocalAppTheme.current.colors
    val context = LocalContext.current
    // Used only in the camera permission callback, to ask whether the system would still show a
    // rationale after a denial.
    val activity = context.findActivity()

    // Recomputed on every card number change, so it always reflects the current digits.
    // CardType.Unknown covers both an empty field and digits that match no pattern.
    var cardType by rememberSaveable { mutableStateOf<CardType>(CardType.Unknown) }

    // Each regex is rebuilt only when its own prefix list changes. If the patterns, or one of
    // their lists, are null, the regex is null and never matches, so the number stays Unknown.
    val atmCardPrefixPattern = remember(cardPrefixPatterns?.transport) {
        cardPrefixPatterns?.transport?.let { prefix -> prefix.toPrefixRegex() }
    }
    val humoCardPrefixPattern = remember(cardPrefixPatterns?.humo) {
        cardPrefixPatterns?.humo?.let { prefix -> prefix.toPrefixRegex() }
    }
    val uzCardPrefixPattern = remember(cardPrefixPatterns?.cobrand) {
        cardPrefixPatterns?.cobrand?.let { prefix -> prefix.toPrefixRegex() }
    }

    // Three states: null while the number is still incomplete (no error shown), true when the
    // number is complete and of a known type, and false when it is complete but Unknown, which
    // turns the field and camera icon to the error colour.
    var isCardNumberValid by rememberSaveable { mutableStateOf<Boolean?>(null) }
    // The cursor is not saved separately: each change rebuilds the value with the selection at the
    // end.
    var cardNumber by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

    // Formats the entered number and updates its type
    val onCardNumberChange: (TextFieldValue) -> Unit = { value ->
        val digits = value.text.replace(NON_DIGIT_REGEX, "").take(16)
        val formatted = digits.chunked(4).joinToString(" ")
        cardNumber = TextFieldValue(formatted, TextRange(formatted.length))
        cardType = when {
            // Checked in order, so the first match wins. If one number matched both the transport
            // and cobrand patterns, it would become Transport. Regex.matches needs the whole digit
            // string to fit the pattern, not just a prefix of it.
            atmCardPrefixPattern?.matches(digits) == true -> CardType.Transport
            uzCardPrefixPattern?.matches(digits) == true -> CardType.Cobrand
            humoCardPrefixPattern?.matches(digits) == true -> CardType.Humo
            else -> CardType.Unknown
        }
        isCardNumberValid = if (formatted.length == FULL_CARD_NUMBER_LENGTH) cardType != CardType.Unknown else null
    }

    // Every edit resets this to true.
    var isExpireDateValid by rememberSaveable { mutableStateOf(true) }
    var expireDate by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }

    val onExpireDateChange: (TextFieldValue) -> Unit = { value ->
        val digits = value.text.replace(NON_DIGIT_REGEX, "").take(4)
        expireDate = TextFieldValue(digits, TextRange(digits.length))
        isExpireDateValid = true
    }

    // Reset to true on every name edit. It is also part of the save condition.
    var isCardNameValid by rememberSaveable { mutableStateOf(true) }
    var cardName by rememberSaveable { mutableStateOf("") }
    // Starts at the theme's unfocused colour. Focus changes on the name field then switch it
    // between colors.primary and colors.secondaryText.
    var cardNameIconColor by remember { mutableStateOf(UnfocusedIconColor) }

    // The remember has no keys, but derivedStateOf re-reads all four state values whenever any of
    // them changes, so the flag stays current. A Transport card skips the expiry check. For
    // example, a complete Transport number with a valid name enables Save whatever the expiry
    // state.
    val isSaveEnabled by remember {
        derivedStateOf {
            isCardNumberValid == true && (cardType == CardType.Transport || isExpireDateValid) && isCardNameValid
        }
    }

    // Collected once for the life of the screen. Scan results pass through the same handlers as
    // typing (the number through the latest one, so patterns that arrive later apply), so
    // formatting, type detection and validity apply to them too. Expiry and name are only
    // overwritten when the scan supplies them.
    val currentOnCardNumberChange by rememberUpdatedState(onCardNumberChange)
    LaunchedEffect(Unit) {
        flowCardScanResults.collect { cardScanResult ->
            currentOnCardNumberChange(TextFieldValue(cardScanResult.cardNumber))
            // Goes through the normal expiry handler, so a scanned value such as "12/27" is stored
            // as "1227" and cut to four digits.
            cardScanResult.expireDate?.let { scannedExpireDate ->
                onExpireDateChange(TextFieldValue(scannedExpireDate))
            }
            cardScanResult.cardHolderName?.let { scannedName -> cardName = scannedName }
        }
    }

    var showDialogCameraPermission by remember { mutableStateOf(false) }
    var isCameraPermissionDenied by remember { mutableStateOf(false) }

    // The callback runs after the system dialog closes. On a denial, the denied flag is set only
    // when the system would not show a rationale again. The next tap then opens the in-app dialog
    // instead of a request that could not appear.
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        if (isGranted) {
            openCameraScanner()
        } else {
            isCameraPermissionDenied = !activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        }
    }

    // Three paths: open the scanner if permission is granted, show the settings dialog if the
    // permission was denied with no rationale left, or otherwise ask the system for permission.
    val onScanCardClick: () -> Unit = {
        if (cameraPermissionState.status.isGranted) {
            openCameraScanner()
        } else if (isCameraPermissionDenied) {
            showDialogCameraPermission = true
        } else {
            cameraPermissionState.launchPermissionRequest()
        }
    }

    // Padding for the status bar and the keyboard keeps the form and the Save button reachable
    // while typing. The whole column scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colors.background)
            .statusBarsPadding()
            .imePadding(),
    ) {
        TopBar(title = stringResource(R.string.add_card), onBackClick = onBackClick)
        Column(modifier = Modifier.padding(ScreenPadding)) {
            CardNumberTextField(
                value = cardNumber,
                onValueChange = onCardNumberChange,
                modifier = Modifier.fillMaxWidth(),
                isError = isCardNumberValid == false,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                trailingIcon = {
                    IconButton(onClick = onScanCardClick) {
                        Icon(
                            Icons.Outlined.PhotoCamera,
                            contentDescription = null,
                            tint = if (isCardNumberValid == false) ErrorColor else colors.primary,
                        )
                    }
                },
            )
            // The type label appears only for a complete number (19 characters), matching the
            // point where isCardNumberValid stops being null.
            if (cardNumber.text.length == FULL_CARD_NUMBER_LENGTH) {
                Text(
                    text = when (cardType) {
                        // Transport and Cobrand share one label.
                        CardType.Transport, CardType.Cobrand -> stringResource(R.string.atto_transport_card)
                        CardType.Uzcard -> stringResource(R.string.uzcard)
                        CardType.Humo -> stringResource(R.string.humo)
                        CardType.Unknown -> stringResource(R.string.unknown_card)
                    },
                    modifier = Modifier.padding(top = 4.dp),
                    color = if (cardType != CardType.Unknown) SuccessColor else ErrorColor,
                    fontSize = nonScaledSp(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                )
            }
            // On the main screen, the NFC button takes the place of the expiry and name fields
            // until the number is complete. Once all 16 digits are present, the fields appear. Off
            // the main screen, the fields are always shown.
            if (isMainScreen && cardNumber.text.length != FULL_CARD_NUMBER_LENGTH) {
                val nfcIconColor = if (colors.isDark) Color.White else IconColor
                IconTextButton(
                    text = stringResource(R.string.scan_card_with_nfc),
                    onClick = onScanWithNfcClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    icon = {
                        Icon(Icons.Outlined.Nfc, contentDescription = null, tint = nfcIconColor)
                    },
                )
            } else {
                // Read here, in composable scope, so the onFocusChanged lambda below can use the
                // theme colours without touching LocalAppTheme.
                val focusedIconColor = colors.primary
                val unfocusedIconColor = colors.secondaryText
                // Transport cards have no expiry date
                if (cardType != CardType.Transport) {
                    // Holds raw digits only, at most four.
                    ExpireDateTextField(
                        value = expireDate,
                        onValueChange = onExpireDateChange,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .wrapContentWidth(),
                        isError = !isExpireDateValid,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        placeholder = {
                            if (expireDate.text.isEmpty()) {
                                Text(text = "MM/YY", color = colors.secondaryText)
                            }
                        },
                    )
                }
                // Any edit clears a name error right away, before the next save attempt.
                AppTextField(
                    value = cardName,
                    onValueChange = { value ->
                        cardName = value
                        isCardNameValid = true
                    },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            cardNameIconColor = if (focusState.isFocused) focusedIconColor else unfocusedIconColor
                        },
                    label = stringResource(R.string.card_name),
                    leadingIcon = {
                        Icon(Icons.Outlined.CreditCard, contentDescription = null, tint = cardNameIconColor)
                    },
                    isError = !isCardNameValid,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                )
            }
        }
        // Pushes the logos, hint text and Save button toward the bottom when the form is shorter
        // than the screen.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier.padding(horizontal = ScreenPadding, vertical = 16.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_atto_logo),
                contentDescription = null,
                modifier = Modifier
                    .height(18.dp)
                    .wrapContentWidth(),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(colors.secondaryText),
            )
            Image(
                painter = painterResource(R.drawable.ic_uzcard),
                contentDescription = null,
                modifier = Modifier
                    .height(18.dp)
                    .wrapContentWidth()
                    .padding(horizontal = 10.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(colors.secondaryText),
            )
            Image(
                painter = painterResource(R.drawable.ic_humo),
                contentDescription = null,
                modifier = Modifier
                    .height(18.dp)
                    .wrapContentWidth(),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(colors.secondaryText),
            )
        }
        Text(
            text = stringResource(R.string.you_can_add_transport_and_payment_cards),
            modifier = Modifier.padding(horizontal = ScreenPadding),
            color = colors.secondaryText,
            fontSize = nonScaledSp(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
        )
        // Sends the number as 16 bare digits (spaces removed) and the expiry as up to four bare
        // digits. For a Transport card, the expiry is whatever is in the field, possibly empty.
        PrimaryButton(
            text = stringResource(R.string.save),
            onClick = {
                onAddCard(
                    cardNumber.text.replace(NON_DIGIT_REGEX, ""),
                    expireDate.text.replace(NON_DIGIT_REGEX, ""),
                    cardName
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(ScreenPadding),
            enabled = isSaveEnabled,
        )
    }
    // Shown for as long as the caller's state is true. Dismissing only calls onStopNfcScan, so the
    // sheet closes only once the caller sets that state to false.
    if (isNfcScannerRunning.value) {
        ModalBottomSheet(
            onDismissRequest = onStopNfcScan,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            containerColor = colors.surface,
            tonalElevation = 0.dp,
            scrimColor = ScrimColor,
        ) {
            CircularProgressIndicator(color = colors.primary)
        }
    }

    // Set by the effect collector below and cleared by each dialog's own confirm or dismiss
    // callbacks.
    var showDialogVerifyYourId by remember { mutableStateOf(false) }
    var showCardErrorDialog by remember { mutableStateOf(false) }
    var showCardWarningDialog by remember { mutableStateOf(false) }
    var showNfcSettingsDialog by remember { mutableStateOf(false) }

    // Started once and kept for the life of the screen. Each effect only raises a flag. If the
    // same effect arrives again while its dialog is open, nothing changes.
    LaunchedEffect(Unit) {
        flowAddCardEffects.collect { addCardEffect ->
            when (addCardEffect) {
                AddCardEffect.ShowDialogVerifyYourId -> {
                    showDialogVerifyYourId = true
                }

                AddCardEffect.ShowCardErrorDialog -> {
                    showCardErrorDialog = true
                }

                AddCardEffect.ShowCardWarningDialog -> {
                    showCardWarningDialog = true
                }

                AddCardEffect.ShowNfcSettingsDialog -> {
                    showNfcSettingsDialog = true
                }
            }
        }
    }
    if (showCardErrorDialog) {
        CardErrorDialog(
            onConfirm = { showCardErrorDialog = false },
            onDismissRequest = { showCardErrorDialog = false },
        )
    }
    if (showCardWarningDialog) {
        CardWarningDialog(
            onConfirm = { showCardWarningDialog = false },
            onDismissRequest = { showCardWarningDialog = false },
        )
    }
    // Registered on every composition, not only while the dialog is shown, so the launcher stays
    // valid when confirm calls it. Its result callback is empty, so returning from settings
    // changes nothing here.
    val nfcSettingsLauncher = rememberLauncherForActivityResult(NfcSettingsContract()) {}
    if (showNfcSettingsDialog) {
        NfcSettingsDialog(
            onConfirm = {
                nfcSettingsLauncher.launch(Unit)
                showNfcSettingsDialog = false
            },
            onDismissRequest = { showNfcSettingsDialog = false },
        )
    }
    // Hiding the sheet happens before onVerifyIdentity is called, so the sheet is already closed
    // when the caller acts.
    if (showDialogVerifyYourId) {
        ModalBottomSheet(
            onDismissRequest = { showDialogVerifyYourId = false },
            modifier = Modifier.statusBarsPadding(),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = colors.background,
            contentColor = colors.onBackground,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            VerifyIdentitySheetContent(
                onVerifyClick = {
                    showDialogVerifyYourId = false
                    onVerifyIdentity()
                },
                onCancel = { showDialogVerifyYourId = false },
            )
        }
    }
    // Confirming either opens this app's system settings page, when the permission is no longer
    // requestable, or asks the system again.
    if (showDialogCameraPermission) {
        PermissionDialog(
            permission = Manifest.permission.CAMERA,
            onDismissRequest = { showDialogCameraPermission = false },
            onConfirm = {
                showDialogCameraPermission = false
                if (isCameraPermissionDenied) {
                    // Settings.ACTION_APPLICATION_DETAILS_SETTINGS with a "package" URI opens the
                    // settings page for this app, where the user can grant the camera permission
                    // by hand.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                } else {
                    cameraPermissionState.launchPermissionRequest()
                }
            },
        )
    }
}
