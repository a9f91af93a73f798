package app.scooter.map

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** `launch(intent)` under its R8 name. */
fun ActivityResultLauncher<Intent>.a(intent: Intent) = launch(intent)
