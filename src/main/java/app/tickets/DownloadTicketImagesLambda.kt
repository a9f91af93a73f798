/*
 * Downloads each passenger's ticket image into ticketsDir, copies the downloaded files into the
 * shared image collection and then emits them in a TicketFilesDownloaded event. Images are fetched
 * one at a time on the IO dispatcher. A fetch that throws an IOException reports a connection
 * error and is left out, so only the other files are copied and announced.
 */
package app.tickets

import android.os.Build
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import app.errors.ConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.genesis.asop.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.UUID

internal suspend fun BusTicketViewModel.downloadTicketImages(passengers: List<Passenger>) {
    val context = appContext
    val client = OkHttpClient.Builder().build()
    val downloadedFiles = mutableListOf<File>()
    // Passengers without an image are skipped, so two passengers with images and one without make
    // two requests.
    for (passengerPhoto in passengers.mapNotNull { it.image }) {
        try {
            // A random name keeps files from different passengers or calls from overwriting each
            // other.
            val file = File(ticketsDir, "${UUID.randomUUID()}.jpg")
            file.createNewFile()

            val request = Request.Builder()
                .url(passengerPhoto)
                .build()

            // The blocking execute call and the file writes run on the IO dispatcher, and use
            // closes the response and the stream even when copying throws.
            withContext(Dispatchers.IO) {
                file.outputStream().use { fileOut ->
                    client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("Unexpected response")
                        // When the response has no body, nothing is copied and the file stays as
                        // created.
                        response.body?.let { body ->
                            body.byteStream().copyTo(fileOut)
                        }
                    }
                }
            }
            // This is reached only when the fetch threw no IOException.
            downloadedFiles += file
        } catch (e: IOException) {
            // Each failed image adds its own error, and the loop goes on to the next passenger.
            errorHandler.prependError(ConnectionException(context.getString(R.string.connection_error),
                e))
        }
    }
    // A SecurityException from any insert or write ends copying for the remaining files, but the
    // event below is still emitted.
    try {
        val resolver = context.contentResolver
        for (file in downloadedFiles) {
            // From API 29 the primary external volume is named explicitly; older versions use the
            // legacy URI.
            val picturesUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val imageUri = resolver.insert(picturesUri, contentValuesOf("_display_name" to file.name,
                "mime_type" to "image/jpeg"))
            // When insert returns null, that file is not copied.
            imageUri?.let { uri ->
                resolver.openOutputStream(uri)?.use { fos ->
                    FileInputStream(file).use { it.copyTo(fos) }
                }
            }
        }
    } catch (e: SecurityException) {
        // Copying to the gallery stops when access is denied
    }
    // The event lists the local files, including any that were not copied to the gallery.
    _eventFlow.emit(TicketFilesDownloaded(downloadedFiles))
}
