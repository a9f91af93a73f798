package smsinfo

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.railways.ContentLambda
import uz.genesis.asop.ui.sms_info.SmsInfoActivity

/**
 * The SMS-info screen's root content: a scaffold whose body is ContentLambda's case 3 (the SMS-info
 * navigation host from the connection choice on, with the loading dialog over it). The dialog
 * shows while the view model is loading.
 */
@Composable
fun SmsInfoContent(activity: SmsInfoActivity) {
    val navController = rememberNavController()
    val loading = activity.getViewModel().loadingState.collectAsState()
    val showProgress = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(loading.value) { showProgress.value = loading.value }
    Scaffold { padding ->
        ContentLambda(navController, activity, showProgress).invoke(padding, currentComposer, 0)
    }
}
